/*
 * Shows one case's details and lets the user follow it, ask about it, rate it and request its
 * video. onCreate binds the views and sets up the title bar and watermark. It then loads the case
 * from the intent extra "caseInfo" and fills the screen, adding TextViews at run time for
 * suspects, the first suspect's measures, progress steps and remarks. Each later tap goes through
 * onClick, which opens another screen or posts a form request through OKHttpUtils whose callbacks
 * update buttons in place. caseInfo is read by every handler and request; caseIsFocus is kept in
 * step by setFocusButtonStatus.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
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

public class CaseStatusDetailVictimActivity extends BaseActivity {
    @BindView(R.id.caseNumTextView)
    TextView caseNumTextView;
    @BindView(R.id.searchTimeTextView)
    TextView searchTimeTextView;
    @BindView(R.id.caseSourceTextView)
    TextView caseSourceTextView;
    @BindView(R.id.callTimeTextView)
    TextView callTimeTextView;
    @BindView(R.id.phoneTextView)
    TextView phoneTextView;
    @BindView(R.id.unitNameTextView)
    TextView unitNameTextView;//报案单位
    @BindView(R.id.addressTextView)
    TextView addressTextView;
    @BindView(R.id.criminalContainer)
    LinearLayout criminalContainer;//逮捕刑拘进度
    @BindView(R.id.caseProgressLayout)
    LinearLayout caseProgressLayout;//案件进度
    @BindView(R.id.extraLayout)
    LinearLayout extraLayout;
    @BindView(R.id.notificationText)
    TextView notificationText;
    @BindView(R.id.caseActionTextView)
    TextView caseActionTextView;
    @BindView(R.id.BAPoliceTextView)
    TextView BAPoliceTextView;
    @BindString(R.string.CaseStatusInfoSearch)
    String title;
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
    private Context mContext;
    @BindView(R.id.ll_viedo_public)
    LinearLayout llViedoPublic;
    @BindView(R.id.btn_evaluation)
    Button btnEvaluation;
    @BindView(R.id.ib_titlebar_back)
    ImageButton ibTitlebarBack;
    private CaseInfoBean.CaseInfo caseInfo;
    @BindView(R.id.btn_case_focus)
    Button btnCaseFocus;
    private boolean caseIsFocus;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_video)
    TextView tvVideo;
    @BindView(R.id.ll_suspects)
    LinearLayout llSuspects;
    @BindView(R.id.caseNameTextView)
    TextView caseNameTextView;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * mContext must be set before anything else runs, and ButterKnife.bind must follow
     * setContentView and precede both initView calls, because those read the bound views and the
     * bound title string.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_case_status_victim_detail);
        ButterKnife.bind(this);
        initView();
        getData();
    }

    /**
     * Sets up the title bar: the title string, a visible icon in the tool slot and a visible
     * right-hand text label; both of the latter open the ask screen through onClick.
     */
    private void initView() {
        tvTitlebarTitle.setText(title);
        imgbtnTitlebarTool.setVisibility(View.VISIBLE);
        imgbtnTitlebarTool.setBackground(getResources().getDrawable(R.drawable.tag_msg_white));
        tvTitlebarRight.setVisibility(View.VISIBLE);
        tvTitlebarRight.setText("咨询");

        // The stored real name, or an empty string if none was saved, is passed as both watermark
        // texts over the scroll view.
        String text=(String) SPUtils.get(this,"realName","");
        WaterMarkTextUtil mark = new WaterMarkTextUtil();
        mark.setWaterMarkTextBg(scrollView,this,text,text);
    }

    /**
     * Keeps the case in a field because onClick and the three request methods read it again later,
     * then fills the screen from it.
     */
    private void getData() {
        caseInfo = (CaseInfoBean.CaseInfo) getIntent().getSerializableExtra("caseInfo");
        initView(caseInfo);
    }

    /**
     * Fills the views from the case, with several fields going through MyTextUtils.getCustomString
     * with 暂无 as the alternate text. The container helpers only append views and never clear them,
     * so calling this twice would show each row twice.
     */
    private void initView(CaseInfoBean.CaseInfo bean) {
        // Suspect rows and the arrest and detention section are added only when the suspect list
        // is non-null and non-empty; otherwise both sections stay empty.
        if (bean.getSuspectPeoplelist() != null && !bean.getSuspectPeoplelist().isEmpty()) {
            addSuspectsInfoView(bean.getSuspectPeoplelist());
            // Only the first suspect's measures are shown, even when the list holds several
            // suspects.
            TRecCasePerson person = bean.getSuspectPeoplelist().get(0);
            addCriminalView(person.getPersonMeasures());
        }

        caseNumTextView.setText(bean.getCaseCode());
        searchTimeTextView.setText(bean.getSelectTime());
        caseNameTextView.setText(bean.getCaseName());
        caseActionTextView.setText(MyTextUtils.getCustomString(bean.getCaseBecause(), "暂无"));
        caseSourceTextView.setText(MyTextUtils.getCustomString(bean.getCaseSource(), "暂无"));
        callTimeTextView.setText(MyTextUtils.getCustomString(bean.getAlarmTime(), "暂无"));
        phoneTextView.setText(MyTextUtils.getCustomString(bean.getOrgTel(), "暂无"));
        unitNameTextView.setText(MyTextUtils.getCustomString(bean.getOrgDescription(), "暂无"));
        // The two officers are joined with 、, so names A and B show as A、B.
        BAPoliceTextView.setText(bean.getPoliceMan1Name() + "、" + bean.getPoliceMan2Name());
        addProgressView(bean.getCaseSpeeds());
        addExtraView(bean.getCaseRemork());
        setFocusButtonStatus(bean.isWhetherFoucs());
        // 如果该案件有评价则显示已评价，且不可点
        setButtonEnableStatus(bean.getSatisfys().isEmpty());
        // The video row's look and clickability come from vpCheckStatus; see
        // setVideoButtonEnableStatus for the four cases.
        setVideoButtonEnableStatus(bean.getVpCheckStatus());
        // The row itself is shown only when the stored case_video_public flag is 1; a missing flag
        // reads as 0 and hides it.
        int publicStatus = (Integer) SPUtils.get(mContext, "case_video_public", 0);
        if (publicStatus == 1) {
            llViedoPublic.setVisibility(View.VISIBLE);
        } else {
            llViedoPublic.setVisibility(View.GONE);
        }
    }

    /**
     * Adds one inflated row per suspect with name, sex and ID number. The row is inflated without
     * a parent, so its root layout params from XML are not applied, and llSuspects gives it
     * default ones when the row is added.
     */
    private void addSuspectsInfoView(List<TRecCasePerson> suspectPeoplelist) {
        for (int i = 0; i < suspectPeoplelist.size(); i++) {
            TRecCasePerson person = suspectPeoplelist.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_suspects_infp, null);
            //使用布局中的控件之前 需要先id 获取出来
            TextView tvName = (TextView) view.findViewById(R.id.nameTextView);
            TextView tvSex = (TextView) view.findViewById(R.id.genderTextView);
            TextView tvId = (TextView) view.findViewById(R.id.IDCardNumTextView);

            tvName.setText(person.getPsnName());
            tvSex.setText(person.getPsnSex());
            tvId.setText(person.getPsnIdenCode());
            //绑定
            llSuspects.addView(view);
        }
    }

    /**
     * 备注
     */
    private void addExtraView(String content) {
        // Adds a single 14sp black TextView holding the remark, whether or not the remark has
        // content.
        TextView textView = new TextView(this);
        textView.setTextSize(14);
        textView.setText(content);
        textView.setTextColor(getResources().getColor(R.color.black));
        extraLayout.addView(textView);
    }

    /**
     * Appends one row per progress step as the time, two spaces, then the step name, so time T and
     * name N show as "T  N"; an empty list adds nothing.
     */
    private void addProgressView(List<TRecCaseSpeed> caseSpeedList) {
        if (!caseSpeedList.isEmpty()) {
            for (int i = 0; i < caseSpeedList.size(); i++) {
                TRecCaseSpeed caseStateBean = caseSpeedList.get(i);
                TextView textView = new TextView(this);
                textView.setTextSize(14);
                textView.setText(caseStateBean.getSpeedTime() + "  " + caseStateBean.getCaseSpeedTypeName());
                textView.setTextColor(getResources().getColor(R.color.black));
                caseProgressLayout.addView(textView);
            }
        }
    }

    /**
     * Opens WebViewActivity with the URL under the webViewURL extra and the title under the title
     * extra.
     */
    private void startWebViewActivity(String title, String url) {
        Intent intent = new Intent(mContext, WebViewActivity.class);
        intent.putExtra("webViewURL", url);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * 逮捕刑拘进度
     */
    private void addCriminalView(List<TRecPersonMeasure> casePersonList) {
        // The gray 12sp header is always added first, then one black 14sp row per measure, in the
        // same time-two-spaces-name form as the progress rows.
        TextView tv_people_title = new TextView(this);
        tv_people_title.setTextColor(getResources().getColor(R.color.textcolor_gray2));
        tv_people_title.setText("嫌疑人办理进度：");
        tv_people_title.setTextSize(12);//sp
        // setPadding takes pixels, so the 8 here is 8 px, not dp.
        tv_people_title.setPadding(0, 8, 0, 8);//left,top,right,bottom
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
     * Single handler for the six ids that the view binder wires up; the Intent is built up front,
     * but only the ask, video and evaluation branches use it.
     */
    @OnClick({R.id.ib_titlebar_back, R.id.imgbtn_titlebar_tool, R.id.tv_titlebar_right, R.id.ll_viedo_public, R.id.btn_evaluation, R.id.btn_case_focus})
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.ib_titlebar_back:
                finish();
                break;
            case R.id.btn_case_focus:
                // caseIsFocus holds the state last set by setFocusButtonStatus, so the button
                // toggles: a followed case sends a cancel request and any other case a save
                // request. The state flips only when the server reports success.
                if (caseIsFocus) {
                    cancelFocus();
                } else {
                    saveFocus();
                }
                break;
            case R.id.imgbtn_titlebar_tool:
            case R.id.tv_titlebar_right:
                //进入咨询页面
                intent.putExtra("caseInfo", caseInfo);
                // AskActivity.type is a static field, so the 2 set here stays on the class for any
                // later launch until something else overwrites it.
                intent.setClass(mContext, AskActivity.class);
                AskActivity.type = 2;
                startActivity(intent);
                break;
            case R.id.ll_viedo_public:
                // Branches on vpCheckStatus: null asks for confirmation and then calls applyVideo,
                // 1 opens VideoPublicActivity for this case code, 2 shows the review remark if
                // there is one, and any other value, such as 0, does nothing.
                if (caseInfo.getVpCheckStatus() == null) {
                    DialogUtil.showDialogSingle(mContext, "温馨提示", getResources().getString(R.string.video_prompt1), "确定",
                            new DialogUtil.AlertDialogClickListener() {
                                @Override
                                public void positiveButtonClick() {
                                    applyVideo();

                                }
                            });
                } else if (caseInfo.getVpCheckStatus().equals("1")) {
                    intent.setClass(mContext, VideoPublicActivity.class);
                    intent.putExtra("caseCode", caseInfo.getCaseCode());
                    startActivity(intent);
                } else if (caseInfo.getVpCheckStatus().equals("2")) {
                    if (!MyTextUtils.isEmpty(caseInfo.getVpCheckRemark())) {
                        DialogUtil.showDialogOneButton(mContext, caseInfo.getVpCheckRemark(), false);
                    }
                }
                break;
            case R.id.btn_evaluation:

                intent.setClass(mContext, EvaluationActivity.class);
                // Evaluation_Type is also static and is set before launching; psnIdenCode comes
                // from the first person in casePeoples, not from the suspect list.
                EvaluationActivity.Evaluation_Type = "1";
                intent.putExtra("csBusCode", caseInfo.getCaseCode());
                intent.putExtra("orgid", caseInfo.getOrgId());
                intent.putExtra("psnIdenCode", caseInfo.getCasePeoples().get(0).getPsnIdenCode());
                // The reply is handled in onActivityResult only when EvaluationActivity returns
                // 10086 as its result code, since that method compares the two codes.
                startActivityForResult(intent, 10086);

                break;
            default:
                break;
        }
    }

    private void setFocusButtonStatus(boolean isFocus) {
        // Storing the flag here keeps caseIsFocus and the button drawable from drifting apart; it
        // is called at load and after each successful focus request.
        caseIsFocus=isFocus;
        if (isFocus) {
            btnCaseFocus.setBackground(getResources().getDrawable(R.drawable.btn_cancel_focus));
        } else {
            btnCaseFocus.setBackground(getResources().getDrawable(R.drawable.btn_focus));
        }

    }

    /**
     * 设置满意度按钮显示和点击状态
     */
    private void setButtonEnableStatus(boolean enabel) {
        // Enabled shows the rating label in the primary color; disabled shows the rated label in
        // white on the disabled shape, and setEnabled blocks further taps.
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

    /**
     * Only 0 and the fall-through case touch clickability: 0 makes the row unclickable, and any
     * non-null value other than 0 and 1 makes it clickable. Null and 1 leave clickability as it
     * was.
     */
    private void setVideoButtonEnableStatus(String status) {
        if (status == null) {//无记录 （显示可申请视频）
            llViedoPublic.setBackgroundResource(R.drawable.shape_verification_btn);
        } else if (status.equals("0")) {//未审核（申请后马上调整）
            llViedoPublic.setBackgroundResource(R.drawable.shape_button_disabled);
            llViedoPublic.setClickable(false);
            tvVideo.setText("已申请过视频公开");
        } else if (status.equals("1")) {//通过
            llViedoPublic.setBackgroundResource(R.drawable.login_button);
            tvVideo.setText("查看公开的视频");
        } else {//不通过
            llViedoPublic.setBackgroundResource(R.drawable.shape_video_status2);
            llViedoPublic.setClickable(true);
            tvVideo.setText("视频公开未受理");
        }
    }

    /**
     * 保存关注
     */
    private void saveFocus() {
        // Posts a form request to follow this case. The saved auth token, client IP and fixed
        // client type go in the headers; the user id, case code, focus type and the first case
        // person's ID number go in the fields.
        String url= "https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/SaveCaseAlarmFocusInfo";
        RequestParam requestParam = new RequestParam(url);
        requestParam.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        requestParam.addHeader("client-ip", CommonUtils.getIp(this));
        requestParam.addHeader("client-type-id", "2");
        requestParam.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        requestParam.addStringParam("focusBusinessId", caseInfo.getCaseCode());
        requestParam.addStringParam("focusType", "1");
        requestParam.addStringParam("psnIdenCode", caseInfo.getCasePeoples().get(0).getPsnIdenCode());

        OKHttpUtils.getInstance().postFormAsync(this, requestParam, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The reply is parsed as BaseBean, and only isSuccess switches the button to
                // followed; a failure leaves caseIsFocus unchanged and just shows a toast.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()) {
                    setFocusButtonStatus(true);
                    ToastUtils.showShort(mContext, "关注成功");
                } else {
                    ToastUtils.showShort(mContext, "关注失败");
                    return;
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                // Network errors show a generic message and leave the focus state as it was.
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }

    /**
     * 取消关注
     */
    private void cancelFocus() {
        // Same headers and fields as saveFocus, minus psnIdenCode; success switches the button
        // back to not followed.
        String url= "https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/CancelCaseAlarmFocusInfo";
        RequestParam requestParam = new RequestParam(url);
        requestParam.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        requestParam.addHeader("client-ip", CommonUtils.getIp(this));
        requestParam.addHeader("client-type-id", "2");
        requestParam.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        requestParam.addStringParam("focusBusinessId", caseInfo.getCaseCode());
        requestParam.addStringParam("focusType", "1");

        OKHttpUtils.getInstance().postFormAsync(this, requestParam, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()) {
                    setFocusButtonStatus(false);
                    ToastUtils.showShort(mContext, "取消关注成功");
                } else {
                    ToastUtils.showShort(mContext, "取消关注失败");
                    return;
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
    private void applyVideo() {
        // Posts the video request with the user id as vpPersonId, a fixed vpId and the case code.
        String url= "https://api.police-portal.example/api/ssp/api/v1/rest/sec/pubuser/insertVideoPublic";
        RequestParam requestParam = new RequestParam(url);
        requestParam.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        requestParam.addHeader("client-ip", CommonUtils.getIp(this));
        requestParam.addHeader("client-type-id", "2");
        requestParam.addStringParam("vpPersonId", (String) SPUtils.get(this, "pubUserId", ""));
        requestParam.addStringParam("vpId", "111");
        requestParam.addStringParam("caseCode", caseInfo.getCaseCode());

        OKHttpUtils.getInstance().postFormAsync(mContext, requestParam, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                // On success the row is switched locally to the pending state 0, which makes it
                // unclickable at once; the server's message is shown either way.
                if (baseBean.isSuccess()) {
                    setVideoButtonEnableStatus("0");
                }
                ToastUtils.showShort(mContext, baseBean.getMsg());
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
        // Runs only when the result code equals the request code, as set up in the evaluation
        // branch. A missing success extra reads as true, and true disables the button as already
        // rated.
        if (requestCode == resultCode) {
            boolean result = data.getBooleanExtra("success", true);
            setButtonEnableStatus(!result);
        }
    }

}
