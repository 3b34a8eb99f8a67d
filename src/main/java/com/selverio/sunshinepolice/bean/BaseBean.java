/*
 * Shared head of every server response, holding the success flag, a code and a message; subclasses
 * add their own data field, so one parsed object carries both status and payload.
 */
package com.selverio.sunshinepolice.bean;

import java.io.Serializable;

/**
 * 接口返回的公共部分：success、code（"200" 成功，"-1" 登录过期）、msg；data 由子类声明
 */
public class BaseBean implements Serializable {
    private boolean success;
    /**
     * The code is a string, so compare it with "200" rather than with a number.
     */
    private String code;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
