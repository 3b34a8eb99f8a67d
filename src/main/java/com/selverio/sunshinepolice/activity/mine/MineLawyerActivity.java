/*
 * Screen where a logged-in user submits lawyer certification. On create it binds views, locks or
 * unlocks the name and ID fields by the static LAWYER_FLAG, reads the case extras and posts a
 * request that fills the three fields from the stored profile. The verify button runs check, then
 * posts the ID card and licence numbers. A one-button dialog shows the server message, and
 * confirming a success records the user as a lawyer and either opens the case detail (flag 1) or
 * closes.
 */
package com.selverio.sunshinepolice.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.activity.lawyer.LawyerCompDetailActivity;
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

public class MineLawyerActivity extends BaseActivity {
    // 1: name and ID are locked and the case detail opens after certification; 2: name and ID must be entered
    public static int LAWYER_FLAG = -99;
    /**
     * These keys both read the incoming extras in bindView and forward them unchanged to the case
     * detail screen in pushActivity.
     */
    public static final String LAWYER_CASECODE = "caseCode";
    public static final String LAWYER_CASEIDEN = "caseIden";

    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.et_lawyer_name)
    EditText etLawyerName;
    @BindView(R.id.et_lawyer_id)
    EditText etLawyerId;
    @BindView(R.id.et_lawyer_licensed_id)
    EditText etLawyerLicensedId;
    @BindView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @BindView(R.id.btn_lawyer_ver)
    Button btnLawyerVer;


    /**
     * Used inside the anonymous callbacks, where this would refer to the listener rather than the
     * activity.
     */
    private Context mContext;
    /**
     * Created lazily in getUserInfo; loadingDismiss relies on it existing, which holds because
     * only getUserInfo's callbacks call it.
     */
    private LoadingDialog loadingDialog;
    private String caseCode;
    private String caseIden;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_lawyer);
        // Must run before bindView, which uses the bound fields straight away.
        ButterKnife.bind(this);

        mContext = this;
        bindView();
        getUserInfo();
    }

    private void bindView() {
        tvTitlebarTitle.setText("律师认证");
        // The flag is read only here at creation, so changing LAWYER_FLAG later does not restyle
        // the fields.
        setEditViewStatus();

        // Either extra is null when the caller did not set it; the value is only passed on in
        // pushActivity.
        caseCode = getIntent().getStringExtra(LAWYER_CASECODE);
        caseIden = getIntent().getStringExtra(LAWYER_CASEIDEN);
    }

    private void getUserInfo() {
        // Reuses the existing dialog if this is called again.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        String ipAdd = CommonUtils.getIp(this);
        RequestParam param = new RequestParam("https://api.sunlight.example/api/ssp/api/v1/rest/sec/pubuser/getUserInfoById");
        // Auth token and user id come from SPUtils, with an empty string when nothing has been
        // saved.
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", ipAdd);
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this,"pubUserId",""));
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                loadingDismiss();
                // On success the three fields are overwritten with the server's values, replacing
                // anything already typed.
                UserBean userBean = JSON.parseObject(result, UserBean.class);
                if (userBean.isSuccess()) {
                    TSysPublicUser info = userBean.getData();
                    etLawyerName.setText(info.getPubUserName());
                    etLawyerId.setText(info.getPubUserIden());
                    etLawyerLicensedId.setText(info.getPubLawyerIden());
                } else {
                    ToastUtils.showShort(mContext, userBean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDismiss();
                ToastUtils.showShort(mContext, R.string.error);
            }

            @Override
            public void onNoNetwork() {
                // No network only hides the dialog; no message is shown in this case.
                loadingDismiss();
            }
        });
    }

    private void certificate() {
        // Unlike getUserInfo, no loading dialog is shown while this request runs.
        RequestParam param = new RequestParam("https://api.sunlight.example/api/ssp/api/v1/rest/sec/pubuser/lawyerCertification");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this,"pubUserId",""));
        param.addStringParam("idCard", etLawyerId.getText().toString());
        param.addStringParam("professionalCertificateNum", etLawyerLicensedId.getText().toString());
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The message is shown whether or not the request succeeded; certificateResult
                // decides what confirming does.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                certificateResult(baseBean);
            }

            @Override
            public void onFailed(Call call, Exception e) {
                ToastUtils.showShort(mContext, R.string.error);
            }
        });
    }

    private void certificateResult(final BaseBean result) {
        DialogUtil.showDialogSingle(this, result.getMsg(), "确定",
                new DialogUtil.AlertDialogClickListener() {
                    @Override
                    public void positiveButtonClick() {
                        // On failure confirming does nothing further here, so the user stays on
                        // the form.
                        if (result.isSuccess()) {
                            // Stores 1 under pubIsLawyer.
                            SPUtils.put(mContext, "pubIsLawyer", 1);
                            // With flag 1 the case detail opens without finish(), so this screen
                            // stays in the back stack beneath it.
                            if (LAWYER_FLAG == 1) {
                                pushActivity();
                            } else {
                                finish();
                            }
                        }
                    }
                });
    }

    private void pushActivity() {
        Intent intent = new Intent(this, LawyerCompDetailActivity.class);
        intent.putExtra(LAWYER_CASECODE,caseCode);
        intent.putExtra(LAWYER_CASEIDEN,caseIden);
        startActivity(intent);
    }

    private void loadingDismiss() {
        // The isShowing guard lets this be called when the dialog is already hidden.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns false at the first empty field, with a toast naming it. Text is trimmed, so spaces
     * count as empty. Example: flag 2 with ID "  " stops at the ID check before the name is looked
     * at.
     */
    private boolean check() {
        boolean checkflag = false;
        if (LAWYER_FLAG == 2) {
            if (TextUtils.isEmpty(etLawyerId.getText().toString().trim())) {
                ToastUtils.showShort(this, "请输入身份证号");
                return checkflag;
            }

            if (TextUtils.isEmpty(etLawyerName.getText().toString().trim())) {
                ToastUtils.showShort(this, "请输入姓名");
                return checkflag;
            }
        }

        if (TextUtils.isEmpty(etLawyerLicensedId.getText().toString().trim())) {
            ToastUtils.showShort(this, "请输入执业证号");
            return checkflag;
        }
        checkflag = true;
        return checkflag;
    }

    private void setEditViewStatus() {
        // Flag 1 disables the name and ID fields and blocks selection and long-press; any other
        // value enables them with the shape_et_info_bg background.
        if (LAWYER_FLAG == 1) {
            etLawyerName.setLongClickable(false);
            etLawyerName.setTextIsSelectable(false);
            etLawyerName.setEnabled(false);
            etLawyerId.setLongClickable(false);
            etLawyerId.setTextIsSelectable(false);
            etLawyerId.setEnabled(false);
        } else {
            etLawyerName.setBackground(getResources().getDrawable(R.drawable.shape_et_info_bg));
            etLawyerName.setEnabled(true);
            etLawyerId.setBackground(getResources().getDrawable(R.drawable.shape_et_info_bg));
            etLawyerId.setEnabled(true);
        }
    }

    @OnClick({R.id.ib_titlebar_back, R.id.btn_lawyer_ver})
    public void onClick(View view) {
        // Both bound ids arrive here; the verify button sends the request only when check passes.
        switch (view.getId()) {
            case R.id.ib_titlebar_back:
                finish();
                break;
            case R.id.btn_lawyer_ver:
                if (check()) {
                    certificate();
                }
                break;
        }
    }


}
