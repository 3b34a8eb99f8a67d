/*
 * Shows a personal-center menu of rows, a logout button, and a label whose text depends on whether
 * the flag stored under "pubIsRealName" equals 1. onAttach keeps the context that later reads and
 * intents use. onCreateView inflates the layout once, binds the views with ButterKnife and fills
 * the title and label, and onResume refreshes the label each time the screen comes back.
 * onDestroyView releases the bindings. Clicks on all nine bound items reach onclick, which opens a
 * screen, checks for updates, or clears stored preferences and swaps in MyFragmentNoLogin.
 */
package com.selverio.sunshinepolice.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.login.ChangePswActivity;
import com.selverio.sunshinepolice.activity.mine.MineAboutAsActivity;
import com.selverio.sunshinepolice.activity.mine.MineCertification;
import com.selverio.sunshinepolice.activity.mine.MineFeedbackActivity;
import com.selverio.sunshinepolice.activity.mine.MineInfoActivity;
import com.selverio.sunshinepolice.activity.mine.MineLawyerActivity;
import com.selverio.sunshinepolice.activity.mine.MinePhoneActivity;
import com.selverio.sunshinepolice.utils.AppUpdate;
import com.selverio.sunshinepolice.utils.SPUtils;

public class MyFragment extends Fragment {
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    /**
     * Holds the unbinder from the latest bind; it is replaced on each onCreateView and used in
     * onDestroyView.
     */
    private Unbinder unbinder;
    /**
     * Kept across view destruction, so a later onCreateView reuses the same inflated layout
     * instead of inflating again.
     */
    private View rootView;
    private Context mContext;

    @BindView(R.id.tv_info)
    ImageView tvInfo;
    @BindView(R.id.ll_jbxx)
    RelativeLayout llJbxx;
    @BindView(R.id.tv_psw)
    ImageView tvPsw;
    @BindView(R.id.ll_xgmm)
    RelativeLayout llXgmm;
    @BindView(R.id.tv_phoneNo)
    ImageView tvPhoneNo;
    @BindView(R.id.sjgl)
    RelativeLayout sjgl;
    @BindView(R.id.tv_name)
    ImageView tvName;
    @BindView(R.id.iv_smrz)
    ImageView ivSmrz;
    @BindView(R.id.ll_smrz)
    RelativeLayout llSmrz;
    @BindView(R.id.tv_lvshi)
    ImageView tvLvshi;
    @BindView(R.id.ll_lsrz)
    RelativeLayout llLsrz;
    @BindView(R.id.tv_yjfk)
    ImageView tvYjfk;
    @BindView(R.id.yjfk)
    RelativeLayout yjfk;
    @BindView(R.id.tv_bbxx)
    ImageView tvBbxx;
    @BindView(R.id.ll_bbxx)
    RelativeLayout llBbxx;
    @BindView(R.id.tv_gywm)
    ImageView tvGywm;
    @BindView(R.id.ll_gywm)
    RelativeLayout llGywm;
    @BindView(R.id.btn_loginout)
    Button btnLoginout;
    @BindView(R.id.tv_realname_falg)
    TextView tvRealnameFalg;

    /**
     * A value of 1 selects the first label text; any other value selects the second, including the
     * default 0 when the key is absent.
     */
    private int isRealName = 0;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context must be set here, before onCreateView and onResume read preferences with it.
        this.mContext = context;

    }

    @Override
    public void onResume() {
        super.onResume();

        // Reading again on every resume means a value stored while this fragment was not resumed
        // appears when it returns.
        isRealName = (int) SPUtils.get(mContext, "pubIsRealName", 0);
        if (isRealName == 1) {
            tvRealnameFalg.setText("已实名");
        } else {
            tvRealnameFalg.setText("未实名");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The layout is inflated only the first time; afterwards the same view object is returned.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_mine, container, false);

        }
        // Binding is repeated on every view creation because onDestroyView cleared the fields and
        // listeners.
        unbinder = ButterKnife.bind(this, rootView);
        // bindView must run after bind, since it writes to the bound fields.
        bindView();

        return rootView;
    }

    private void bindView() {
        tvTitlebarTitle.setText("个人中心");
        ibTitlebarBack.setVisibility(View.GONE);

        isRealName = (int) SPUtils.get(mContext, "pubIsRealName", 0);
        if (isRealName == 1) {
            tvRealnameFalg.setText("已实名");
        } else {
            tvRealnameFalg.setText("未实名");
        }

    }

    /**
     * 个人中心各菜单项的点击事件
     */
    @OnClick({R.id.ll_jbxx, R.id.ll_xgmm, R.id.sjgl, R.id.ll_smrz, R.id.ll_lsrz, R.id.yjfk, R.id.ll_bbxx, R.id.ll_gywm, R.id.btn_loginout})
    public void onclick(View view) {
        // One Intent serves every branch, but only the branches that call setClass use it; ll_bbxx
        // and btn_loginout ignore it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ll_jbxx:
                intent.setClass(mContext, MineInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_xgmm:
                intent.setClass(mContext, ChangePswActivity.class);
                //修改密码标识
                ChangePswActivity.type = 2;
                startActivity(intent);
                break;
            case R.id.sjgl:
                intent.setClass(mContext, MinePhoneActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_smrz:
                intent.setClass(mContext, MineCertification.class);
                startActivity(intent);
                break;
            case R.id.ll_lsrz:
                intent.setClass(mContext, MineLawyerActivity.class);
                // Same pattern: the static flag is set to 2 before the activity is launched.
                MineLawyerActivity.LAWYER_FLAG = 2; //标示是律师
                startActivity(intent);
                break;
            case R.id.yjfk:
                intent.setClass(mContext, MineFeedbackActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_bbxx:
                AppUpdate.getInstance().checkUpdate(mContext, 0);
                break;
            case R.id.ll_gywm:
                intent.setClass(mContext, MineAboutAsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_loginout:
                // Clearing removes every stored key, including pubIsRealName, so later reads fall
                // back to the default 0.
                SPUtils.clear(mContext);
                //退出至登录界面
                getFragmentManager().beginTransaction().replace(R.id.fl_content, new MyFragmentNoLogin()).commit();
                break;
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields and removes the listeners. rootView is still held, so
        // the next onCreateView binds to it again.
        unbinder.unbind();
    }
}
