/*
 * A support Fragment that shows a screen for users who are not logged in: it inflates
 * fragment_nologin once, binds its views with ButterKnife on each view creation, sets the title
 * text, hides the back button and routes clicks on three views to onClick. The Context captured in
 * onAttach is used to open LoginActivity with a bottom slide-in animation, to run the AppUpdate
 * check, or to open MineAboutAsActivity. onDestroyView releases the bindings made in onCreateView,
 * so the two must stay paired.
 */
package com.selverio.sunshinepolice.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.login.LoginActivity;
import com.selverio.sunshinepolice.activity.mine.MineAboutAsActivity;
import com.selverio.sunshinepolice.utils.AppUpdate;

public class MyFragmentNoLogin extends Fragment {
    /**
     * Filled by the generated binder from the ids below; they are null between onDestroyView and
     * the next onCreateView.
     */
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.imgbtn_titlebar_tool)
    ImageButton imgbtnTitlebarTool;
    @BindView(R.id.btn_titlebar_right)
    ImageButton btnTitlebarRight;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.ll_titlebar_right)
    LinearLayout llTitlebarRight;
    @BindView(R.id.ib_nologin)
    ImageButton ibNologin;
    @BindView(R.id.tv_nologin_bbxx)
    ImageView tvNologinBbxx;
    @BindView(R.id.ll_nologin_bbxx)
    RelativeLayout llNologinBbxx;
    @BindView(R.id.tv_nologin_gywm)
    ImageView tvNologinGywm;
    @BindView(R.id.ll_nologin_gywm)
    RelativeLayout llNologinGywm;

    /**
     * Set on each onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    private Context mContext;
    private View rootView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // onClick casts this Context to Activity, so the host must be an Activity.
        this.mContext = context;

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // The inflated view is kept across view recreation; binding and the title setup run on
        // each creation, as onDestroyView unbinds.
        if (rootView == null) {
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.fragment_nologin, container, false);
        }
        unbinder = ButterKnife.bind(this, rootView);
        bindView();
        return rootView;
    }

    /**
     * Must run after ButterKnife.bind, since it dereferences bound fields that are null otherwise.
     */
    private void bindView() {
        tvTitlebarTitle.setText("个人中心");
        ibTitlebarBack.setVisibility(View.GONE);

    }

    @OnClick({R.id.ib_nologin, R.id.ll_nologin_gywm, R.id.ll_nologin_bbxx})
    public void onClick(View view) {
        // One Intent serves both branches that open an activity; only those branches set its
        // target class.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ib_nologin:
                intent.setClass(mContext, LoginActivity.class);
                startActivity(intent);
                ((Activity) mContext).overridePendingTransition(R.anim.push_bottom_in, 0);
                break;
            case R.id.ll_nologin_bbxx:
                AppUpdate.getInstance().checkUpdate(mContext,0);
                break;
            case R.id.ll_nologin_gywm:
                intent.setClass(mContext, MineAboutAsActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding twice throws, which is why every onDestroyView is matched by a fresh bind in
        // onCreateView.
        unbinder.unbind();
    }
}
