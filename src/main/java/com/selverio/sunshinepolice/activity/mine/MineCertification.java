/*
 * Lets the signed-in user submit their real name and ID number for identity confirmation. initData
 * fetches the user's profile to prefill both inputs and keeps the user for commit. The save button
 * runs check, which rejects an empty trimmed name or ID, and then commit posts both values with
 * the token, the user id and a phone number. On success, the name and a confirmation flag are
 * stored through SPUtils. The back button opens a dialog rather than closing the screen directly.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.TSysPublicUser;
import com.selverio.sunshinepolice.bean.UserBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

public class MineCertification extends BaseActivity {

    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.et_ceritivation_name)
    EditText etCeritivationName;
    @BindView(R.id.et_ceritivation_id)
    EditText etCeritivationId;
    /**
     * Created on the first commit and reused afterwards, so its message is set only once.
     */
    private LoadingDialog dialog;
    /**
     * Null until initData's request succeeds; while it is null, commit uses the phone number
     * stored in SPUtils.
     */
    private TSysPublicUser user;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_certification);
        ButterKnife.bind(this);
        bindView();
        initData();
    }

    private void bindView() {
        tvTitlebarTitle.setText("实名认证");
    }

    private void initData() {
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/getUserInfoById");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        OKHttpUtils.getInstance().postFormAsync(this, param,
                new OKHttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        UserBean object = JSON.parseObject(result, UserBean.class);
                        // On an unsuccessful result, the inputs keep their current text and the
                        // server's message is shown as a toast.
                        if (object.isSuccess()) {
                            user = object.getData();
                            etCeritivationName.setText(user.getPubUserName());
                            etCeritivationId.setText(user.getPubUserIden());
                        } else {
                            ToastUtils.showShort(MineCertification.this, object.getMsg());
                        }
                    }

                    @Override
                    public void onFailed(Call call, Exception e) {
                        // A request failure shows the generic error text, while a missing network
                        // shows a separate network message.
                        ToastUtils.showShort(MineCertification.this, R.string.error);
                    }

                    @Override
                    public void onNoNetwork() {
                        ToastUtils.showShort(MineCertification.this, R.string.post_net_error);
                    }
                });
    }

    private void commit() {
        if (dialog == null) {
            dialog = new LoadingDialog(this);
            dialog.setMessage("认证中...");
        }
        // Shown before the request; both callbacks in commit dismiss it only if it is still
        // showing.
        dialog.show();
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/identityConfirmation");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token",""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId",""));
        // The phone number comes from the loaded profile, or from the login's while it isn't loaded.
        param.addStringParam("phoneNumber", user != null ? user.getPubUserPhone() : (String) SPUtils.get(this, "phoneNumber", ""));
        // The values are posted as typed, without trimming; check() trimmed them only to test
        // whether they were empty.
        param.addStringParam("realName", etCeritivationName.getText().toString());
        param.addStringParam("idCard", etCeritivationId.getText().toString());
        OKHttpUtils.getInstance().postFormAsync(this, param,
                new OKHttpListener() {
                    @Override
                    public void onSuccess(String result) {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                        // The server's message is shown in a one-button dialog whatever the
                        // outcome, with isSuccess passed as the dialog's flag.
                        DialogUtil.showDialogOneButton(MineCertification.this, baseBean.getMsg(),baseBean.isSuccess());
                        if (baseBean.isSuccess()){
                            // Only a successful confirmation stores the trimmed name and sets
                            // pubIsRealName to 1.
                            SPUtils.put(MineCertification.this,"realName",etCeritivationName.getText().toString().trim());
                            SPUtils.put(MineCertification.this,"pubIsRealName",1);
                        }
                    }

                    @Override
                    public void onFailed(Call call, Exception e) {
                        if (dialog.isShowing()){
                            dialog.dismiss();
                        }
                        ToastUtils.showShort(MineCertification.this, R.string.error);
                    }
                });
    }

    private boolean check() {
        // The name is checked before the ID, so when both are empty only the name prompt appears;
        // the method returns true only when both trimmed fields are non-empty.
        boolean flag = false;
        if (TextUtils.isEmpty(etCeritivationName.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写真实姓名");
        } else if (TextUtils.isEmpty(etCeritivationId.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写真实的身份证号");
        } else {
            flag = true;
        }
        return flag;
    }

    @OnClick({R.id.ib_titlebar_back, R.id.btn_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ib_titlebar_back:
                // Back does not finish the activity here; it opens a confirmation dialog through
                // DialogUtil.
                DialogUtil.showDialog(this, "确定要放弃认证", true);
                break;
            case R.id.btn_save:
                // commit runs only after check passes, so no request is sent while either field is
                // empty.
                if (check()){
                    commit();
                }
                break;
        }
    }
}
