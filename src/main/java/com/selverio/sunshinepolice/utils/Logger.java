/*
 * Forwards to android.util.Log at four levels only while BuildConfig.DEBUG is true, so release
 * builds write nothing; tag and message pass through unchanged.
 */
package com.selverio.sunshinepolice.utils;

import android.util.Log;

import com.selverio.sunshinepolice.BuildConfig;

/**
 * 调试版才输出的日志
 */
public class Logger {

    public static void d(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (BuildConfig.DEBUG) Log.e(tag, msg);
    }
}
