/*
 * Collects a consultation and posts it as a form to the server, tied either to a police record or
 * to a case depending on the static type. onCreate inflates and binds the layout, then init sets
 * the toolbar and reads the "caseInfo" extra, cast to PoliceBean when type is 1 and to CaseInfo
 * otherwise. doSubmit later reads whichever object its own type branch expects, so type has to be
 * set before launch and left unchanged. Of the four inputs, only the trimmed content goes into the
 * request; name, phone and ID only decide whether leaving needs confirmation and are reset by
 * clear.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseActivity;
import com.selverio.sunshinepolice.bean.BaseBean;
import com.selverio.sunshinepolice.bean.CaseInfoBean;
import com.selverio.sunshinepolice.bean.PoliceRecordBean;
import com.selverio.sunshinepolice.bean.TRecCasePerson;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.DialogUtil;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.utils.ToolBarUtil;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

public class AskActivity extends BaseActivity {

    @BindView(R.id.nameEditText)
    EditText nameEditText;
    @BindView(R.id.telEditText)
    EditText telEditText;
    @BindView(R.id.IDNumEditText)
    EditText IDNumEditText;
    @BindView(R.id.contentEditText)
    EditText contentEditText;
    @BindView(R.id.commitButton)
    Button commitButton;
    @BindView(R.id.clearButton)
    Button clearButton;
    @BindView(R.id.tipsTextView1)
    TextView tipsTextView1;
    @BindView(R.id.tipsTextView2)
    TextView tipsTextView2;
    @BindView(R.id.scrollview)
    ScrollView scrollview;


    private Context mContext;
    private String caseNum;
    private String recordNum;
    private CaseInfoBean.CaseInfo caseInfo;
    private PoliceRecordBean.PoliceBean policeBean;

    /**
     * Set by the caller before starting this screen; 1 selects a police record, while 2 and 3
     * select a case and differ in where the ID number comes from.
     */
    public static int type;
    private String caseManType;
    //1提示信息
    @BindString(R.string.askCaseTips1)
    String caseTips1;
    @BindString(R.string.askCaseTips2)
    String caseTips2;
    @BindString(R.string.askRecordTips1)
    String recordTips1;
    @BindString(R.string.askRecordTips2)
    String recordTips2;

    /**
     * Created on the first submit and reused by later submits.
     */
    private LoadingDialog loadingDialog =null;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The layout must be inflated before bind, and init must run after bind because it uses
        // contentEditText and scrollview.
        setContentView(R.layout.activity_ask);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // The toolbar's back icon goes through confirmFinish, the same as the back key.
        ToolBarUtil.Builder builder = new ToolBarUtil.Builder(mContext)
                .setTitle("在线咨询")
                .setLeftIcon(R.drawable.icon_back)
                .setLeftIconOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        confirmFinish();
                    }
                });
        builder.build();

        // The same extra key carries different classes depending on type, so the cast only
        // succeeds if the caller put the matching object.
        if (type==1){
            policeBean = (PoliceRecordBean.PoliceBean) getIntent().getSerializableExtra("caseInfo");

        }else {
            caseInfo = (CaseInfoBean.CaseInfo) getIntent().getSerializableExtra("caseInfo");
        }

        // Lets the multi-line content box scroll its own text.
        contentEditText.setMovementMethod(ScrollingMovementMethod.getInstance());
        // While a finger is down or moving, the outer ScrollView is told not to intercept, so
        // drags scroll the text box; on ACTION_UP interception is allowed again. Returning false
        // leaves normal EditText handling in place.
        contentEditText.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    scrollview.requestDisallowInterceptTouchEvent(false);
                } else {
                    scrollview.requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }
    /**
     * 监听后退按钮
     */
    private void confirmFinish()
    {
        // The raw text is checked, so whitespace alone counts as input and brings up the
        // confirmation dialog instead of finishing.
        if (TextUtils.isEmpty(nameEditText.getText()) && TextUtils.isEmpty(telEditText.getText()) &&
                TextUtils.isEmpty(IDNumEditText.getText()) && TextUtils.isEmpty(contentEditText.getText()))
            finish();
        else
            DialogUtil.showDialog(mContext, "确定放弃编辑吗？", true);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key never finishes directly and always goes through the
        // empty-fields check.
        confirmFinish();
    }

    @OnClick({R.id.commitButton, R.id.clearButton})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.commitButton:
                // Whitespace-only content is rejected; the same trimmed text is what gets sent.
                if (TextUtils.isEmpty(contentEditText.getText().toString().trim())){
                    Toast.makeText(mContext,"请填写咨询内容",Toast.LENGTH_SHORT).show();
                    return;
                }

                doSubmit();
                break;
            case R.id.clearButton:
                // Clear resets all four fields without asking.
                nameEditText.setText("");
                telEditText.setText("");
                IDNumEditText.setText("");
                contentEditText.setText("");
                break;
        }
    }

    private void doSubmit() {

        if (loadingDialog==null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.setMessage("提交中...");
        loadingDialog.show();
        // Each value starts empty; in the police-record branch psnidenCode stays empty.
        String psnidenCode = "";
        String caseCode = "";
        String askType = "";
        if (type == 2){
            // The ID number comes from the first listed person, so the case needs at least one
            // person.
            TRecCasePerson casePerson = caseInfo.getCasePeoples().get(0);
            psnidenCode = casePerson.getPsnIdenCode();
            caseCode = caseInfo.getCaseCode();
            askType="2";
        }else if (type == 3){
            // Read from an extra that may be missing, which is why null is normalised below.
            psnidenCode = getIntent().getStringExtra("psnidenCode");
            caseCode = caseInfo.getCaseCode();
            askType="2";
        }else {
            caseCode = policeBean.getJiechujingCode();
            askType="1";
        }

        // A missing extra would make getStringExtra return null; the empty string keeps the form
        // value non-null.
        if (psnidenCode==null){
            psnidenCode="";
        }

        String newUrl = "https://police-api.example/api/ssp/api/v1/rest/sec/pubuser/AlarmInfoConsultation";


        RequestParam param = new RequestParam(newUrl);
        // The token and pubUserId come from stored preferences, with "" as the default when
        // nothing is saved.
        param.addHeader("X-auth-token",(String) SPUtils.get(mContext,"X-auth-token",""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id","2");
        param.addStringParam("pubUserId", (String) SPUtils.get(mContext,"pubUserId",""));
        param.addStringParam("caseCode", caseCode);
        param.addStringParam("psnIdenCode", psnidenCode);
        param.addStringParam("askContent", contentEditText.getText().toString().trim());
        param.addStringParam("askId", "ok");
        param.addStringParam("askType",askType);
        // The request is asynchronous; each of the three callbacks dismisses the loading dialog
        // first.
        OKHttpUtils.getInstance().postFormAsync(mContext, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                loadingDialog.dismiss();
                // The reply's success flag chooses the message and is also passed through to the
                // dialog.
                BaseBean baseBean = JSON.parseObject(result, BaseBean.class);
                if (baseBean.isSuccess()){
                    DialogUtil.showDialogOneButton(
                            mContext, "咨询信息保存成功!",baseBean.isSuccess());
                }else {
                    DialogUtil.showDialogOneButton(
                            mContext, "咨询信息保存失败!",baseBean.isSuccess());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                commitButton.setEnabled(true);
                Toast.makeText(mContext, "网络连接错误", Toast.LENGTH_SHORT).show();
            }
            @Override
            public void onNoNetwork() {
                // The no-network case shows a string resource instead of the failure toast.
                loadingDialog.dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }



}
