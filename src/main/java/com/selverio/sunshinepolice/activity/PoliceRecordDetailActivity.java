/*
 * Shows one police record passed in the launch intent under "policeRecord". The user can rate it,
 * follow or unfollow it, and open a consultation screen with it. onCreate binds the views, reads
 * the record, then init fills the text views and sets the look of the evaluation and follow
 * buttons from the record. onClick routes four views. Follow changes post a form request, and the
 * button and policeIsFocus change only when the server reports success. The evaluation screen's
 * result returns through onActivityResult and can disable the evaluation button.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.PoliceRecordBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.MyTextUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.utils.WaterMarkTextUtil;

import okhttp3.Call;

/**
 * 警情信息查询（报询警记录查询详情页）
 */

public class PoliceRecordDetailActivity extends BaseActivity {

    /**
     * Filled by the generated binder during ButterKnife.bind and set back to null on unbind.
     */
    @BindView(R.id.policeRecordNumText)
    TextView policeRecordNumText;
    @BindView(R.id.searchTimeTextView)
    TextView searchTimeTextView;
    @BindView(R.id.AlarmPersonTextView)
    TextView AlarmPersonTextView;
    @BindView(R.id.policeStationNameTextView)
    TextView policeStationNameTextView;
    @BindView(R.id.policeStationTelTextView)
    TextView policeStationTelTextView;
    @BindView(R.id.policeStationAddressTextView)
    TextView policeStationAddressTextView;
    @BindView(R.id.Result)
    TextView Result;
    @BindView(R.id.btn_evaluation)
    Button btnEvaluation;
    @BindView(R.id.btn_police_focus)
    Button btnFocus;
    @BindView(R.id.tv_baojingContent)
    TextView tvBaojingContent;
    @BindView(R.id.tv_chujingminjing)
    TextView tvChujingminjing;
    @BindView(R.id.tv_chujingshijian)
    TextView tvChujingshijian;
    @BindView(R.id.tv_bjtime)
    TextView tvBjtime;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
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


    /**
     * Holds this activity. Toasts and dialogs inside the network callbacks use it.
     */
    private Context mContext;

    /**
     * Injected from resources at bind time, before init puts it in the title bar.
     */
    @BindString(R.string.policeRecordInfoSearch)
    String title;
    /**
     * Null when the launch intent carries no "policeRecord" extra.
     */
    private PoliceRecordBean.PoliceBean bean; // 记录详情类
    /**
     * Mirrors the follow button's current look. It is only written through setFocusButtonStatus,
     * so the flag and the drawable stay in step, and onClick reads it to choose between saving and
     * cancelling.
     */
    private boolean policeIsFocus; // 关注标记


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_police_record_detail);
        // Binding must come after setContentView so the ids resolve, and before init, which uses
        // the bound views and the title.
        ButterKnife.bind(this);

        bean = (PoliceRecordBean.PoliceBean) getIntent().getSerializableExtra("policeRecord");

        // init runs even without a record: the title bar and watermark are still set up, only the
        // record fields are skipped, and then the error dialog is shown.
        init();
        if (bean == null) {
            DialogUtil.showDialog(mContext, "发生错误", true);
        }
    }

    private void init() {
        tvTitlebarTitle.setText(title);
        imgbtnTitlebarTool.setVisibility(View.VISIBLE);
        imgbtnTitlebarTool.setBackground(getResources().getDrawable(R.drawable.tag_msg_white));

        tvTitlebarRight.setVisibility(View.VISIBLE);
        tvTitlebarRight.setText("咨询");

        // The realName preference defaults to an empty string and is passed as both watermark
        // texts.
        String name = (String) SPUtils.get(this, "realName", "");
        // 添加水印
        WaterMarkTextUtil waterMarkTextUtil = new WaterMarkTextUtil();
        waterMarkTextUtil.setWaterMarkTextBg(scrollView, this, name, name);

        if (bean != null) {
            // The two officer names are joined with a separator, with no placeholder. The record
            // number, search time and content further down are also set directly. The other fields
            // pass "暂无" to getCustomString.
            tvChujingminjing.setText(bean.getUserName1() + "、" + bean.getUserName2());
            tvChujingshijian.setText(MyTextUtils.getCustomString(bean.getChujingTime(), "暂无"));
            policeRecordNumText.setText(bean.getJiechujingCode());
            searchTimeTextView.setText(bean.getSelectTime());
            AlarmPersonTextView.setText(MyTextUtils.getCustomString(bean.getBaoanrenName(), "暂无"));
            policeStationNameTextView.setText(MyTextUtils.getCustomString(bean.getOrgDescription(), "暂无"));
            policeStationTelTextView.setText(MyTextUtils.getCustomString(bean.getOrgTel(), "暂无"));
            Result.setText(MyTextUtils.getCustomString(bean.getHandleResult(), "暂无"));
            tvBjtime.setText(MyTextUtils.getCustomString(bean.getAlarmTime(), "暂无"));
            tvBaojingContent.setText(bean.getBaoanContent());

            // 针对于 不可点状态的处理
            setButtonEnableStatus(bean.getSatisfys().isEmpty());
            // Sets both the drawable and policeIsFocus from the record's follow flag.
            setFocusButtonStatus(bean.isWhetherFoucs());
        }
    }

    /**
     * With true the button uses the active drawable and primary text colour. With false it uses
     * the disabled drawable and white text. setEnabled at the end applies to both cases.
     */
    private void setButtonEnableStatus(boolean enabel) {
        if (enabel) {
            btnEvaluation.setBackground(getResources().getDrawable(R.drawable.loginout_btn));
            btnEvaluation.setText("满意度评价");
            btnEvaluation.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            btnEvaluation.setBackground(getResources().getDrawable(R.drawable.shape_button_disabled));
            btnEvaluation.setText("已评价");
            btnEvaluation.setTextColor(getResources().getColor(R.color.white));
        }
        btnEvaluation.setEnabled(enabel);
    }

    private void setFocusButtonStatus(boolean isFocus) {
        // The flag is stored before the drawable changes, so onClick always sees the state the
        // button shows.
        policeIsFocus = isFocus;
        if (isFocus) {
            btnFocus.setBackground(getResources().getDrawable(R.drawable.btn_cancel_focus));
        } else {
            btnFocus.setBackground(getResources().getDrawable(R.drawable.btn_focus));
        }
    }

    @OnClick({R.id.btn_evaluation, R.id.btn_police_focus, R.id.imgbtn_titlebar_tool, R.id.tv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_evaluation://满意度评价
                Intent intent = new Intent(this, EvaluationActivity.class);
                // A static field on EvaluationActivity, set just before launch, is how the type
                // reaches that screen.
                EvaluationActivity.Evaluation_Type = "2";
                intent.putExtra("csBusCode", bean.getJiechujingCode()); // 满意度的 业务编号
                intent.putExtra("orgid", bean.getOrgId()); // 机构编号
                intent.putExtra("psnIdenCode", bean.getBaoanrenIid()); // 报案人身份证号
                // onActivityResult handles the reply only when the returned result code also
                // equals 10086.
                startActivityForResult(intent, 10086);
                break;
            case R.id.btn_police_focus://关注
                // The flag changes only after a successful response, so this choice follows the
                // last state the server confirmed.
                if (policeIsFocus) {
                    // 本条案件已关注 取消关注
                    cancelFocus();
                } else {
                    // 本条案件未关注 保存关注
                    saveFocus();
                }
                break;
            case R.id.imgbtn_titlebar_tool://咨询
            case R.id.tv_titlebar_right:
                // The whole record goes as the "caseInfo" extra, and the static AskActivity.type
                // is set before the screen starts.
                Intent intentAsk = new Intent();
                intentAsk.putExtra("caseInfo", bean);
                intentAsk.setClass(mContext, AskActivity.class);
                AskActivity.type = 1;
                startActivity(intentAsk);
                break;
            default:
                break;
        }
    }

    private void saveFocus() {
        // Builds a form POST. The auth token and pubUserId come from preferences and default to
        // empty strings, and the record code identifies the followed item.
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/SaveCaseAlarmFocusInfo");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        param.addStringParam("focusBusinessId", bean.getJiechujingCode());// 接处警编号
        param.addStringParam("focusType", "2");// 关注类型
        // The request runs asynchronously, so the button does not change until a callback arrives.
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {

            @Override
            public void onSuccess(String result) {
                // Only a response whose isSuccess is true flips the button to followed. Any other
                // parsed response shows a failure toast and leaves the state as it was.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()) {
                    //刷新视图
                    setFocusButtonStatus(true);
                    ToastUtils.showShort(mContext, "关注成功");
                } else {
                    ToastUtils.showShort(mContext, "关注失败");
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                // On a network failure policeIsFocus and the button stay unchanged.
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    /**
     * Mirrors saveFocus with the same headers and form fields. It differs only in the endpoint,
     * the state set on success (false) and the messages.
     */
    private void cancelFocus() {
        RequestParam param = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/CancelCaseAlarmFocusInfo");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        param.addStringParam("focusBusinessId", bean.getJiechujingCode());//接处警编号
        param.addStringParam("focusType", "2");//关注类型

        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()) {
                    //刷新视图
                    setFocusButtonStatus(false);
                    ToastUtils.showShort(mContext, "取消关注成功");
                } else {
                    ToastUtils.showShort(mContext, "取消关注失败");
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reached when EvaluationActivity finishes with result code 10086, matching the request
        // code used in onClick.
        if (requestCode == resultCode) {
            // 拿到成功的失败 的标记位
            boolean result = data.getBooleanExtra("success", true);
            // 当评价成功返回时就设置为不可点击
            setButtonEnableStatus(!result);
        }
    }
}
