/*
 * Thin wrappers that build a new Toast from text or a string resource id and show it at once, with
 * short or long duration.
 */
package com.selverio.sunshinepolice.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils
{
    public static void showShort(Context context, CharSequence charSequence)
    {
        Toast.makeText(context, charSequence, Toast.LENGTH_SHORT).show();
    }

    public static void showShort(Context context, int resId)
    {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }


    public static void showLong(Context context, CharSequence charSequence)
    {
        Toast.makeText(context, charSequence, Toast.LENGTH_LONG).show();
    }

    public static void showLong(Context context, int resId)
    {
        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }
}
