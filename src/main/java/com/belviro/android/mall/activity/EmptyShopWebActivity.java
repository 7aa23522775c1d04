/*
 * Shows the web page for an empty shop, using the URL passed to start() under KEY_URL. initViews
 * places the base class's WebView into the layout root, loads the URL and sends later link
 * navigations through SystemNoticeUrlTools. Page scripts can call whetherApp to detect the app,
 * toAndroidStore to open shop page "2388", and back to close the screen.
 */
package com.belviro.android.mall.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.SystemNoticeUrlTools;

/**
 * 空店铺web页
 */
public class EmptyShopWebActivity extends BaseWebViewActivity {

    public static final String KEY_URL = "URL";

    private ConstraintLayout mWebRoot;

    private String mUrl;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, EmptyShopWebActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mWebRoot = findViewById(R.id.mWebRoot);
        // mWebView comes from BaseWebViewActivity and must be added to the layout root before it
        // can be seen.
        mWebRoot.addView(mWebView);
        mUrl = getIntent().getStringExtra(KEY_URL);
        // The client is set after loading starts. Only navigations started from the page reach
        // shouldOverrideUrlLoading, not this loadUrl call.
        mWebView.loadUrl(mUrl);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // When this returns true, the WebView does not load the link itself.
                return SystemNoticeUrlTools.openSystemUrl(EmptyShopWebActivity.this, url, false, false);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_shop_web;
    }

    @Override
    @JavascriptInterface
    public boolean whetherApp() {
        // Always reports to the page that it is running inside the app.
        return true;
    }

    @JavascriptInterface
    public void toAndroidStore() {
        //跳转店铺正常页面
        ShopFrontPageActivity.start(this, "2388");
    }

    @JavascriptInterface
    public void back() {
        finish();
    }
}
