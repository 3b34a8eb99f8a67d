/*
 * Parses a JSON string with fastjson and maps its nested "data" object onto an instance of the
 * given class.
 */
package com.selverio.sunshinepolice.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class JsonUtils
{
    public static <T> T parseObject(String result, Class<T> demo)
    {
        JSONObject jsonObject = JSON.parseObject(result);
        JSONObject data = jsonObject.getJSONObject("data");

        T bean = JSON.parseObject(data.toJSONString(), demo);

        return bean;
    }
}
