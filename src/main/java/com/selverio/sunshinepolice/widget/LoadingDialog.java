/*
 * A ProgressDialog preset with a loading message that neither back nor an outside tap can close,
 * so the code that shows it must also dismiss it.
 */
package com.selverio.sunshinepolice.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中对话框
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context) {
        super(context);
        setMessage("加载中...");
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
