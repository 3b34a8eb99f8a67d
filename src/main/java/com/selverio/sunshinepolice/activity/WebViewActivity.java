/*
 * Loads the page named by the webViewURL extra under a title bar showing the title extra;
 * PublicnoticeActivity fills both extras before this onCreate runs.
 */
package com.selverio.sunshinepolice.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.selverio.sunshinepolice.R;
import com.selverio.sunshinepolice.base.BaseSecondActivity;
import com.selverio.sunshinepolice.http.OKHttpUtils;

/**
 * 网页：extra webViewURL 地址，title 标题
 */
public class WebViewActivity extends BaseSecondActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        initTitleBar(true, true, getIntent().getStringExtra("title"));
        WebView webView = (WebView) findViewById(R.id.webView);
        // A plain WebViewClient keeps link taps inside this WebView instead of handing them to an
        // outside browser.
        webView.setWebViewClient(new WebViewClient());
        // The address first passes through serverUrl, so the server system property redirects web
        // pages as well.
        webView.loadUrl(OKHttpUtils.serverUrl(getIntent().getStringExtra("webViewURL")));
    }
}
