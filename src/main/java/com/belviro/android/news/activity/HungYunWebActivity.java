package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.UrlTools;

/**
 * Shows a HungYun page (a lottery result, a mall's settle-in form) in the app's web view, with a
 * back button and the page's title.
 */
public class HungYunWebActivity extends BaseWebViewActivity {

    private ImageView ivBack;
    private TextView tvTitle;
    private FrameLayout webRoot;
    private String url;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, HungYunWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_hung_yun_web;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ivBack = findViewById(R.id.ivBack);
        tvTitle = findViewById(R.id.tvTitle);
        webRoot = findViewById(R.id.webRoot);
        webRoot.addView(mWebView);
        url = getIntent().getStringExtra("url");
        ivBack.setOnClickListener(v -> webGoBack());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                tvTitle.setText(view.getTitle());
            }
        });
        mWebView.loadUrl(UrlTools.appendSSOID(url));
    }
}
