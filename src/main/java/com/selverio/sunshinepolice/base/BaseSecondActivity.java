/*
 * Gives subclasses a shared screen frame: a title bar, a content container and an overlay for
 * empty and error states. onCreate installs the frame layout first. After that, the overridden
 * setContentView inflates each subclass layout into the container instead of replacing the window
 * content. The title-bar and page-state methods only toggle visibility and attach listeners. Those
 * listeners forward clicks to empty hook methods that subclasses override.
 */
package com.selverio.sunshinepolice.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selverio.sunshinepolice.R;

/**
 * 类说明   基本Activity
 */

public class BaseSecondActivity extends BaseActivity {
    // 标题栏
    View titleView;
    ImageButton ib_back;
    ImageButton ib_titlebar_right;
    ImageButton ib_titlebar_tool;
    TextView tv_title;
    TextView tv_titlebar_right;
    // base根布局
    LinearLayout mRootBaseView;

    //异常View
    View mStateLayout;
    Button btReload;
    LinearLayout ll_page_state_error;
    LinearLayout ll_page_state_empty;

    public enum PageState {
        NORMAL, EMPTY, ERROR
    }

    /**
     * 异常界面重新加载的刷新接口
     */
    public interface ReloadInterface {
        void reloadClickListener();
    }

    public ReloadInterface reloadInterface;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This calls the superclass version on purpose. This class's own setContentView adds into
        // mRootBaseView, which is still null here, so the frame would never be installed.
        super.setContentView(R.layout.activity_base);
        // The views must be looked up before any subclass calls setContentView. Subclasses
        // therefore have to call super.onCreate before setting their own layout.
        initBaseView();
    }

    /**
     * 初始化公共布局控件
     */
    private void initBaseView() {
        titleView = findViewById(R.id.activity_base_title_bar);
        ib_back = (ImageButton) findViewById(R.id.ib_titlebar_back);
        tv_title = (TextView) findViewById(R.id.tv_titlebar_title);
        ib_titlebar_right = (ImageButton) findViewById(R.id.btn_titlebar_right);
        ib_titlebar_tool = (ImageButton) findViewById(R.id.imgbtn_titlebar_tool);
        tv_titlebar_right = (TextView) findViewById(R.id.tv_titlebar_right);
        mRootBaseView = (LinearLayout) findViewById(R.id.activity_base_root);
        // 获取异常布局的按钮
        mStateLayout = findViewById(R.id.activity_base_state_layout);
        btReload = (Button) findViewById(R.id.state_layout_error_bt);
        ll_page_state_empty = (LinearLayout) findViewById(R.id.state_layout_empty);
        ll_page_state_error = (LinearLayout) findViewById(R.id.state_layout_error);
    }

    /**
     * 设置TitleBar右侧工具的图片
     */
    public void setTitleBarRightTool(int id) {
        // Each call replaces the earlier click listener. Calling it again only changes the icon,
        // and taps still reach the same hook.
        ib_titlebar_tool.setVisibility(View.VISIBLE);
        ib_titlebar_tool.setBackgroundResource(id);
        ib_titlebar_tool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setTitleBarRightToolClick();
            }
        });
    }

    /**
     * Empty hook. Override it to react to taps on the tool icon shown by setTitleBarRightTool.
     */
    public void setTitleBarRightToolClick() {
    }

    /**
     * 设置TitleBar右侧按钮的图片
     */
    public void setTitleBarRightButton(int id) {
        ib_titlebar_right.setVisibility(View.VISIBLE);
        ib_titlebar_right.setBackgroundResource(id);
        ib_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitleBarRightButtonClick();
            }
        });
    }

    /**
     * Empty hook. Override it to react to taps on the image button shown by
     * setTitleBarRightButton.
     */
    public void setTitleBarRightButtonClick() {
    }

    /**
     * 设置TitleBar右侧按钮的文字
     */
    public void setTitleBarRightTitle(String s) {
        tv_titlebar_right.setVisibility(View.VISIBLE);
        tv_titlebar_right.setText(s);
        tv_titlebar_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTitleBarRightTitleClick();
            }
        });
    }

    /**
     * Empty hook. Override it to react to taps on the text shown by setTitleBarRightTitle.
     */
    public void setTitleBarRightTitleClick() {
    }

    /**
     * 根据事先定义好的布局文件进行初始化
     *
     * @param layoutResId 布局文件资源id
     */

    @Override
    public void setContentView(int layoutResId) {
        // Inflates with a null parent, so the layout's own root layout params are discarded. They
        // are replaced below by MATCH_PARENT in both directions.
        View view = getLayoutInflater().inflate(layoutResId, null);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // If this runs before onCreate has found the container, mRootBaseView is null and the
        // layout is silently not added.
        if (null != mRootBaseView) {
            mRootBaseView.addView(view, lp);
        }
    }

    /**
     * When showBar is false, the whole bar is hidden and title is ignored. When showBack is false,
     * only the back button is hidden. Otherwise the back button calls setBackButtonClick.
     */
    public void initTitleBar(boolean showBar, boolean showBack, String title) {
        if (showBar) {
            if (!showBack) {
                ib_back.setVisibility(View.GONE);
            } else {
                ib_back.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setBackButtonClick();
                    }
                });
            }
            tv_title.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
    }

    /**
     * By default the back button finishes the screen. Override this to intercept it.
     */
    public void setBackButtonClick() {
        finish();
    }

    /**
     * 切换界面状态
     */
    public void changePageState(PageState pageState) {
        // Each case acts only when the overlay has the opposite visibility. Going from ERROR
        // straight to EMPTY does nothing, so pass NORMAL first to hide the overlay, then pass the
        // new state.
        switch (pageState) {
            case NORMAL:
                if (mStateLayout.getVisibility() == View.VISIBLE) {
                    mStateLayout.setVisibility(View.GONE);
                }
                break;
            case ERROR:
                if (mStateLayout.getVisibility() == View.GONE) {
                    mStateLayout.setVisibility(View.VISIBLE);
                    ll_page_state_error.setVisibility(View.VISIBLE);
                    // The listener calls reloadInterface without a null check. setReloadInterface
                    // must therefore be called before the user can tap reload.
                    btReload.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            reloadInterface.reloadClickListener();
                        }
                    });
                    ll_page_state_empty.setVisibility(View.GONE);
                }
                break;
            case EMPTY:
                if (mStateLayout.getVisibility() == View.GONE) {
                    mStateLayout.setVisibility(View.VISIBLE);
                    ll_page_state_error.setVisibility(View.GONE);
                    ll_page_state_empty.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 提供给继承类异常界面重新加载的刷新接口
     */
    public void setReloadInterface(ReloadInterface reloadInterface) {
        this.reloadInterface = reloadInterface;
    }

}
