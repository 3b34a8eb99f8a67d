/*
 * Compares two date-time strings parsed with one lenient pattern; if either string fails to parse
 * the answer is false, and equal times also give false.
 */
package com.selverio.sunshinepolice.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

    /**
     * 时间 a 是否晚于时间 b，格式 yyyy-M-d H:m:s
     */
    public static boolean isDateOneBigger(String a, String b) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d H:m:s", Locale.CHINA);
        try {
            return format.parse(a).after(format.parse(b));
        } catch (ParseException e) {
            return false;
        }
    }
}
