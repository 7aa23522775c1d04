/*
 * Shows a caller-supplied web page inside this activity's own container. A static start method
 * puts the page address, and optionally a hasTitle flag, into the Intent. initViews reads both,
 * puts the base class's WebView into webCardRoot and then loads the page. It loads through a
 * client that sends each link either to SystemNoticeUrlTools or back into the same WebView.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;

/**
 * 名片夹-web
 */
public class CardWebActivity extends BaseWebViewActivity {
    @BindView(R.id.web_title)
    TextView webTitle;
    @BindView(R.id.web_card_root)
    FrameLayout webCardRoot;
    private String cardUrl;

    public static void start(Context context, String cardUrl) {
        Intent intent = new Intent(context, CardWebActivity.class);
        intent.putExtra("cardUrl",cardUrl);
        context.startActivity(intent);
    }

    public static void start(Context context, String cardUrl,boolean hasTitle) {
        Intent intent = new Intent(context, CardWebActivity.class);
        intent.putExtra("cardUrl",cardUrl);
        intent.putExtra("hasTitle",hasTitle);
        context.startActivity(intent);
    }


    @Override
    protected void initViews() {
        super.initViews();
        cardUrl = getIntent().getStringExtra("cardUrl");
        // A true hasTitle hides webTitle; when the extra is missing or false, the title stays
        // visible.
        if(getIntent().getBooleanExtra("hasTitle",false)){
            webTitle.setVisibility(View.GONE);
        }

        // The WebView is attached to the layout before initWebView sets its client and loads
        // cardUrl.
        webCardRoot.addView(mWebView);
        initWebView();
    }

    /**
     * 初始化webView
     */
    private void initWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true tells the WebView the link was handled by this method. Other links get
                // appType=hmapp appended and are loaded again in this view.
                boolean openSystemUrl = SystemNoticeUrlTools.openSystemUrl(CardWebActivity.this, url, true, false);
                if (!openSystemUrl){
                    url = UrlTools.appendParamer("appType","hmapp",url);
                    view.loadUrl(url);
                }
                return true;
            }
        });



        // cardUrl is loaded as given, without the appType parameter that later link clicks
        // receive.
        mWebView.loadUrl(cardUrl);
    }

    /**
     * Tapping back_card_web closes this activity; it does not step back through the WebView
     * history.
     */
    @OnClick(R.id.back_card_web)
    public void onViewClicked() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_card_web;
    }
}
