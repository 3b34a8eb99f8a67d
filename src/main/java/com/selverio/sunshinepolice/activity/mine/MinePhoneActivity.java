/*
 * Lets a signed-in user replace the phone number bound to their account. The current number is
 * read from SPUtils and shown on create. Tapping the verification view validates the typed number
 * and posts a send-code request. On success it starts a 60-second countdown on that view. Tapping
 * save posts the new number, the code and stored credentials. A successful result, once confirmed
 * in a dialog, finishes the screen, calls SPUtils.clear and opens the login activity through
 * CommonUtils.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

public class MinePhoneActivity extends BaseActivity {

    /**
     * Same object as this, kept so anonymous listener classes can pass the activity as a Context.
     */
    private Context mContext;
    /**
     * Created on the first save and reused on later saves.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mine_phone);
        // Must run before bindView, since the @BindView fields stay null until ButterKnife assigns
        // them.
        ButterKnife.bind(this);
        mContext = this;
        bindView();
    }

    private void bindView() {
        tvTitlebarTitle.setText("手机管理");
        // With no stored number the default empty string is used, so the label ends right after
        // the colon.
        tvPhoneTitle.setText("已绑定的手机号码："+SPUtils.get(this, "phoneNumber", ""));
    }

    @OnClick({R.id.ib_titlebar_back, R.id.tv_verification,R.id.btn_phone_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_verification://验证码
                // A code is requested only for a well-formed number that differs from the stored
                // one. For example, typing the already stored number shows a toast and sends
                // nothing.
                if(StringUtil.isCorrectPhone(etPhoneNo.getText().toString().trim())){//是手机号
                    String newPhone=etPhoneNo.getText().toString().trim();
                    String oldPhone=(String) SPUtils.get(this, "phoneNumber", "");
                    if(newPhone.equals(oldPhone)){//该手机号已经绑定
                        ToastUtils.showShort(this,"该手机号已经绑定");
                    }else{//发送验证码
                        sendVerificationCode();
                    }

                }else{//不是手机号
                    ToastUtils.showShort(this,"请输入正确的手机号码");
                }

                break;

            case R.id.btn_phone_save://保存
                // check only tests that both fields are non-empty; the format and difference tests
                // above apply only to requesting a code.
                if(check()){
                    updatePhoneNumber();
                }
                break;

            case R.id.ib_titlebar_back://返回
                finish();
                break;
        }
    }

    /**
     * Returns at the first empty field, so only one toast shows even when both fields are blank.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etPhoneNo.getText().toString().trim())) {
            ToastUtils.showShort(this,"手机号不能为空");
            return false;
        }

        if (TextUtils.isEmpty(etPhoneVerification.getText().toString().trim())) {
            ToastUtils.showShort(this,"验证码不能为空");
            return false;
        } else {
            return true;
        }
    }

    /**
     * 修改手机号码
     */
    private void updatePhoneNumber() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Shown before the request and dismissed in both onSuccess and onFailed, so it closes
        // whatever the outcome.
        loadingDialog.show();
        RequestParam requestParam = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/updateMyTelephone");
        requestParam.addHeader("X-auth-token", (String) SPUtils.get(mContext, "X-auth-token", ""));
        requestParam.addHeader("client-ip", CommonUtils.getIp(mContext));
        requestParam.addHeader("client-type-id", "2");
        // The user id and password come from SPUtils with an empty-string default, so missing
        // values are posted as empty fields.
        requestParam.addStringParam("pubUserId", (String) SPUtils.get(mContext, "pubUserId", ""));
        requestParam.addStringParam("pubUserPhone", etPhoneNo.getText().toString().trim());
        requestParam.addStringParam("verificationContent",  etPhoneVerification.getText().toString());
        requestParam.addStringParam("pubUserPwd",  (String)SPUtils.get(mContext, "psw", ""));

        // The request runs asynchronously, and the result is handled only in the listener below.
        OKHttpUtils.getInstance().postFormAsync(mContext, requestParam, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                // The server message is shown whether or not isSuccess is true; only the success
                // case acts on the confirm button.
                final BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                DialogUtil.showDialogSingle(mContext, "", baseBean.getMsg(), "确定",
                        new DialogUtil.AlertDialogClickListener() {
                            @Override
                            public void positiveButtonClick() {
                                // On failure, confirming just closes the dialog and the user stays
                                // on this screen to retry.
                                if (baseBean.isSuccess()) {
                                    finish();
                                    SPUtils.clear(mContext);
                                    CommonUtils.startLogininActivity(MinePhoneActivity.this);
                                }
                            }
                        });
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });

    }

    /**
     * 发送验证码
     */
    private void sendVerificationCode() {
        // Unlike updatePhoneNumber, this request shows no loading dialog, so the user gets no
        // feedback until the toast.
        RequestParam requestParam = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/sendVerificationCode");
        requestParam.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        requestParam.addHeader("client-ip", CommonUtils.getIp(this));
        requestParam.addHeader("client-type-id", "2");
        requestParam.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        // Trimmed the same way as in the check in onClick, so the number sent is the one that
        // passed validation.
        requestParam.addStringParam("phoneNumber", etPhoneNo.getText().toString().trim());


        OKHttpUtils.getInstance().postFormAsync(mContext, requestParam, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                ToastUtils.showShort(mContext, baseBean.getMsg());
                if (baseBean.isSuccess()) {
                    // A 60000 ms countdown with 1000 ms steps ticks 60 times on tvVerification. A
                    // new timer is created only after a successful send.
                    CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(tvVerification, 60000L, 1000L);
                    mCountDownTimerUtils.start();
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });

    }

    /**
     * Assigned by the generated view binder during ButterKnife.bind and set back to null when its
     * unbinder runs.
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
    @BindView(R.id.tv_phone_title)
    TextView tvPhoneTitle;
    @BindView(R.id.et_phone_no)
    EditText etPhoneNo;
    @BindView(R.id.et_phone_verification)
    EditText etPhoneVerification;
    @BindView(R.id.tv_verification)
    TextView tvVerification;
    @BindView(R.id.btn_phone_save)
    Button btnPhoneSave;
}
