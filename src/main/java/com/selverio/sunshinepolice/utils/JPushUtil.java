/*
 * Accepts a push tag or alias only when it is non-null, non-empty and every character is a CJK
 * ideograph in U+4E00–U+9FA5, an ASCII letter or digit, or one of _!@#$&*+=.|.
 */
package com.selverio.sunshinepolice.utils;

import java.util.regex.Pattern;

/**
 * 推送别名/标签校验：字母、数字、下划线、汉字和 @!#$&*+=.|
 */
public class JPushUtil {
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    public static boolean isValidTagAndAlias(String s) {
        return s != null && TAG_ALIAS.matcher(s).matches();
    }
}
