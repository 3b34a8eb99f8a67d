/*
 * Runs the user registration screen. onCreate inflates the layout, lets Butter Knife fill the view
 * fields, and then sets the title and the password input restrictions. The send-code click checks
 * the phone number, posts it, and on success starts a 60-second countdown on the send view. The
 * register click runs validation, and only if that passes it posts all form fields while a loading
 * dialog is shown. It closes the screen after the user confirms a response whose code is "200".
 * The type field picks the wording of the validation messages, and onDestroy cancels any running
 * countdown.
 */
package com.selverio.sunshinepolice.activity.login;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.UserBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.CountDownTimerUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.MyTextUtils;
import com.selverio.sunshinepolice.utils.StringUtil;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

public class RegisterActivity extends BaseActivity {
    /**
     * These fields are written by the generated binder and nulled when it unbinds, so they cannot
     * be private.
     */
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
    @BindView(R.id.sp_register_type)
    Spinner spRegisterType;
    @BindView(R.id.et_register_phoneNo)
    EditText etRegisterPhoneNo;
    @BindView(R.id.et_register_psw)
    EditText etRegisterPsw;
    @BindView(R.id.et_once_psw)
    EditText etOncePsw;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.et_register_name)
    EditText etRegisterName;
    @BindView(R.id.tv_id_faren)
    TextView tvIdFaren;
    @BindView(R.id.et_id_faren)
    EditText etIdFaren;
    @BindView(R.id.tv_email_id)
    TextView tvEmailId;
    @BindView(R.id.tv_last_star)
    TextView tvLastStar;
    @BindView(R.id.et_email_id)
    EditText etEmailId;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.sv_register)
    ScrollView scrollView;
    @BindView(R.id.ib_oval)
    ImageView ibOval;
    @BindView(R.id.tv_privacy_agreement)
    TextView tvPrivacyAgreement;
    @BindView(R.id.et_verification)
    EditText etVerification;
    @BindView(R.id.tv_send)
    TextView tvSend;

    // 0: individual, otherwise enterprise
    private int type = 0;
    /**
     * Set to this in onCreate, and used for the toasts shown from inside the network callbacks.
     */
    private Context mContext;
    /**
     * Created on the first register attempt and reused by later ones.
     */
    private LoadingDialog loadingDialog = null;
    /**
     * Toggled by the oval image's click, and copied into that view's selected state.
     */
    private boolean isSelected = false;
    /**
     * Created anew on each successful code send, and kept so that onDestroy can cancel it.
     */
    private CountDownTimerUtils countDownTimerUtils;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout. bindView has to come after binding because it uses the bound fields.
        ButterKnife.bind(this);
        mContext = this;

        bindView();
    }

    /**
     * The TargetApi annotation only affects lint checks and does not change what runs.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void bindView() {
        tvTitlebarTitle.setText("注册");

        // Both password fields get the same StringUtil input restriction, so the two values can
        // still be compared as typed.
        StringUtil.setEditTextInhibitInputSpeChat(etRegisterPsw);
        StringUtil.setEditTextInhibitInputSpeChat(etOncePsw);
    }

    @OnClick({R.id.ib_titlebar_back, R.id.btn_register, R.id.ib_oval, R.id.tv_privacy_agreement, R.id.tv_send})
    public void onClick(View view) {
        // The ids handled here match the @OnClick list and the five views the binder attaches
        // listeners to, and any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_send:
                // The trimmed phone number is checked before any request is made, and
                // sendVerificationCode reads the same field again for the value it sends.
                if (StringUtil.isCorrectPhone(etRegisterPhoneNo.getText().toString().trim())) {
                    sendVerificationCode();
                } else {
                    ToastUtils.showShort(mContext, "请输入正确的手机号");
                }
                break;
            case R.id.ib_oval:
                isSelected = !isSelected;
                ibOval.setSelected(isSelected);
                break;
            case R.id.tv_privacy_agreement:
                DialogUtil.showCunstomDialog(this, "", "", new DialogUtil.AlertDialogClickListener() {
                    @Override
                    public void positiveButtonClick() {

                    }
                });

                break;
            case R.id.btn_register:

                // Nothing is sent unless every check in validation passes.
                if (validation()) {
                    register();
                }
                break;
            case R.id.ib_titlebar_back:
                finish();
                break;
        }
    }

    private void sendVerificationCode() {
        String url = "https://api.police-portal.example/api/ssp/api/v1/rest/pub/usermanage/sendVerificationCode";

        // The request carries the device IP and a fixed client type header together with the phone
        // number as a form field.
        RequestParam param = new RequestParam(url);
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");

        param.addStringParam("phoneNumber", etRegisterPhoneNo.getText().toString().trim());

        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The server's message is shown whether or not the call succeeded, and only a
                // success starts the countdown.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);

                ToastUtils.showShort(mContext, baseBean.getMsg());

                if (baseBean.isSuccess()) {
                    // The countdown runs 60 × 1000 = 60000 ms with a 1000 ms interval, which gives
                    // 60 ticks on tvSend.
                    countDownTimerUtils = new CountDownTimerUtils(tvSend, 60 * 1000, 1000);
                    countDownTimerUtils.start();
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                ToastUtils.showShort(mContext, "发送失败");
            }
        });
    }

    private void register() {
        // Lazy creation means repeated register taps show the same dialog instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();

        String url = "https://api.police-portal.example/api/ssp/api/v1/rest/pub/usermanage/reg";

        RequestParam param = new RequestParam(url);
        // The trimmed phone number is sent twice, once as the login name and once as the phone.
        param.addStringParam("pubLoginName", etRegisterPhoneNo.getText().toString().trim());
        param.addStringParam("pubUserPhone", etRegisterPhoneNo.getText().toString().trim());
        param.addStringParam("pubUserName", etRegisterName.getText().toString().trim());
        // The confirmation field is the one sent, and validation has already required it to equal
        // the first password field.
        param.addStringParam("pubUserPwd", etOncePsw.getText().toString().trim());
        param.addStringParam("pubUserIden", etIdFaren.getText().toString().trim());
        param.addStringParam("pubUserEmail", etEmailId.getText().toString().trim());
        param.addStringParam("verificationContent", etVerification.getText().toString().trim());

        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {

            @Override
            public void onSuccess(String result) {
                // The dialog is dismissed before parsing, so it is closed even when the response
                // reports a failure.
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                UserBean user = JSON.parseObject(result, UserBean.class);

                // Success here is decided by the response code string being "200", not by the
                // isSuccess check used for the verification code.
                if (user.getCode().equals("200")) {
                    DialogUtil.showDialogSingle(RegisterActivity.this, "注册成功",
                            "确定",
                            new DialogUtil.AlertDialogClickListener() {
                                @Override
                                public void positiveButtonClick() {
                                    // The screen closes only after the user confirms the success
                                    // dialog.
                                    finish();
                                }
                            });
                } else {
                    ToastUtils.showShort(RegisterActivity.this, user.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                ToastUtils.showShort(RegisterActivity.this, "注册失败，请稍后重试");
            }
        });
    }

    /**
     * Runs the checks in order, and the first failing check shows a toast and returns false. For
     * example, a valid phone number with password abc123 and confirmation abc124 passes the empty
     * checks and isPassword, then fails the equality check and returns false.
     */
    private boolean validation() {
        boolean flag = false;

        if (MyTextUtils.isEmpty(etRegisterPhoneNo.getText().toString().trim())) {
            ToastUtils.showShort(this, "手机号码不能为空");
        } else if (!StringUtil.isCorrectPhone(etRegisterPhoneNo.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写正确的手机号码");
        } else if (MyTextUtils.isEmpty(etRegisterPsw.getText().toString().trim())) {
            ToastUtils.showShort(this, "注册密码不能为空");
        } else if (MyTextUtils.isEmpty(etOncePsw.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写确认密码");
        } else if (!StringUtil.isPassword(etRegisterPsw.getText().toString().trim())) {
            ToastUtils.showShort(this, "密码必须由6-10位字母和数字组成");
        } else if (!etRegisterPsw.getText().toString().trim().equals(etOncePsw.getText().toString().trim())) {
            ToastUtils.showShort(this, "两次密码不一致，请重新设置密码");
        } else if (MyTextUtils.isEmpty(etRegisterName.getText().toString().trim())) {
            // The same name and ID fields are reused for both account kinds, and type only changes
            // the message shown.
            if (type == 0) {
                ToastUtils.showShort(this, "真实姓名不能为空");
            } else {
                ToastUtils.showShort(this, "企业名称不能为空");
            }
        } else if (MyTextUtils.isEmpty(etIdFaren.getText().toString().trim())) {
            if (type == 0) {
                ToastUtils.showShort(this, "身份证号不能为空");
            } else {
                ToastUtils.showShort(this, "法人名称不能为空");
            }
        } else if (type == 0 && !StringUtil.isCorrectIdentity(etIdFaren.getText().toString().trim())) {
            ToastUtils.showShort(this, "身份证号码错误");
        } else {
            // When type is 0, an empty email field passes, while any other type returns false on
            // empty. A non-empty value is checked with isCorrectIdentity only when type is 1.
            if (MyTextUtils.isEmpty(etEmailId.getText().toString().trim())) {
                if (type != 0) {
                    ToastUtils.showShort(this, "身份证号不能为空");
                    return flag;
                }
            } else if (type == 1 && !StringUtil.isCorrectIdentity(etEmailId.getText().toString().trim())) {
                ToastUtils.showShort(this, "身份证号码错误");
                return flag;
            }
            // The verification code is checked last, and its being non-empty is the only path that
            // sets flag to true.
            if (MyTextUtils.isEmpty(etVerification.getText().toString().trim())) {
                ToastUtils.showShort(mContext, "请输入验证码");
            } else {
                flag = true;
            }
        }

        return flag;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if no code was ever sent successfully. Otherwise it is cancelled so it
        // stops updating tvSend after the activity is destroyed.
        if (countDownTimerUtils != null) {
            countDownTimerUtils.cancel();
        }
    }
}
