// Stand-in for DialogUI (not served): a bottom sheet of the items and a cancel entry, built on the
// design library's BottomSheetDialog.
package com.dou361.dialogui;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dou361.dialogui.listener.DialogUIItemListener;

import java.util.List;

public class DialogUIUtils {

    public static BuildBean showBottomSheetAndCancel(Context context, List<? extends CharSequence> items,
                                                     CharSequence cancelText, DialogUIItemListener listener) {
        return new BuildBean(context, items, cancelText, listener);
    }

    public static class BuildBean {
        private final BottomSheetDialog dialog;
        private final LinearLayout list;

        BuildBean(Context context, List<? extends CharSequence> items, CharSequence cancelText,
                  final DialogUIItemListener listener) {
            dialog = new BottomSheetDialog(context);
            list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < items.size(); i++) {
                final CharSequence text = items.get(i);
                final int position = i;
                addRow(context, text).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        listener.onItemClick(text, position);
                    }
                });
            }
            addRow(context, cancelText).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setContentView(list);
        }

        private TextView addRow(Context context, CharSequence text) {
            TextView row = new TextView(context);
            int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
            row.setPadding(pad, pad, pad, pad);
            row.setText(text);
            list.addView(row);
            return row;
        }

        public BuildBean setLvItemSize(int sp) {
            for (int i = 0; i < list.getChildCount(); i++) {
                ((TextView) list.getChildAt(i)).setTextSize(sp);
            }
            return this;
        }

        /** The text size of the cancel entry. */
        public BuildBean setBtnSize(int sp) {
            ((TextView) list.getChildAt(list.getChildCount() - 1)).setTextSize(sp);
            return this;
        }

        public BottomSheetDialog show() {
            dialog.show();
            return dialog;
        }
    }
}
