/*
 * Hosts the app's three bottom tabs, swapping a fresh fragment into fl_content for each tab and
 * marking the chosen tab container as selected. On start it launches LocationService, opens the
 * home tab and runs the update check. The message tab needs a login and otherwise sends the user
 * to the login screen, while the my tab picks a logged-in or logged-out fragment. Back needs two
 * presses within two seconds to close every activity and end the process.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.login.LoginActivity;
import com.selverio.sunshinepolice.base.ActivityCollector;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.fragment.HomeFragment;
import com.selverio.sunshinepolice.fragment.MessageFragment;
import com.selverio.sunshinepolice.fragment.MyFragment;
import com.selverio.sunshinepolice.fragment.MyFragmentNoLogin;
import com.selverio.sunshinepolice.service.LocationService;
import com.selverio.sunshinepolice.utils.AppUpdate;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;

public class Main2Activity extends BaseActivity {

    private static final String TAG = "Main2Activity";
    @BindView(R.id.iv_tab_home)
    ImageView mIvTabHome;
    @BindView(R.id.iv_tab_message)
    ImageView mIvTabMessage;
    @BindView(R.id.iv_tab_my)
    ImageView mIvTabMy;
    @BindView(R.id.tv_tab_home)
    TextView mTvTabHome;
    @BindView(R.id.tv_tab_message)
    TextView mTvTabMessage;
    @BindView(R.id.tv_tab_my)
    TextView mTvTabMy;
    @BindView(R.id.ll_home)
    LinearLayout llHome;
    @BindView(R.id.ll_message)
    LinearLayout llMessage;
    @BindView(R.id.ll_my)
    LinearLayout llMy;
    /**
     * Time of the last back press that showed the exit prompt. It is 0 until then, so the first
     * press always shows the prompt.
     */
    private long mExitTime;
    private FragmentManager fragmentManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);

        Intent intent = new Intent(this, LocationService.class);
        startService(intent);
        // Must run before the tab containers are used below, since they are null until bound.
        ButterKnife.bind(this);
        fragmentManager = getSupportFragmentManager();
        llHome.setSelected(true);
        fragmentManager.beginTransaction().replace(R.id.fl_content, new HomeFragment()).commit();
        AppUpdate.getInstance().checkUpdate(this, 1);   //检查更新
    }

    @OnClick({R.id.ll_home, R.id.ll_message, R.id.ll_my})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                setSelected();
                fragmentManager.beginTransaction().replace(R.id.fl_content, new HomeFragment()).commit();
                llHome.setSelected(true);
                break;
            case R.id.ll_message:
                //如果不是登录状态则跳转到登录界面
                if (!CommonUtils.appIsLogin(this)) {
                    Intent intent = new Intent(this, LoginActivity.class);
                    startActivity(intent);
                    CommonUtils.startTransBottomIn(this);
                } else {
                    setSelected();
                    fragmentManager.beginTransaction().replace(R.id.fl_content, new MessageFragment()).commit();
                    llMessage.setSelected(true);
                }
                break;
            case R.id.ll_my:
                setSelected();
                // The my tab opens whether or not a user is logged in; the login state only
                // chooses which fragment fills it.
                if (!CommonUtils.appIsLogin(this)) {
                    fragmentManager.beginTransaction().replace(R.id.fl_content, new MyFragmentNoLogin()).commit();
                } else {
                    fragmentManager.beginTransaction().replace(R.id.fl_content, new MyFragment()).commit();
                }
                llMy.setSelected(true);
                break;
        }
    }

    /**
     * Deselects all three containers. Each tab branch calls this before selecting its own
     * container, so exactly one tab shows as selected.
     */
    private void setSelected() {
        llHome.setSelected(false);
        llMessage.setSelected(false);
        llMy.setSelected(false);
    }

    @Override
    public void onBackPressed() {
        // Example: presses at t and t+1500 ms exit the app. A second press at t+2500 ms only shows
        // the prompt again and restarts the two-second window.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            ToastUtils.showShort(this, "再按一次退出程序");
            mExitTime = System.currentTimeMillis();
        } else {
            // Every activity tracked by ActivityCollector is finished before System.exit(0) ends
            // the process.
            ActivityCollector.getInstance().finishAllActivities();
            System.exit(0);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
    }
}
