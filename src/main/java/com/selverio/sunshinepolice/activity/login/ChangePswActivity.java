/*
 * Shows a screen that either resets a forgotten password or changes the password of a logged-in
 * account, chosen by the static type flag. onCreate binds the views, and bindView then sets the
 * title and, for a change, locks the phone field to the stored number. Tapping the verification
 * text checks the phone format and requests a code; a successful request starts a countdown on
 * that text. Save runs validation and then commit, which posts the new password with the code.
 * Both requests choose their endpoint and auth data from type, and a successful change clears
 * stored preferences and opens login.
 */
package com.selverio.sunshinepolice.activity.login;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.CountDownTimerUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.StringUtil;
import com.selverio.sunshinepolice.utils.ToastUtils;

import okhttp3.Call;

public class ChangePswActivity extends BaseActivity implements TextWatcher {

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

    @BindView(R.id.et_psw_phoneNo)
    EditText etPswPhoneNo;
    @BindView(R.id.et_psw_verification)
    EditText etPswVerification;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.et_psw_new)
    EditText etPswNew;
    @BindView(R.id.et_psw_repeat)
    EditText etPswRepeat;
    @BindView(R.id.btn_psw_save)
    Button btnPswSave;
    private Context mContext;
    /**
     * The field is static, so it is shared by all instances and keeps its last value; callers set
     * it before this screen is created.
     */
    public static int type = 1;//1:忘记密码;2:账号修改密码

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_psw);
        // Binding has to follow setContentView so the ids resolve, and bindView runs after it
        // because it reads the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        bindView();
    }

    private void bindView() {
        if (type == 1) {
            tvTitlebarTitle.setText("忘记密码");
        } else {
            tvTitlebarTitle.setText("修改密码");
            // The phone field is disabled so the number comes only from the stored "phoneNumber"
            // entry, which reads as an empty string if nothing was saved.
            etPswPhoneNo.setEnabled(false);
            etPswPhoneNo.setText((String) SPUtils.get(mContext, "phoneNumber", ""));
        }
        etPswVerification.addTextChangedListener(this);
        StringUtil.setEditTextInhibitInputSpeChat(etPswNew);
        StringUtil.setEditTextInhibitInputSpeChat(etPswRepeat);
    }

    /**
     * One handler serves all three ids, because the binder wires each of these views to this
     * method.
     */
    @OnClick({R.id.ib_titlebar_back, R.id.btn_psw_save, R.id.tv_verification})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verification:
                // The phone number is trimmed before the format check, and no request is sent when
                // the check fails.
                if (StringUtil.isCorrectPhone(etPswPhoneNo.getText().toString().trim())) {
                    sendVerificationCode();
                } else {
                    ToastUtils.showShort(this, "手机号输入错误");
                }
                break;
            case R.id.btn_psw_save:
                // validation shows its own toast for the first problem it finds, so nothing more
                // is needed when it returns false.
                if (validation()) {
                    commit();
                }
                break;
            case R.id.ib_titlebar_back:
                finish();
                break;
        }
    }

    private void commit() {
        // The logged-in endpoint is the default, and type 1 swaps in the endpoint that works by
        // verification code.
        String url = "https://api.portal.example/api/ssp/api/v1/rest/sec/pubuser/updateUserPassById";//更改密码
        if (type == 1) {
            url = "https://api.portal.example/api/ssp/api/v1/rest/pub/usermanage/updateUserPassByverificationContent";//通过验证码修改密码
        }
        RequestParam param = new RequestParam(url);
        // Type 2 identifies the user by the stored token and user id, while type 1 sends the typed
        // phone number as pubUserId.
        if (type == 2) {
            param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
            param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        }
        if (type == 1) {
            param.addStringParam("pubUserId", etPswPhoneNo.getText().toString().trim());
        }
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        // The repeat field is sent; validation has already made sure it equals the new password
        // after trimming.
        param.addStringParam("pubUserPwd", etPswRepeat.getText().toString().trim());
        param.addStringParam("verificationContent", etPswVerification.getText().toString().trim());
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The server message is shown for every result, but only a successful result makes
                // the dialog button finish the screen. It then clears all stored preferences,
                // including the token, and opens login.
                final BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                DialogUtil.showDialogSingle(mContext, "", baseBean.getMsg(), "确定", new DialogUtil.AlertDialogClickListener() {

                    @Override
                    public void positiveButtonClick() {
                        if (baseBean.isSuccess()) {
                            finish();
                            SPUtils.clear(mContext);
                            CommonUtils.startLogininActivity(ChangePswActivity.this);
                        }
                    }
                });
            }

            @Override
            public void onFailed(Call call, Exception e) {
                // On a network failure the fields keep their input, so the user can save again.
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    private void sendVerificationCode() {
        String url = "https://api.portal.example/api/ssp/api/v1/rest/sec/pubuser/sendVerificationCode";//已经登陆状态
        if (type == 1) {
            url = "https://api.portal.example/api/ssp/api/v1/rest/pub/usermanage/sendVerificationCode";//未登陆状态
        }
        RequestParam param = new RequestParam(url);
        if (type == 2) {
            param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
            param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        }
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("phoneNumber", etPswPhoneNo.getText().toString().trim());
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                ToastUtils.showShort(mContext, baseBean.getMsg());
                if (baseBean.isSuccess()) {
                    // The countdown is set to 60000 ms total with a 1000 ms tick, which is 60
                    // ticks on tvVerification; each successful send creates a new timer.
                    CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvVerification, 60000L, 1000L);
                    countDownTimerUtils.start();
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                ToastUtils.showShort(mContext, "发送失败");
            }
        });
    }

    /**
     * The checks run in a fixed order and stop at the first failure. For example, with both the
     * phone and the code empty, only the phone prompt appears. The password format is checked on
     * the new field only. Equality is tested after trimming, so "abc123 " and "abc123" count as
     * the same.
     */
    private boolean validation() {
        if (TextUtils.isEmpty(etPswPhoneNo.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入手机号");
        } else if (TextUtils.isEmpty(etPswVerification.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入验证码");
        } else if (TextUtils.isEmpty(etPswNew.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入新密码");
        } else if (TextUtils.isEmpty(etPswRepeat.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入确认密码");
        } else if (!StringUtil.isPassword(etPswNew.getText().toString().trim())) {
            ToastUtils.showShort(this, "密码必须由6-10位字母和数字组成");
        } else if (!etPswNew.getText().toString().trim().equals(etPswRepeat.getText().toString().trim())) {
            ToastUtils.showShort(this, "两次密码不一致，请重新设置密码");
        } else {
            return true;
        }
        // Every failed branch reaches this line after its toast, and only the final else returns
        // true.
        return false;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
