/*
 * Drives the login screen: validates the phone number and password, calls the login endpoint
 * asynchronously, and on success saves the returned token and profile into shared preferences
 * before opening Main2Activity. Clicks arrive through onClick from the Butter Knife bindings; a
 * login tap hides the keyboard, runs check, and only calls login when check passes. After a
 * successful login the push alias is requested unless an earlier run recorded success. setAlias
 * posts a message to mHandler, whose handler calls JPush, and mAliasCallback either records
 * success in preferences or reposts the message a minute later. The title-bar back button and the
 * system back key both open Main2Activity with a slide-out animation.
 */
package com.selverio.sunshinepolice.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.Main2Activity;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.UserBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.JPushUtil;
import com.selverio.sunshinepolice.utils.Logger;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.StringUtil;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.util.Set;

import okhttp3.Call;

/**
 * Implements OnEditorActionListener only so it can be attached to etUser; see onEditorAction.
 */
public class LoginActivity extends BaseActivity implements TextView.OnEditorActionListener {

    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.et_user)
    EditText etUser;
    @BindView(R.id.login_user)
    LinearLayout loginUser;
    @BindView(R.id.iv_psw)
    ImageView ivPsw;
    @BindView(R.id.et_psw)
    EditText etPsw;
    @BindView(R.id.ib_psw_eye)
    ImageButton ibPswEye;
    @BindView(R.id.ll_login_password)
    RelativeLayout llLoginPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.tv_forgetpsw)
    TextView tvForgetpsw;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.imgbtn_titlebar_tool)
    ImageButton imgbtnTitlebarTool;
    @BindView(R.id.btn_titlebar_right)
    ImageButton btnTitlebarRight;
    @BindView(R.id.ll_titlebar_right)
    LinearLayout llTitlebarRight;

    /**
     * The message code mHandler matches to make the alias call; both setAlias and the timeout
     * retry in mAliasCallback post it.
     */
    private static final int MSG_SET_ALIAS = 1001;
    /**
     * Created lazily on the first login attempt and reused for later attempts.
     */
    private LoadingDialog loadingDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // ButterKnife.bind must run after setContentView because the binder looks views up in the
        // inflated layout, and bindView relies on those fields being set.
        ButterKnife.bind(this);
        bindView();
    }

    private void bindView() {

        tvTitlebarTitle.setText("登录");
        ibTitlebarBack.setVisibility(View.VISIBLE);
        etUser.setOnEditorActionListener(this);

    }

    @OnClick({R.id.btn_login, R.id.tv_forgetpsw, R.id.tv_register, R.id.ib_titlebar_back})
    public void onClick(View view) {

        // One Intent is built up front and given a target class only by the branches that
        // navigate.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.btn_login:
                hideKeyboard();
                if (check()) {
                    login();
                }
                break;
            case R.id.tv_forgetpsw:
                intent.setClass(this, ChangePswActivity.class);
                // The mode is handed over through a static field, not an Intent extra, so it must
                // be set before startActivity and stays set for any later launch.
                ChangePswActivity.type = 1;
                startActivity(intent);
                break;
            case R.id.tv_register:
                intent.setClass(this, RegisterActivity.class);
                startActivity(intent);
                break;
            case R.id.ib_titlebar_back:
                intent.setClass(this, Main2Activity.class);
                startActivity(intent);
                // Passing 0 gives the incoming screen no enter animation while this one plays
                // push_bottom_out.
                overridePendingTransition(0, R.anim.push_bottom_out);
                break;


        }
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager)getSystemService(INPUT_METHOD_SERVICE);
        // Any view in the window gives the same token, so the password field's token hides the
        // keyboard whichever field holds focus.
        imm.hideSoftInputFromWindow(etPsw.getWindowToken(), 0);
    }

    private void login() {

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(LoginActivity.this);
            loadingDialog.setMessage("正在登录...");
        }
        loadingDialog.show();


        // The password is a path segment, so it is encoded to keep '/', '?' and '#' from altering the URL
        String url = "https://police-api.example/api/ssp/api/v1/rest/pub/usermanage/login/"
                + etUser.getText().toString() + "/" + Uri.encode(etPsw.getText().toString());
        // Both callbacks dismiss the dialog before anything else, so it does not stay open after a
        // response or a failure.
        OKHttpUtils.getInstance().getAsync(url, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // fastjson maps the response body to UserBean; a code of "200" is the only value
                // treated as success, and any other code shows the server's msg.
                UserBean object = JSON.parseObject(result, UserBean.class);
                if (object.getCode().equals("200")) {
                    // login_sign is set to true and the JWT is stored under X-auth-token, followed
                    // by profile fields taken from data.
                    SPUtils.put(LoginActivity.this, "login_sign", true);
                    SPUtils.put(LoginActivity.this, "X-auth-token", object.getJwt_token());
                    SPUtils.put(LoginActivity.this, "pubUserId", object.getData().getPubUserId());
                    SPUtils.put(LoginActivity.this, "pubIsLawyer", object.getData().getPubIsLawyer());
                    SPUtils.put(LoginActivity.this, "realName", object.getData().getPubUserName());
                    SPUtils.put(LoginActivity.this, "pubIsRealName", object.getData().getPubIsRealName());
                    SPUtils.put(LoginActivity.this, "phoneNumber", object.getData().getPubUserPhone());
                    SPUtils.put(LoginActivity.this, "psw", etPsw.getText().toString().trim());
                    //极光推送
                    if (!(Boolean)SPUtils.get(LoginActivity.this, "JPushStatus", false)) {
                        setAlias();
                    }
                    //极光推送
                    Intent intent = new Intent();
                    intent.setClass(LoginActivity.this, Main2Activity.class);
                    startActivity(intent);
                    // finishTransTopOut is called before finish(), which then removes this screen
                    // so back from Main2Activity does not return to the login form.
                    CommonUtils.finishTransTopOut(LoginActivity.this);
                    finish();
                }
                else {
                    ToastUtils.showShort(LoginActivity.this, object.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Any failure reported through onFailed shows one generic message; the exception e
                // is neither logged nor shown.
                ToastUtils.showShort(LoginActivity.this, "登录失败,请稍后重试");
            }
        });


    }


    /**
     * Checks run in order: empty phone, malformed phone, empty password, and only the first
     * problem found is shown. For example, a blank phone with a blank password shows only
     * phonenumber_empty and returns false.
     */
    private boolean check() {
        boolean isFlag = false;
        if (TextUtils.isEmpty(etUser.getText().toString().trim())) {
            ToastUtils.showShort(this, getResources().getString(R.string.phonenumber_empty));
        }
        else if (!StringUtil.isCorrectPhone(etUser.getText().toString().trim())) {
            ToastUtils.showShort(this, getResources().getString(R.string.phonenumber_error));
        }
        else if (TextUtils.isEmpty(etPsw.getText().toString().trim())) {
            ToastUtils.showShort(this, getResources().getString(R.string.password_empty));
        }
        else {
            isFlag = true;
        }
        return isFlag;
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning false reports the action as unhandled, so the field keeps its default IME
        // behaviour.
        return false;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back opens Main2Activity instead of finishing this
        // activity.
        Intent intent = new Intent(LoginActivity.this, Main2Activity.class);
        startActivity(intent);
        overridePendingTransition(0, R.anim.push_bottom_out);
    }

    //极光推送
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj carries the alias string attached by obtainMessage in setAlias or in the
            // timeout retry.
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d(TAG, "Set alias in handler.");
                    // The application context stays valid even when this runs after the activity
                    // has finished, as a delayed retry can.
                    JPushInterface.setAliasAndTags(getApplicationContext(), (String)msg.obj, null, mAliasCallback);
                    break;


                default:
                    Log.i(TAG, "Unhandled msg - " + msg.what);
            }
        }
    };

    private void setAlias() {
        // Reads pubUserId back from preferences, and an alias that JPushUtil rejects is dropped
        // with no retry.
        String alias = (String)SPUtils.get(LoginActivity.this, "pubUserId", "");

        if (JPushUtil.isValidTagAndAlias(alias)) {
            // Going through mHandler lets the first attempt and the delayed retry share one code
            // path.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
        }
    }
    private static final String TAG = "LoginActivity";
    /**
     * Runs when JPush reports the outcome of setAliasAndTags.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Logger.i(TAG, logs);
                    // Persisting success stops later logins from calling setAlias again.
                    SPUtils.put(LoginActivity.this, "JPushStatus", true);
                    break;
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Logger.i(TAG, logs);
                    // The code this log describes as a timeout reposts the same alias after 60,000
                    // ms, and each further timeout schedules another attempt.
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    // Other codes are only logged; JPushStatus stays false, so the next successful
                    // login tries again.
                    logs = "Failed with errorCode = " + code;
                    Logger.e(TAG, logs);
            }
        }
    };

    //极光推送
}
