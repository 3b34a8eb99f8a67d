/*
 * Shows a notice page by putting a title and page address into its own intent for the web page
 * screen it extends.
 */
package com.selverio.sunshinepolice.activity;

import android.os.Bundle;

import com.selverio.sunshinepolice.base.BaseConstants;

/**
 * 公告说明页：flag 为 0 时打开通用公告，否则打开该文书类型的公告
 */
public class PublicnoticeActivity extends WebViewActivity {
    public static int flag = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras must be set before super.onCreate, which reads them; with flag 3 the address
        // becomes Public_Notice2_URL followed by "3".
        getIntent().putExtra("title", "公告").putExtra("webViewURL", flag == 0 ? BaseConstants.UrlConfig.Public_Notice_URL
                : BaseConstants.UrlConfig.Public_Notice2_URL + flag);
        super.onCreate(savedInstanceState);
    }
}
