/*
 * Shows a web page, whose address comes from the URL extra, inside this layout's frame, using the
 * base class's mWebView. start() builds the intent; the back view closes the screen.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;

public class BusinessLicenseWebActivity extends BaseWebViewActivity {

    /**
     * Intent extra key for the page address, shared by start() and initViews.
     */
    public static final String URL = "URL";
    @BindView(R.id.web_bus_root)
    FrameLayout webBusRoot;
    private String url;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context,BusinessLicenseWebActivity.class);
        intent.putExtra(URL,url);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Places the base class's mWebView in webBusRoot so the page renders inside this layout.
        webBusRoot.addView(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            // Defers to WebViewClient's default, which returns false, so followed links load in
            // this WebView rather than an external browser.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    return super.shouldOverrideUrlLoading(view, url);
            }
        });
        url = getIntent().getStringExtra(URL);
        mWebView.loadUrl(url);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_business_license_web;
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

}
