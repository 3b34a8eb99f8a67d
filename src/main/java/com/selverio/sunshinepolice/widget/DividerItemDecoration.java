/*
 * Passes context and orientation straight to the support-library DividerItemDecoration and changes
 * nothing about how it draws.
 */
package com.selverio.sunshinepolice.widget;

import android.content.Context;

/**
 * 列表分割线
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
