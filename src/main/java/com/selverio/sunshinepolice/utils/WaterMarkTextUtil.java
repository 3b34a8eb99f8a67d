/*
 * Sets a view's background to a Drawable that paints white and then tiles two lines of text across
 * it, slanted 30° counter-clockwise, in faint black.
 */
package com.selverio.sunshinepolice.utils;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * 把文字水印画成视图背景
 */
public class WaterMarkTextUtil {

    public void setWaterMarkTextBg(View view, Activity activity, final String text, final String text2) {
        final float density = activity.getResources().getDisplayMetrics().density;
        view.setBackground(new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                // Alpha 40 of 255 keeps the text faint; the size is 16 dp converted with the
                // density.
                paint.setColor(Color.argb(40, 0, 0, 0));
                paint.setTextSize(16 * density);
                int width = getBounds().width();
                int height = getBounds().height();
                canvas.drawColor(Color.WHITE);
                canvas.save();
                // The rotation pivots on the centre, and save/restore keep it from affecting later
                // drawing on the same canvas.
                canvas.rotate(-30, width / 2f, height / 2f);
                float step = 120 * density;
                int row = 0;
                // Both loops run from minus one size to twice the size so the rotated grid still
                // covers the corners. With density 2 the step is 240 px across and rows are 120 px
                // apart, alternating text and text2.
                for (float y = -height; y < height * 2; y += step / 2, row++) {
                    for (float x = -width; x < width * 2; x += step) {
                        canvas.drawText(row % 2 == 0 ? text : text2, x, y, paint);
                    }
                }
                canvas.restore();
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.OPAQUE;
            }
        });
    }
}
