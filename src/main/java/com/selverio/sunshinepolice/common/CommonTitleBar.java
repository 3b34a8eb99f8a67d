/*
 * Title bar view that inflates a layout holding a back button, a title, right-side controls and a
 * tool button, and exposes setters for the title's text, size and color. The back button finishes
 * the hosting Activity. The tool button becomes visible only once setTitleBarTool is called. The
 * one-argument form routes its clicks to the overridable setTitleBarToolClick, and the
 * two-argument form routes them to a supplied TitleBarClick.
 */
package com.selverio.sunshinepolice.common;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;

public class CommonTitleBar extends LinearLayout {
    private Context mContext;
    ImageButton ib_back, ib_titlebar_right, ib_titlebar_tool;
    TextView tv_title, tv_titlebar_right;

    public CommonTitleBar(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public CommonTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public CommonTitleBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.common_titlebar, this);
        ib_back = view.findViewById(R.id.ib_titlebar_back);
        tv_title = view.findViewById(R.id.tv_titlebar_title);
        ib_titlebar_right = view.findViewById(R.id.btn_titlebar_right);
        ib_titlebar_tool = view.findViewById(R.id.imgbtn_titlebar_tool);
        tv_titlebar_right = view.findViewById(R.id.tv_titlebar_right);
        // Back is wired during inflation, so every instance closes its Activity on back unless
        // setBackClick is overridden.
        ib_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setBackClick();
            }
        });
    }


    public void setTitleBarTitle(String title) {
        tv_title.setText(title);
    }

    public void setTitleBarTieleSize(float size) {
        // The size is in scaled pixels, the default unit of TextView.setTextSize(float).
        tv_title.setTextSize(size);
    }

    public void setTitleBarTitleColor(int color) {
        tv_title.setTextColor(color);
    }

    public void setTitleBarTool(int resId) {
        ib_titlebar_tool.setVisibility(VISIBLE);
        // The drawable is set as the background, so it is drawn to the button's bounds. resId must
        // name a drawable resource.
        ib_titlebar_tool.setBackground(getResources().getDrawable(resId));
        ib_titlebar_tool.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitleBarToolClick();
            }
        });
    }

    /**
     * Each call replaces the previous click listener. click must not be null, because it is
     * invoked without a check.
     */
    public void setTitleBarTool(@DrawableRes int resId, final TitleBarClick click) {
        ib_titlebar_tool.setVisibility(VISIBLE);
        ib_titlebar_tool.setBackground(getResources().getDrawable(resId));
        ib_titlebar_tool.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                click.click();
            }
        });
    }

    /**
     * Does nothing here; a subclass can override it to handle taps set up by the one-argument
     * setTitleBarTool.
     */
    public void setTitleBarToolClick() {

    }

    /**
     * Casts the context to Activity, so the bar must be created with an Activity context; any
     * other context throws ClassCastException when back is tapped.
     */
    public void setBackClick() {
        ((Activity)mContext).finish();
    }

    public interface TitleBarClick {
        void click();
    }
}
