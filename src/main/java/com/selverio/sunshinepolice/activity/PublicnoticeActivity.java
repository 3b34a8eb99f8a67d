package com.selverio.sunshinepolice.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseConstants;
import com.selverio.sunshinepolice.base.BaseSecondActivity;

/**
 * 公告说明页：flag 为 0 时打开通用公告，否则打开该文书类型的公告
 */
public class PublicnoticeActivity extends BaseSecondActivity {
    public static int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initTitleBar(true, true, "公告");
        WebView webView = (WebView) findViewById(R.id.webView);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(flag == 0 ? BaseConstants.UrlConfig.Public_Notice_URL
                : BaseConstants.UrlConfig.Public_Notice2_URL + flag);
    }
}
