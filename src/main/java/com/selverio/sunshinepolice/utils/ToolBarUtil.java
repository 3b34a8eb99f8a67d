/*
 * Configures an activity's existing Toolbar and title TextView from options collected by Builder.
 * build() runs the private constructor, which copies the options and at once calls buildToolbar.
 * buildToolbar finds R.id.title and R.id.toolbar in the window's decor view, applies the title,
 * background and navigation icon, and installs the toolbar as the support action bar. The context
 * must be an AppCompatActivity whose layout already holds both views before build() is called.
 */
package com.selverio.sunshinepolice.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.ColorInt;
import android.support.annotation.DrawableRes;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;

/**
 * Toolbar 工具类
 */
public class ToolBarUtil
{

    /**
     * -1 means "not set". As a color, -1 is opaque white, so setBackgroundColor with that value
     * falls back to colorPrimary.
     */
    private static final int NULL_RES = -1;
    private String title;
    private int backgroundRes = NULL_RES;
    private int backgroundColor = NULL_RES;
    private int leftIconRes = NULL_RES;
    private View.OnClickListener onLeftIconClickListener;
    private Context mContext;

    private Toolbar toolbar;

    private TextView tv_title;

    /**
     * Does the view work inside the constructor, so the result is usable as soon as build()
     * returns.
     */
    private ToolBarUtil(Builder builder)
    {
        this.title = builder.title;
        this.backgroundColor = builder.backgroundColor;
        this.backgroundRes = builder.backgroundRes;
        this.leftIconRes = builder.leftIconRes;
        this.onLeftIconClickListener = builder.onLeftIconClickListener;
        this.mContext = builder.mContext;
        buildToolbar();
    }

    public static class Builder
    {
        private String title;
        private int backgroundRes = NULL_RES;
        private int backgroundColor = NULL_RES;
        private int leftIconRes = NULL_RES;
        private View.OnClickListener onLeftIconClickListener;

        private Context mContext;

        public Builder(Context context)
        {
            this.mContext = context;
        }

        public Builder setTitle(String title)
        {
            this.title = title;
            return this;
        }

        @TargetApi(Build.VERSION_CODES.KITKAT)
        public Builder setBackgroundRes(@DrawableRes int backgroundRes)
        {
            this.backgroundRes = backgroundRes;
            return this;
        }

        public Builder setBackgroundColor(@ColorInt int backgroundColor)
        {
            this.backgroundColor = backgroundColor;
            return this;
        }

        public Builder setLeftIcon(@DrawableRes int leftIconRes)
        {
            this.leftIconRes = leftIconRes;
            return this;
        }

        public Builder setLeftIconOnClickListener(View.OnClickListener onClickListener)
        {
            this.onLeftIconClickListener = onClickListener;
            return this;
        }

        public ToolBarUtil build()
        {
            return new ToolBarUtil(this);
        }
    }

    private void buildToolbar()
    {
        View rootView = ((AppCompatActivity) mContext).getWindow().getDecorView();

        tv_title = (TextView) rootView.findViewById(R.id.title);
        tv_title.setText(title);
        // The single-argument setTextSize uses sp units.
        tv_title.setTextSize(17);

        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar);
        // Clears the Toolbar's own title so that the text is shown only by the TextView.
        toolbar.setTitle("");

        // 设置背景
        if (backgroundRes != NULL_RES && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            toolbar.setBackgroundResource(backgroundRes);
        } else
        {
            // toolbar设置颜色
            if (backgroundColor == NULL_RES)
            {
                toolbar.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else
            {
                toolbar.setBackgroundColor(backgroundColor);
            }
        }

        // Build feature
        ((AppCompatActivity) mContext).setSupportActionBar(toolbar);
        // A click listener is applied only together with an icon. Without a listener, the icon
        // finishes the activity.
        if (leftIconRes != NULL_RES)
        {
            toolbar.setNavigationIcon(leftIconRes);
            if (onLeftIconClickListener != null)
            {
                toolbar.setNavigationOnClickListener(onLeftIconClickListener);
            } else
            {
                // 默认finish
                toolbar.setNavigationOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        ((AppCompatActivity) mContext).finish();
                    }
                });
            }
        }
    }

    public void setTitle(String title)
    {
        // Updates the TextView found during build.
        tv_title.setText(title);
    }
}
