/*
 * Shows a single law. The TResLaw passed in the intent supplies the id, the screen posts that id
 * to a detail endpoint, and the reply's HTML body is rendered in a web view with the law's title
 * and last update time above it. When the fetched law carries an extra file URL, a download action
 * is added to the title bar, and the fetched law replaces the intent one so that the click handler
 * reads that URL. The loading dialog is shown for the request and dismissed on either outcome.
 */
package com.selverio.sunshinepolice.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.bean.LawDetailBean;
import com.selverio.sunshinepolice.bean.TResLaw;
import com.selverio.sunshinepolice.http.OKHttpListener;
import com.selverio.sunshinepolice.http.OKHttpUtils;
import com.selverio.sunshinepolice.http.RequestParam;
import com.selverio.sunshinepolice.utils.CommonUtils;
import com.selverio.sunshinepolice.utils.FileDownloadUtil;
import com.selverio.sunshinepolice.widget.LoadingDialog;

import okhttp3.Call;

public class LawsDetailActivity extends BaseSecondActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.webView)
    WebView webView;
    @BindString(R.string.files_download)
    String downloadTitle;

    private TResLaw tResLaw;
    private String title;
    private String lawId;
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_laws_detail);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        // The extra under the key webViewURL must be a TResLaw, and getData() needs it to be
        // present because it reads lawId from it directly.
        tResLaw = (TResLaw) getIntent().getSerializableExtra("webViewURL");
        title = getIntent().getStringExtra("title");
        initTitleBar(true, true, title);
        getData();
    }

    private void getData() {
        // The dialog is created on first use and reused on later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
        String url = "https://api.lawservice.example/api/ssp/api/v1/rest/pub/usermanage/getLawInfoById";
        RequestParam param = new RequestParam(url);
        param.addHeader("client-ip", CommonUtils.getIp(this));
        param.addHeader("client-type-id", "2");
        param.addStringParam("lawId", tResLaw.getLawId());
        OKHttpUtils.getInstance().postFormAsync(this, param, new OKHttpListener() {
            @Override
            public void onSuccess(String result) {
                dismissDialog();
                LawDetailBean detailBean = JSON.parseObject(result, LawDetailBean.class);
                // A reply without data hides the content area rather than showing the empty page.
                if(detailBean.getData() != null) {
                    showContent(detailBean.getData());
                } else {
                    llContent.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(Call call, Exception e) {
                dismissDialog();
                changePageState(PageState.EMPTY);//如果获取失败了把状态改为空
            }
        });
    }

    private void dismissDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    private void showContent(TResLaw law){
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        //加载用HTML代码
        webView.loadDataWithBaseURL(null, law.getLawContent(), "text/html", "UTF-8", null);
        //显示标题跟时间
        tvTitle.setText(law.getLawTitle());
        tvDate.setText(law.getLastUpdateTime());
        // The download action is enabled only when the extra URL is non-null, and only then is
        // tResLaw swapped for the fetched law.
        if (law.getLawOtherUrl() != null) {
            setTitleBarRightTool(R.drawable.icon_download);
            setTitleBarRightTitle(downloadTitle);
            tResLaw = law;
        }
    }

    @Override
    public void setTitleBarRightTitleClick() {
        // Reads whichever law tResLaw holds at click time; a null URL makes the click do nothing.
        String url = tResLaw.getLawOtherUrl();
        if (url != null) {
            FileDownloadUtil.getInstance().downloadFile(this, url);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
