/*
 * Shows the progress of one criminal case, taken from a CaseInfo in the starting Intent, and lets
 * the user ask a question, rate the handling, follow the case or request a public video. onCreate
 * inflates the layout, binds the views, styles the title bar and draws a name watermark, then
 * getData reads "caseInfo" and initView(bean) fills the text fields and appends rows for progress
 * steps, the remark and the first suspect's measures. onClick dispatches by view id either to
 * other activities or to three form posts. The caseInfo and caseIsFocus fields are shared by these
 * handlers, and the post callbacks update the focus and video buttons. The evaluation button is
 * refreshed from the evaluation screen's result.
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
import com.selverio.sunshinepolice.bean.CaseInfoBean;
import com.selverio.sunshinepolice.bean.TRecCasePerson;
import com.selverio.sunshinepolice.bean.TRecCaseSpeed;
import com.selverio.sunshinepolice.bean.TRecPersonMeasure;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.MyTextUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.utils.WaterMarkTextUtil;

import java.util.List;

import okhttp3.Call;

/**
 * 刑事案件进度
 */
public class CaseStatusDetailCriminalActivity extends BaseActivity {

    @BindView(R.id.caseNumTextView)
    TextView caseNumTextView;
    @BindView(R.id.SearchTime)
    TextView SearchTime;
    @BindView(R.id.CaseName)
    TextView CaseName;
    @BindView(R.id.caseCauseTextView)
    TextView caseCauseTextView;
    @BindView(R.id.casePoliceNameTextView)
    TextView casePoliceNameTextView;
    @BindView(R.id.policePhoneTextView)
    TextView policePhoneTextView;
    @BindView(R.id.policeStationNameTextView)
    TextView policeStationNameTextView;
    @BindView(R.id.policeStationAddressTextView)
    TextView policeStationAddressTextView;
    @BindView(R.id.notificationText)
    TextView notificationText;
    @BindView(R.id.RemarkLayout)
    LinearLayout RemarkLayout;
    @BindView(R.id.caseAndSuspectStateLayout)
    LinearLayout caseAndSuspectStateLayout;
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
    @BindView(R.id.btn_evaluation)
    Button btnEvaluation;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.btn_case_focus)
    Button btnCaseFocus;
    @BindView(R.id.ll_viedo_public)
    LinearLayout llViedoPublic;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.caseSourceTextView)
    TextView caseSourceTextView;
    @BindView(R.id.criminalContainer)
    LinearLayout criminalContainer;
    /**
     * Filled from a string resource at bind time and shown as the title-bar text.
     */
    @BindString(R.string.CaseStatusInfoSearch)
    String title;
    @BindView(R.id.ll_suspects)
    LinearLayout llSuspects;

    /**
     * Set once in getData and read by the click handlers and all three posts, which dereference it
     * without a null check.
     */
    private CaseInfoBean.CaseInfo caseInfo;
    private String strCase;
    /**
     * Same object as this, set first in onCreate so the anonymous callbacks can reach the
     * activity.
     */
    private Context mContext;
    /**
     * Mirrors the focus button's state; changed only through setFocusButtonStatus, and it picks
     * between saveFocus and cancelFocus on click.
     */
    private boolean caseIsFocus;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_case_status_criminal_detail);
        // Binding must follow setContentView because the ids are looked up in the inflated layout;
        // the returned unbinder is not kept, so nothing here unbinds.
        ButterKnife.bind(this);
        initView();
        getData();
    }

    /**
     * Sets up the parts that do not depend on case data: the title, the two right-hand title-bar
     * controls and the watermark.
     */
    private void initView() {

        tvTitlebarTitle.setText(title);
        imgbtnTitlebarTool.setVisibility(View.VISIBLE);
        imgbtnTitlebarTool.setBackgroundResource(R.drawable.tag_msg_white);
        tvTitlebarRight.setVisibility(View.VISIBLE);
        tvTitlebarRight.setText("咨询");
        //设置水印背景
        String name =  (String) SPUtils.get(this,"realName","");
        WaterMarkTextUtil waterMarkTextUtil = new WaterMarkTextUtil();
        // The saved real name, read from preferences with a default when absent, is passed as both
        // watermark texts.
        waterMarkTextUtil.setWaterMarkTextBg(scrollView,this,name,name);
    }

    private void getData() {
        // The starting Intent must carry a CaseInfo under "caseInfo"; initView(bean) calls a
        // getter on it straight away.
        caseInfo = (CaseInfoBean.CaseInfo) getIntent().getSerializableExtra("caseInfo");
        initView(caseInfo);
    }

    private void initView(CaseInfoBean.CaseInfo bean) {
        // Case code, query time and name are set as given; the other text fields use "暂无" as the
        // fallback text.
        caseNumTextView.setText(bean.getCaseCode());
        SearchTime.setText(bean.getSelectTime());
        CaseName.setText(bean.getCaseName());
        caseCauseTextView.setText(MyTextUtils.getCustomString(bean.getCaseBecause(), "暂无"));
        caseSourceTextView.setText(MyTextUtils.getCustomString(bean.getCaseSource(), "暂无"));
        // Plain string joining: if either officer name is null, the word "null" appears in the
        // text.
        casePoliceNameTextView.setText(bean.getPoliceMan1Name() + "、" + bean.getPoliceMan2Name());
        policePhoneTextView.setText(MyTextUtils.getCustomString(bean.getOrgTel(), "暂无"));
        policeStationNameTextView.setText(MyTextUtils.getCustomString(bean.getOrgDescription(), "暂无"));

        // 添加办理状态
        addStatusView(bean.getCaseSpeeds());
        // 添加案件备注
        addExtraView(bean.getCaseRemork());

        // 设置关注状态
        setFocusButtonStatus(bean.isWhetherFoucs());
        // 设置评价状态
        setEvaluationButtonEnableStatus(bean.getSatisfys().isEmpty());

        // 设置视频公开状态
        setVideoButtonEnableStatus(bean.getVpCheckStatus());

        // 添加嫌疑人办理进度
        if (bean.getSuspectPeoplelist() != null && !bean.getSuspectPeoplelist().isEmpty()) {
            // Only the first suspect's measures are shown, even when the list holds several
            // suspects.
            TRecCasePerson person = bean.getSuspectPeoplelist().get(0);
            addCriminalView(person.getPersonMeasures());
        }

        // Read from preferences with a default of 0; only the value 1 shows the video section, so
        // this overrides visibility regardless of the video status set just before.
        int video_public = (int) SPUtils.get(mContext, "case_video_public", 0);
        if (video_public == 1) {
            llViedoPublic.setVisibility(View.VISIBLE);
        } else {
            llViedoPublic.setVisibility(View.GONE);
        }
    }

    /**
     * Appends one 14sp black TextView holding the remark, so each call adds another row to
     * RemarkLayout.
     */
    private void addExtraView(String content) {

        TextView textView = new TextView(this);
        textView.setTextSize(14);
        textView.setText(content);
        textView.setTextColor(getResources().getColor(R.color.black));
        RemarkLayout.addView(textView);
    }

    /**
     * 添加案件状态里面的view
     */
    private void addStatusView(List<TRecCaseSpeed> caseSpeedList) {
        // An empty list adds no rows; the list itself must be non-null.
        if (!caseSpeedList.isEmpty()) {
            for (int i = 0; i < caseSpeedList.size(); i++) {
                TRecCaseSpeed caseStateBean = caseSpeedList.get(i);
                TextView textView = new TextView(this);
                textView.setTextSize(14);
                // Each row reads as the step time, two spaces, then the step type name, one row
                // per list entry in list order.
                textView.setText(caseStateBean.getSpeedTime() + "  " + caseStateBean.getCaseSpeedTypeName());
                textView.setTextColor(getResources().getColor(R.color.black));
                caseAndSuspectStateLayout.addView(textView);
            }
        }
    }

    /**
     * 添加嫌疑人办理进度
     */
    private void addCriminalView(List<TRecPersonMeasure> casePersonList) {

        // The header is added before the check, so an empty measure list still shows the header
        // with no rows under it.
        TextView tv_people_title = new TextView(this);
        tv_people_title.setTextColor(getResources().getColor(R.color.textcolor_gray2));
        tv_people_title.setText("嫌疑人办理进度：");
        tv_people_title.setTextSize(12);
        // These padding values are in pixels, not density-independent units.
        tv_people_title.setPadding(0,8,0,8);
        criminalContainer.addView(tv_people_title);

        if (!casePersonList.isEmpty()) {
            for (int i = 0; i < casePersonList.size(); i++) {
                TRecPersonMeasure caseStateBean = casePersonList.get(i);
                TextView textView = new TextView(this);
                textView.setTextSize(14);
                textView.setText(caseStateBean.getMeasTime() + "  " + caseStateBean.getMeasTypeName());
                textView.setTextColor(getResources().getColor(R.color.black));
                criminalContainer.addView(textView);
            }
        }
    }

    /**
     * 跳转到webView显示界面
     */
    private void startWebViewActivity(String title, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("webViewURL", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    @OnClick({R.id.ib_titlebar_back, R.id.imgbtn_titlebar_tool,
            R.id.tv_titlebar_right,R.id.ll_viedo_public, R.id.btn_evaluation, R.id.btn_case_focus})
    public void onClick(View view) {
        // One Intent is created up front and only the branches that start another activity fill it
        // in.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ib_titlebar_back:
                finish();
                break;
            // The title-bar tool icon and the right-hand text both open the same consultation
            // screen.
            case R.id.imgbtn_titlebar_tool:
            case R.id.tv_titlebar_right:
                intent.putExtra("caseInfo",caseInfo);
                intent.setClass(mContext,AskActivity.class);
                intent.putExtra("psnidenCode", getIntent().getStringExtra("psnidenCode"));
                // This is a static field, so its value is shared by every AskActivity and has to
                // be set before startActivity.
                AskActivity.type = 3;
                startActivity(intent);
                break;
            case R.id.btn_evaluation:
                intent.setClass(mContext, EvaluationActivity.class);
                // As with AskActivity.type, this static must be set before the screen starts.
                EvaluationActivity.Evaluation_Type = "1";
                intent.putExtra("csBusCode", caseInfo.getCaseCode());
                intent.putExtra("orgid", caseInfo.getOrgId());
                intent.putExtra("psnIdenCode", getIntent().getStringExtra("psnidenCode"));
                // The request code 10086 is what onActivityResult compares against the result
                // code.
                startActivityForResult(intent, 10086);
                break;
            case R.id.ll_viedo_public:
                // A null status asks for confirmation and applies only on the positive button.
                // Status "1" opens the public videos, and "2" shows the review remark when there
                // is one. "0" and any other value do nothing here.
                if(caseInfo.getVpCheckStatus() == null){
                    DialogUtil.showDialogSingle(mContext, "温馨提示", getResources().getString(R.string.video_prompt1), "确定", new DialogUtil.AlertDialogClickListener() {
                        @Override
                        public void positiveButtonClick() {
                            applyVideo();
                        }
                    });
                }else if (caseInfo.getVpCheckStatus().equals("1")){
                    intent.setClass(mContext, VideoPublicActivity.class);
                    intent.putExtra("caseCode", caseInfo.getCaseCode());
                    startActivity(intent);
                }else if (caseInfo.getVpCheckStatus().equals("2")){
                    if(!MyTextUtils.isEmpty(caseInfo.getVpCheckRemark())){
                        DialogUtil.showDialogOneButton(mContext, caseInfo.getVpCheckRemark(), false);
                    }
                }
                break;
            case R.id.btn_case_focus:
                // The button's look changes only after the server confirms, so a failed request
                // leaves caseIsFocus as it was.
                if (caseIsFocus) {
                    cancelFocus();
                } else {
                    saveFocus();
                }
                break;
            default:
                break;

        }
    }

    /**
     * 设置关注按钮的状态
     */
    private void setFocusButtonStatus(boolean isFocus) {
        // The flag is updated together with the background so the next tap picks the opposite
        // request.
        caseIsFocus = isFocus;
        if (isFocus) {
            // 取消关注按钮
            btnCaseFocus.setBackground(getResources().getDrawable(R.drawable.btn_cancel_focus));
        } else {
            // 关注
            btnCaseFocus.setBackground(getResources().getDrawable(R.drawable.btn_focus));
        }
    }

    /**
     * 设置评价按钮是否可以点击
     */
    private void setEvaluationButtonEnableStatus(boolean enabel) {
        // The caller passes true when the case has no satisfaction records yet, so a rated case
        // shows the disabled "已评价" style.
        if (enabel) {
            btnEvaluation.setBackground(getResources().getDrawable(R.drawable.loginout_btn));
            btnEvaluation.setText("满意度评价");
            btnEvaluation.setTextColor(getResources().getColor(R.color.colorPrimary));
        } else {
            btnEvaluation.setBackground(getResources().getDrawable(R.drawable.shape_button_disabled));
            btnEvaluation.setText("已评价");
            btnEvaluation.setTextColor(getResources().getColor(R.color.white));
        }
        // Disabling the button also blocks further clicks once the case has been rated.
        btnEvaluation.setEnabled(enabel);
    }

    /**
     * 设置视频公开按钮的状态
     */
    private void setVideoButtonEnableStatus(String status) {
        // null gives the apply style; "0" greys the button and makes it unclickable; "1" offers
        // viewing; any other value shows "not accepted" and makes it clickable again.
        if (status == null) {
            //立即申请
            llViedoPublic.setBackground(getDrawable(R.drawable.shape_verification_btn));
        }else if (status.equals("0")){
            //已申请过视频公开
            llViedoPublic.setBackground(getDrawable(R.drawable.shape_button_disabled));
            llViedoPublic.setClickable(false);
            tvVideo.setText("已申请过视频公开");
        }else if (status.equals("1")){
            //查看视频公开
            llViedoPublic.setBackground(getDrawable(R.drawable.login_button));
            tvVideo.setText("查看公开的视频");
        }else {
            //未受理
            llViedoPublic.setBackground(getDrawable(R.drawable.shape_video_status2));
            llViedoPublic.setClickable(true);
            tvVideo.setText("视频公开未受理");
        }
    }

    /**
     * 保存关注
     */
    private void saveFocus() {
        // Posts a form with the saved token, the device IP and client type "2" as headers, and the
        // user id, case code, identity code and focus type "1" as fields.
        RequestParam param = new RequestParam("https://police-api.example/api/ssp/api/v1/rest/sec/pubuser/SaveCaseAlarmFocusInfo");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        param.addStringParam("focusBusinessId", caseInfo.getCaseCode());
        param.addStringParam("psnIdenCode", getIntent().getStringExtra("psnidenCode"));
        param.addStringParam("focusType", "1");

        // The callback reaches the activity through mContext and the enclosing instance, and on
        // success switches the button to the "followed" state.
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The server's isSuccess flag alone decides between the success and failure toast.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()){
                    setFocusButtonStatus(true);
                    ToastUtils.showShort(mContext,"关注成功");
                }else {
                    ToastUtils.showShort(mContext,"关注失败");
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelFocus() {
        // Same headers and fields as saveFocus, except that no identity code is sent.
        RequestParam param = new RequestParam("https://police-api.example/api/ssp/api/v1/rest/sec/pubuser/CancelCaseAlarmFocusInfo");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        param.addStringParam("focusBusinessId", caseInfo.getCaseCode());
        param.addStringParam("focusType", "1");

        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()){
                    setFocusButtonStatus(false);
                    ToastUtils.showShort(mContext,"取消关注成功");
                }else {
                    ToastUtils.showShort(mContext,"取消关注失败");
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    /**
     * 申请视频公开
     */
    private void applyVideo(){
        // Sent only after the user confirms the dialog shown for a case with no video status.
        RequestParam param = new RequestParam("https://police-api.example/api/ssp/api/v1/rest/sec/pubuser/insertVideoPublic");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");

        param.addStringParam("vpPersonId", (String) SPUtils.get(this, "pubUserId", ""));
        param.addStringParam("vpId", "111");
        param.addStringParam("caseCode", caseInfo.getCaseCode());

        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()){
                    // Switching to status "0" greys the button and makes it unclickable; a
                    // response that is not a success leaves the button unchanged and shows
                    // nothing.
                    setVideoButtonEnableStatus("0");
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
        // The result is handled only when its code equals the request code, so the evaluation
        // screen has to return 10086 as its result code.
        if(requestCode == resultCode){
            // data must be non-null here. A missing "success" extra counts as true, so, for
            // example, true leads to setEvaluationButtonEnableStatus(false) and the button shows
            // as already rated.
            boolean result = data.getBooleanExtra("success", true);
            setEvaluationButtonEnableStatus(!result);
        }
    }
}
