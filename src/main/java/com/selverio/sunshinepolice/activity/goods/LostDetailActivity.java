/*
 * Shows one lost item fetched by id. onCreate binds the views, reads bootyID from the launching
 * intent, then posts a form request carrying the auth token, client IP and client type headers. On
 * success, the response's data object becomes a TRecBooty that is rendered and kept in mbooty. The
 * phone buttons take a number from it, check CALL_PHONE on API 23 and later, and open the dialer.
 * phoneNo carries the chosen number across the asynchronous permission request to
 * onRequestPermissionsResult.
 */
package com.selverio.sunshinepolice.activity.goods;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.TRecBooty;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

/**
 * 失物详情界面
 */
public class LostDetailActivity extends BaseActivity {


    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by the unbinder. They are
     * package-private because the binder assigns them directly.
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

    @BindView(R.id.tv_detail_name)
    TextView tvDetailName;
    @BindView(R.id.tv_detail_date)
    TextView tvDetailDate;
    @BindView(R.id.tv_detail_leibie)
    TextView tvDetailLeibie;
    @BindView(R.id.tv_detail_paichusuo)
    TextView tvDetailPaichusuo;
    @BindView(R.id.tv_detail_shuliang)
    TextView tvDetailShuliang;
    @BindView(R.id.tv_detail_tezheng)
    TextView tvDetailTezheng;
    @BindView(R.id.tv_detail_lxbm)
    TextView tvDetailLxbm;
    @BindView(R.id.tv_detail_zylxr)
    TextView tvDetailZylxr;
    @BindView(R.id.tv_detail_zylxrdh)
    TextView tvDetailZylxrdh;
    @BindView(R.id.tv_detail_lxr)
    TextView tvDetailLxr;
    @BindView(R.id.tv_detail_lxrdh)
    TextView tvDetailLxrdh;


    /**
     * Created on the first initData call and reused after that.
     */
    private LoadingDialog loadingDialog;

    /**
     * Read from the "bootyID" intent extra in bindView. It is null if the extra is absent.
     */
    private String bootyID;
    /**
     * Stays null until a response with a data object arrives, so phone taps before then do
     * nothing.
     */
    private TRecBooty mbooty;
    /**
     * Set on each phone tap and read again in onRequestPermissionsResult, because the permission
     * answer arrives in a later callback.
     */
    private String phoneNo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lost_detail);
        // Must follow setContentView so the binder can find the views. bindView must run before
        // initData, which sends bootyID.
        ButterKnife.bind(this);
        bindView();
        initData();

    }

    private void bindView() {
        tvTitlebarTitle.setText("赃物失物招领");
        Intent intent = getIntent();
        bootyID = intent.getStringExtra("bootyID");
    }

    /**
     * 显示数据
     */
    private void showView(TRecBooty booty) {
        tvDetailName.setText(booty.getBootyName());
        tvDetailDate.setText("登记时间：" + booty.getBootyCreateTime());
        tvDetailLeibie.setText(booty.getBootyTypeName());
        tvDetailPaichusuo.setText(booty.getOrgName());
        // The same organization name fills both tvDetailPaichusuo and tvDetailLxbm.
        tvDetailLxbm.setText(booty.getOrgName());
        // Count and unit are joined by string concatenation with no separator, so a count of 3 and
        // a unit of "pcs" shows as "3pcs".
        tvDetailShuliang.setText(booty.getBootyCount()+booty.getBootyUnit());
        tvDetailTezheng.setText(booty.getBootyProp());
        tvDetailZylxr.setText(booty.getBootyMainPersonName());
        tvDetailZylxrdh.setText(booty.getBootyMainPhone());
        tvDetailLxr.setText(booty.getBootyPersonName());
        tvDetailLxrdh.setText(booty.getBootyPhone());
    }

    private void initData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        RequestParam param = new RequestParam("https://police-api.example/api/ssp/api/v1/rest/sec/pubuser/getBootyById");
        // The token is read from shared preferences under "X-auth-token", falling back to the
        // given default when none is stored.
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");

        param.addStringParam("bootyId", bootyID);
        // The request is asynchronous, so onCreate returns at once and the screen fills in only
        // when a callback runs.
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Dismissed first on both paths so the spinner never outlives the request.
                loadingDialog.dismiss();
                JSONObject jsonObject = JSON.parseObject(result);
                JSONObject obj = jsonObject.getJSONObject("data");
                // With no data object, the server's msg is shown instead, and mbooty stays null.
                if (obj == null) {
                    ToastUtils.showShort(LostDetailActivity.this, jsonObject.getString("msg"));
                    return;
                }
                // The data object is serialized back to text and parsed again into the TRecBooty
                // bean.
                TRecBooty booty = JSON.parseObject(obj.toString(), TRecBooty.class);
                showView(booty);
                mbooty = booty;
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showShort(LostDetailActivity.this, R.string.post_net_error);
            }
        });
    }

    @OnClick({R.id.ib_titlebar_back, R.id.ib_phone, R.id.ib_main_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_titlebar_back:
                finish();
                break;
            case R.id.ib_phone:
                // 数据未加载时无号码可拨
                phoneNo = mbooty == null ? null : mbooty.getBootyPhone();
                // A null number, from unloaded data or a missing phone field, skips dialing
                // entirely.
                if (phoneNo != null) {
                    checkPhonePermission();
                }
                break;
            case R.id.ib_main_phone:
                // Same flow as ib_phone, but for the main contact's number.
                phoneNo = mbooty == null ? null : mbooty.getBootyMainPhone();
                if (phoneNo != null) {
                    checkPhonePermission();
                }
                break;
        }
    }

    private void checkPhonePermission(){
        // Runtime permissions exist only from API 23. Below that, the permission is granted at
        // install, so dialing proceeds directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // 检查该权限是否已经获取
            int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
            // 权限是否已经 授权 GRANTED---授权  DINIED---拒绝
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 如果没有授予该权限，就去提示用户请求
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
            } else {
                //拨打电话
                callPhone(phoneNo);
            }
        } else {
            //拨打电话
            callPhone(phoneNo);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only one permission is requested, so the loop normally sees a single entry. A grant
        // dials the stored phoneNo.
        if (requestCode == 1) {
            for (int i = 0; i < permissions.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    //拨打电话
                    callPhone(phoneNo);
                } else {
                    // On denial, a toast points the user to the app's permission settings, since
                    // the dialog may not be shown again.
                    ToastUtils.showShort(this, "请在设置-应用权限中打开\"" + " 电话\"" + " 权限");
                }
            }
        }
    }

    /**
     * 用intent打开拨号界面
     */
    private void callPhone(String phoneNumber) {
        // ACTION_DIAL opens the dialer with the number filled in and leaves the user to press
        // call. For example, "12345" becomes the URI "tel:12345".
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNumber));
        startActivity(intent);
    }


}
