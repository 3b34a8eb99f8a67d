/*
 * Thin wrappers over TextUtils.isEmpty, which treats null and "" as empty but not whitespace, so
 * getCustomString returns " " unchanged.
 */
package com.selverio.sunshinepolice.utils;

import android.text.TextUtils;

/**
 * 文本工具
 */
public class MyTextUtils {

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /**
     * 为空时返回 defaultText
     */
    public static String getCustomString(String text, String defaultText) {
        return TextUtils.isEmpty(text) ? defaultText : text;
    }
}
