/*
 * Collects a case number and an identity number, validates them, and posts a search for decision
 * documents of the type chosen by the static QUERY_TYPE. Tapping the query button runs check, and
 * runs queryCompensation only when every field passes. A successful search with rows hands those
 * rows and the trimmed inputs to CompensationActivity and sets its SHOW_FLAG to QUERY_TYPE. The
 * results screen then repeats later searches with the same case, identity and document type.
 */
package com.selverio.sunshinepolice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.AdministrativeBean;
import com.selverio.sunshinepolice.common.ContainsEmojiEditText;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.StringUtil;
import com.selverio.sunshinepolice.utils.ToastUtils;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import java.io.Serializable;

import okhttp3.Call;

public class CompensationQueryActivity extends BaseSecondActivity {
    /**
     * Static, so the opening screen must set it before starting this one. It drives the title, the
     * notice flag and the document type.
     */
    public static int QUERY_TYPE = 2;//2代表国家赔偿决定书，其他为刑事复核复议决定书
    @BindView(R.id.et_ajbh)
    ContainsEmojiEditText etAjbh;
    @BindView(R.id.et_idcard)
    ContainsEmojiEditText etIdcard;
    @BindView(R.id.btn_query)
    Button btnQuery;
    private Context mContext;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_compensation_query);
        ButterKnife.bind(this);
        mContext = CompensationQueryActivity.this;
        String title = "";
        if (QUERY_TYPE == 2) {
            title = "国家赔偿决定书查询";
        } else {
            title = "刑事复核复议决定书查询";
        }
        initTitleBar(true, true, title);
        setTitleBarRightTool(R.drawable.tag_doubt);
    }

    @Override
    public void setTitleBarRightToolClick() {
        Intent intent = new Intent(this, PublicnoticeActivity.class);
        // Uses the same value mapping as the docTypeId chosen in queryCompensation, so the notice
        // shown matches the type being searched.
        if (QUERY_TYPE == 2) {
            //国家赔偿决定书 6031
            PublicnoticeActivity.flag = 6031;
        } else {
            //刑事复核复议决定书 3248
            PublicnoticeActivity.flag = 3248;
        }
        startActivity(intent);
    }

    /**
     * 决定书查询
     */
    private void queryCompensation(int type) {
        // Created once and reused on later taps; both callbacks below dismiss it.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mContext);
        }
        loadingDialog.show();
        String docType = "";
        // onClick passes QUERY_TYPE as type, so this docTypeId matches the SHOW_FLAG given to the
        // results screen: 2 sends 6031, and any other value sends 3248.
        if (type == 2) {
            docType = "6031";
        } else {
            docType = "3248";
        }
        RequestParam mParam = new RequestParam("https://api.example/api/ssp/api/v1/rest/sec/pubuser/getCriminalDocumentlistpage");
        mParam.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        mParam.addHeader("client-ip", CommonUtils.getIp(this));
        mParam.addHeader("client-type-id", "2");
        mParam.addStringParam("pubUserId", (String) SPUtils.get(this, "pubUserId", ""));
        // Sent trimmed, as check() validated them.
        mParam.addStringParam("caseCode", etAjbh.getText().toString().trim());
        mParam.addStringParam("psnIdenCode", etIdcard.getText().toString().trim());
        mParam.addStringParam("docTypeId", docType);
        mParam.addStringParam("pageIndex", "1");
        mParam.addStringParam("pageSize", "20");
        // These filters are blank on this first search; the results screen fills orgId,
        // docReleaseTime and docDataTitle from its own controls.
        mParam.addStringParam("orgId", "");//审核机关代码
        mParam.addStringParam("docReleaseTime", "");
        mParam.addStringParam("docDataTitle", "");
        OKHttpUtils.getInstance().postFormAsync(mContext, mParam, new OKHttpListener() {
            @Override
            public void onSuccess(String data) {
                loadingDialog.dismiss();
                AdministrativeBean bean = JSON.parseObject(data, AdministrativeBean.class);

                if (bean.isSuccess()) {
                    if (bean.getData().getRows().size() > 0) {//有查询结果
                        Intent intent = new Intent(mContext, CompensationActivity.class);
                        // The rows travel as a Serializable extra under DATA_FLAG. The case code
                        // and identity number go under the keys that the results screen reads back
                        // for its later requests.
                        intent.putExtra(CompensationActivity.DATA_FLAG, (Serializable) bean.getData().getRows());
                        intent.putExtra(CompensationActivity.CASE_CODE, etAjbh.getText().toString().trim());
                        intent.putExtra(CompensationActivity.CASE_IDen, etIdcard.getText().toString().trim());
                        // Set before startActivity because the results screen reads SHOW_FLAG
                        // while it is created.
                        CompensationActivity.SHOW_FLAG = QUERY_TYPE;
                        startActivity(intent);
                    } else {
                        ToastUtils.showShort(mContext, "暂无查询信息");
                    }
                } else {
                    // A non-success response shows the server's message as it is.
                    ToastUtils.showShort(mContext, bean.getMsg());
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                ToastUtils.showShort(mContext, R.string.post_net_error);
            }
        });
    }


    @OnClick(R.id.btn_query)
    public void onClick() {
        // check stops at the first rule that fails, so each tap shows at most one toast.
        if (check()) {
            queryCompensation(QUERY_TYPE);
        }
    }

    /**
     * Runs four checks in order: case number present, case number format via
     * StringUtil.isCaseCode, identity number present, and identity format via isCorrectIdentity.
     * Each check reads the trimmed text, so input made only of spaces counts as empty.
     */
    private boolean check() {
        if (TextUtils.isEmpty(etAjbh.getText().toString().trim())) {
            ToastUtils.showShort(mContext, "请输入案件编号");
            return false;
        }
        if (!StringUtil.isCaseCode(etAjbh.getText().toString().trim())) {
            ToastUtils.showShort(mContext, R.string.casecode_error);
            return false;
        }
        if (TextUtils.isEmpty(etIdcard.getText().toString().trim())) {
            ToastUtils.showShort(mContext, "请输入身份证号");
            return false;
        }
        if (!StringUtil.isCorrectIdentity(etIdcard.getText().toString().trim())) {
            ToastUtils.showShort(mContext, "身份证号格式错误");
            return false;
        }
        return true;
    }
}
