package com.selverio.sunshinepolice.activity.mine;

import android.content.Context;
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
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

/**
 * Feedback form that posts the user's text to the server, with a loading dialog shown while the
 * request runs.
 */
public class MineFeedbackActivity extends BaseActivity {

    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.btn_commit)
    Button btnCommit;
    @BindView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    private Context mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_feedback);
        // Must run after setContentView, because the generated binder looks up views that only
        // exist once the layout is inflated.
        ButterKnife.bind(this);
        mContext=MineFeedbackActivity.this;
        bindView();
    }

    private void bindView() {
        tvTitlebarTitle.setText("意见反馈");
    }

    @OnClick({R.id.btn_commit, R.id.ib_titlebar_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_commit:
                // Trimming makes whitespace-only input count as empty, so "   " shows the toast
                // instead of sending.
                if (!TextUtils.isEmpty(etFeedback.getText().toString().trim())) {
                    commit();
                }else{
                    ToastUtils.showShort(mContext,"建议反馈内容不能为空");
                }
                break;
            case R.id.ib_titlebar_back:
                finish();
                break;
        }
    }

    private void commit() {
        // The dialog is created on the first submit and reused on later ones.
        if(loadingDialog==null){
            loadingDialog=new LoadingDialog(this);
        }
        loadingDialog.show();
        String ipAdd = CommonUtils.getIp(this);
        RequestParam param = new RequestParam("https://service.example/api/ssp/api/v1/rest/sec/pubuser/insertOpinionFeedback");
        // The auth token and user id come from stored preferences, and an empty string is sent
        // when a key is absent.
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", ipAdd);
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        // opinionId is a fixed literal and does not depend on the user's input.
        param.addStringParam("opinionId", "okok");
        // The text is sent untrimmed, so leading and trailing spaces reach the server.
        param.addStringParam("opinionContent", etFeedback.getText().toString());
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // Both callbacks dismiss the dialog first, so it closes whatever the outcome.
                loadingDialog.dismiss();
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                // The server's own message is shown, and the success flag is passed to the dialog
                // helper along with it.
                DialogUtil.showDialogOneButton(mContext, baseBean.getMsg(), baseBean.isSuccess());
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }
}
