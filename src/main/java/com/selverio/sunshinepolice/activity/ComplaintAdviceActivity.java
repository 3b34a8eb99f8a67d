/*
 * Complaint and suggestion form: onCreate inflates the layout, binds views and sets the title. A
 * tap on save runs check, and only if it passes does commit show a loading dialog and post the
 * trimmed case number and content together with the stored auth token, client IP and user id. Each
 * of the three network callbacks first closes the dialog, then shows either the server's message
 * in a one-button dialog or an error toast.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.StringUtil;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

public class ComplaintAdviceActivity extends BaseActivity {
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
    @BindView(R.id.et_ajbh)
    ContainsEmojiEditText etAjbh;
    @BindView(R.id.et_content)
    ContainsEmojiEditText etContent;
    @BindView(R.id.btn_save)
    Button btnSave;
    private LoadingDialog loadingDialog;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complaint_advice);
        // Binding must follow setContentView so the views exist, and bindView relies on the fields
        // this call fills.
        ButterKnife.bind(this);

        // Kept because the anonymous listener callbacks in commit need the activity as Context,
        // where this would refer to the listener.
        mContext = this;

        bindView();
    }

    public void bindView() {
        tvTitlebarTitle.setText("投诉建议");
    }

    /**
     * 提交
     */
    private void commit() {
        // A new dialog is built on each submission and stored in the field that the callbacks read
        // to dismiss it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("提交中...");
        loadingDialog.show();

        RequestParam param = new RequestParam("https://api.service.example/api/ssp/api/v1/rest/sec/pubuser/complaintProposal");
        // Token and user id come from SPUtils and fall back to an empty string when nothing is
        // stored.
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(mContext, "pubUserId", ""));
        // Values are trimmed the same way check trims them, so what was validated is exactly what
        // is sent.
        param.addStringParam("caseCode", etAjbh.getText().toString().trim());
        param.addStringParam("posalContent", etContent.getText().toString().trim());
        param.addStringParam("posalId", "okok");

        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The dialog is closed only if still showing, so a dialog already dismissed is
                // left alone.
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // The response is parsed into BaseBean, and its message and success flag are
                // passed on to DialogUtil.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()) {
                    DialogUtil.showDialogOneButton(mContext, baseBean.getMsg(), baseBean.isSuccess());
                } else {
                    DialogUtil.showDialogOneButton(mContext, baseBean.getMsg(), baseBean.isSuccess());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                // Transport failures and the no-network case each show a short toast, not the
                // dialog.
                ToastUtils.showShort(mContext, R.string.commit_error);
            }

            @Override
            public void onNoNetwork() {
                if (loadingDialog.isShowing())
                    loadingDialog.dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    /**
     * 字段验证
     */
    private boolean check() {
        // Emptiness is tested before format, so text of only spaces trims to empty and gets the
        // fill-in prompt rather than the case-code format error.
        if (TextUtils.isEmpty(etAjbh.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写案件编号");
            return false;
        }
        if (!StringUtil.isCaseCode(etAjbh.getText().toString().trim())) {
            ToastUtils.showShort(mContext, R.string.casecode_error);
            return false;
        }
        if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
            ToastUtils.showShort(this, "请填写投诉建议内容");
            return false;
        }
        return true;
    }

    /**
     * The binder routes clicks on both ids here, and the switch picks the action by view id.
     */
    @OnClick({R.id.ib_titlebar_back, R.id.btn_save})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ib_titlebar_back:
                finish();
                break;
            case R.id.btn_save:
                // commit runs only when every field passes check, so no request is sent with an
                // empty or malformed case number or empty content.
                if (check())
                    commit();
                break;
        }
    }
}
