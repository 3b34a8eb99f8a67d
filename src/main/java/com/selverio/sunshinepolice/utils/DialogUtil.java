/*
 * Builds and shows an AlertDialog in one call each: a one-button notice, an OK/Cancel confirm,
 * one-button and two-button prompts that call back through AlertDialogClickListener, and an item
 * list. Positive buttons either run finishIf, which may close the hosting Activity, or the wrapper
 * from click(), which tolerates a null listener. The framework dismisses a dialog after any of its
 * buttons is pressed, so none of these callbacks dismiss it themselves.
 */
package com.selverio.sunshinepolice.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.selverio.sunshinepolice.listener.OnItemClickListener;

/**
 * 常用对话框
 */
public class DialogUtil {

    /**
     * Positive-button callback for showDialogSingle, showCustomDialog and showCunstomDialog; null
     * is allowed and then the button only closes the dialog.
     */
    public interface AlertDialogClickListener {
        void positiveButtonClick();
    }

    /**
     * 一个“确定”按钮；finish 为 true 时点击后关闭当前页面
     */
    public static void showDialogOneButton(Context context, String msg, boolean finish) {
        showDialogOneButton(context, null, msg, finish);
    }

    /**
     * Not cancelable, so back and outside touches are ignored; the button is the only way out, and
     * it runs finishIf.
     */
    public static void showDialogOneButton(final Context context, String title, String msg, final boolean finish) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishIf(context, finish);
                    }
                }).show();
    }

    /**
     * 确定/取消；finish 为 true 时点击确定后关闭当前页面
     */
    public static void showDialog(final Context context, String msg, final boolean finish) {
        // Cancelable: back, an outside tap or Cancel dismiss it without finishing, and only the
        // positive button can close the page.
        new AlertDialog.Builder(context).setMessage(msg)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finishIf(context, finish);
                    }
                }).setNegativeButton("取消", null).show();
    }

    public static void showDialogSingle(Context context, String msg, String buttonText, AlertDialogClickListener listener) {
        showDialogSingle(context, null, msg, buttonText, listener);
    }

    public static void showDialogSingle(Context context, String title, String msg, String buttonText, final AlertDialogClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg).setCancelable(false)
                .setPositiveButton(buttonText, click(listener)).show();
    }

    /**
     * Shortcut to showCustomDialog with fixed OK/Cancel labels.
     */
    public static void showCunstomDialog(Context context, String title, String msg, AlertDialogClickListener listener) {
        showCustomDialog(context, title, msg, "确定", "取消", listener);
    }

    /**
     * 两个按钮：positiveText 的按钮回调 listener，negativeText 的按钮只关闭对话框
     */
    public static void showCustomDialog(Context context, String title, String msg, String positiveText, String negativeText, AlertDialogClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title).setMessage(msg)
                .setPositiveButton(positiveText, click(listener))
                .setNegativeButton(negativeText, null).show();
    }

    public static void showSelectItemsDialog(Context context, String title, String[] items, final OnItemClickListener listener) {
        new AlertDialog.Builder(context).setTitle(title)
                .setItems(items, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only the tapped position is passed on, with null as the first argument;
                        // position 0 is items[0].
                        listener.onItemClick(null, which);
                    }
                }).show();
    }

    private static DialogInterface.OnClickListener click(final AlertDialogClickListener listener) {
        return new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (listener != null) {
                    listener.positiveButtonClick();
                }
            }
        };
    }

    /**
     * Closes the page only when finish is true and the context really is an Activity; with any
     * other context the dialog just goes away.
     */
    private static void finishIf(Context context, boolean finish) {
        if (finish && context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
