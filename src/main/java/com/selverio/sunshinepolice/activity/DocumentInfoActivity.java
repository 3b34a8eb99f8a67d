/*
 * Shows one document: onCreate picks the title from the static DOCUMENT_TYPE, sets up the title
 * bar, reads the document id from the intent and calls initData. initData shows a loading dialog
 * and posts the id with auth headers; on success showView fills the text views, watermarks the
 * scroll area with the stored real name and writes the release date in Chinese numerals. An
 * unsuccessful response or a failed request switches the page to its EMPTY state.
 */
package com.selverio.sunshinepolice.activity;

import android.os.Bundle;
import android.text.Html;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.DocumentInfoBean;
import com.selverio.sunshinepolice.bean.DocumentItemBean;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.SPUtils;
import com.selverio.sunshinepolice.utils.StringUtil;
import com.selverio.sunshinepolice.utils.WaterMarkTextUtil;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

/**
 * Description：文件详情
 */

public class DocumentInfoActivity extends BaseSecondActivity {
    /**
     * Read once in onCreate; being static, it holds whatever value was last assigned anywhere in
     * the process, not a value per screen.
     */
    public static int DOCUMENT_TYPE = 0;
    public static final String DOCUMENT_INFO_ID = "documentId";
    @BindView(R.id.tv_orgname)
    TextView tvOrgname;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_footer_orgname)
    TextView tvFooterOrgname;
    @BindView(R.id.tv_footer_date)
    TextView tvFooterDate;
    @BindView(R.id.sv_content)
    ScrollView svContent;
    private String title;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_info);
        ButterKnife.bind(this);

        // A value outside 0–3 matches no case and leaves title null.
        switch (DOCUMENT_TYPE) {
            case 0:
                title = "行政处罚决定书查询";
                break;
            case 1:
                title = "行政复议决定书查询";
                break;
            case 2:
                title = "国家赔偿决定书查询";
                break;
            case 3:
                title = "刑事复核复议决定书查询";
                break;
        }
        initTitleBar(true, true, title);

        // getStringExtra returns null when the extra is missing, and that null is passed on
        // unchanged as the request id.
        String docId = getIntent().getStringExtra(DOCUMENT_INFO_ID);

        //数据初始化
        initData(docId);
    }

    private void showView(DocumentItemBean admins) {
        String realName = (String) SPUtils.get(this, "realName", "");
        //加水印
        WaterMarkTextUtil waterMarkTextUtil = new WaterMarkTextUtil();
        // The stored real name is passed as both text arguments of the watermark.
        waterMarkTextUtil.setWaterMarkTextBg(svContent, this, realName, realName);
        tvTitle.setText(admins.getDocDataTitle());
        tvOrgname.setText(admins.getOrgName());
        // Document content arrives as HTML and is rendered through Html.fromHtml.
        tvContent.setText(Html.fromHtml(admins.getDocDataContent()));
        tvFooterOrgname.setText(admins.getOrgName());
        // The part of the release time before the first space is split on '-' into year, month and
        // day; Integer.valueOf drops leading zeros, so "05" becomes 5 before numberToChinese
        // converts it.
        String[] dates = admins.getDocReleaseTime().split(" ");
        String[] ymd = dates[0].split("-");
        String year = StringUtil.numberToChinese(Integer.valueOf(ymd[0]));
        String month = StringUtil.numberToChinese(Integer.valueOf(ymd[1]));
        String day = StringUtil.numberToChinese(Integer.valueOf(ymd[2]));
        tvFooterDate.setText(year + "年" + month + "月" + day + "日");
    }

    private void initData(String docId) {
        // The dialog is created once and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        RequestParam param = new RequestParam("https://api.service.example/api/ssp/api/v1/rest/sec/pubuser/getDocumentInfo");
        param.addHeader("X-auth-token", (String) SPUtils.get(this, "X-auth-token", ""));
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("docDataId", docId);
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                // The dialog is dismissed before parsing, so it is closed whatever the parse
                // result.
                loadingDialog.dismiss();
                DocumentInfoBean bean = JSON.parseObject(result, DocumentInfoBean.class);
                if (bean.isSuccess()) {
                    showView(bean.getData());
                } else {
                    // A response marked unsuccessful shows the same EMPTY state as a failed
                    // request.
                    changePageState(PageState.EMPTY);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                loadingDialog.dismiss();
                changePageState(PageState.EMPTY);
            }
        });
    }

}
