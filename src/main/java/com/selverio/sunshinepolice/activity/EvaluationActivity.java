/*
 * Shows a satisfaction form: a rating bar picks a level, a text box holds the comment, and the
 * save button posts both to the server. onRatingChanged keeps cs_result in step with the stars.
 * onClick checks the text before calling commit, and commit sends the form asynchronously with a
 * loading dialog shown until one of its callbacks answers. The business code arrives as an intent
 * extra, and the module type comes from the static Evaluation_Type.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.TRecSatisfy;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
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
 * 类描述：满意度评价页面
 */
public class EvaluationActivity extends BaseActivity implements RatingBar.OnRatingBarChangeListener {
    /**
     * Evaluation_Code is the intent extra key whose value commit sends as csBusCode.
     */
    public static final String Evaluation_Code = "csBusCode";
    public static final String ORGINID="orgid";
    public static final String PSN_IDENCODE = "psnIdenCode";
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
    @BindView(R.id.tv_evaluation)
    TextView tvEvaluation;
    @BindView(R.id.et_evalutation)
    ContainsEmojiEditText etEvalutation;
    @BindView(R.id.btn_evaluation_save)
    Button btnEvaluationSave;
    @BindView(R.id.ratingbar)
    RatingBar ratingbar;//满意度评分
    private Context mContext;
    private TRecSatisfy mSatisfy;
    private LoadingDialog loadingDialog = null;
    /**
     * If the rating never changes, this default "2" is the level sent, the same code the rating
     * bar gives for 2 or 3 stars.
     */
    private String cs_result = "2";//评价级别
    /**
     * Public and static, so whatever value any caller has stored here at submit time goes out as
     * csType; left alone it stays -1.
     */
    public static String Evaluation_Type = "-1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluation);
        // Binding must come before bindView, which uses tvTitlebarTitle and ratingbar.
        ButterKnife.bind(this);
        mContext = this;
        bindView();
    }

    private void bindView() {
        tvTitlebarTitle.setText("满意度评价");
        ratingbar.setOnRatingBarChangeListener(this);
    }

    @OnClick({R.id.btn_evaluation_save, R.id.ib_titlebar_back})
    public void onClick(View view) {
        // The binder routes both the save and back buttons here; the view id picks the action.
        switch (view.getId()) {
            case R.id.btn_evaluation_save:
                // Whitespace-only text counts as empty.
                if (!TextUtils.isEmpty(etEvalutation.getText().toString().trim())) {
                    commit();
                }else {
                    ToastUtils.showShort(this,"请输入评价内容");
                }
                break;
            case R.id.ib_titlebar_back:
                finish();
                break;
        }
    }

    //提交满意度表单
    private void commit() {
        // A new dialog is made on each submit, and every callback below dismisses it.
        loadingDialog = new LoadingDialog(this);
        loadingDialog.setMessage("提交中...");
        loadingDialog.show();
        RequestParam requestParam = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/AlarmOrCaseSatisfy");
        // The token and the user id are read from SPUtils on every submit, not cached in the
        // activity.
        requestParam.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        requestParam.addHeader("client-ip", CommonUtils.getIp(this));
        requestParam.addHeader("client-type-id", "2");
        // If the activity was started without this extra, getStringExtra yields null for
        // csBusCode.
        requestParam.addStringParam("csBusCode",getIntent().getStringExtra(Evaluation_Code));
        // The same trimmed text that passed the emptiness check in onClick is sent as the comment.
        requestParam.addStringParam("csContent",etEvalutation.getText().toString().trim());
        requestParam.addStringParam("csId", "ok");
        requestParam.addStringParam("csResult", cs_result);//满意度
        requestParam.addStringParam("csType", Evaluation_Type);//评价模块
        requestParam.addStringParam("pubUserId", (String) SPUtils.get(this,"pubUserId",""));//用户ID
        OKHttpUtils.getInstance().postFormAsync(this, requestParam, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                // The parsed isSuccess flag decides only which dialog text appears; both outcomes
                // then report the flag back.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()){
                    DialogUtil.showDialogOneButton(EvaluationActivity.this,"满意度评价提交成功！",baseBean.isSuccess());
                }else {
                    DialogUtil.showDialogOneButton(EvaluationActivity.this,"满意度评价提交失败！",baseBean.isSuccess());
                }
                Intent intent = new Intent();
                intent.putExtra("success",baseBean.isSuccess());
                // Result code 10086 with the boolean extra "success" tells the starting activity
                // whether the server accepted the rating.
                setResult(10086,intent);
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showShort(mContext, R.string.error);
            }

            @Override
            public void onNoNetwork() {
                loadingDialog.dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    //监听ratingbar状态
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // Example: 5 or 4 stars give 满意 and code 1, 3 or 2 give 基本满意 and 2, 0 gives 未评价 and 0, and
        // any other value, such as 1, gives 不满意 and 3.
        if (rating == 5 || rating == 4) {
            tvEvaluation.setText("满意");
            cs_result = "1";
        } else if (rating == 3 || rating == 2) {
            tvEvaluation.setText("基本满意");
            cs_result = "2";
        } else if (rating == 0) {
            tvEvaluation.setText("未评价");
            cs_result = "0";
        } else {
            tvEvaluation.setText("不满意");
            cs_result = "3";
        }
    }

}
