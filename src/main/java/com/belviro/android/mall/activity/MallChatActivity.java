/*
 * Shows a chat web page for the user id passed in the intent, with an optional ticket key, and
 * lets the page close the screen. onCreate reads the extras, binds the WebView, then initWeb turns
 * on JavaScript, registers the webJs object and link handling, and loads the URL. Without a userId
 * no page is loaded.
 */
package com.belviro.android.mall.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.util.UrlUtils;

/**
 * 《 商圈聊天 》
 */
public class MallChatActivity extends BaseActivity {
    private LinearLayout ly_back;
    private ImageView adress;
    private TextView top_tv;
    private ImageView top_iv_right;

    private WebView chat_webview;

    private String chatUrl = String.format("%s%s", MyApplication.SHOP_DETAIL, "/webCompany.do?buddyId=");
    private String userId;
    private String ticketKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mall_chat);
        getDataFromIntent();
        initViews();
        initWeb();
    }

    private void getDataFromIntent() {
        Intent intent = getIntent();
        userId = intent.getStringExtra("userId");
        ticketKey = intent.getStringExtra("ticketKey");
    }

    private void initViews() {
        chat_webview = (WebView) findViewById(R.id.chat_webview);
    }

    private void initWeb() {
        // With a null or empty userId the WebView stays blank and nothing is configured.
        if (userId == null || TextUtils.isEmpty(userId))
            return;
        WebSettings setting = chat_webview.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        chat_webview.addJavascriptInterface(this, "webJs");
        chat_webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // UrlUtils.checkIsHmUrl decides whether a followed link is kept from loading in
                // place.
                return UrlUtils.checkIsHmUrl(url, MallChatActivity.this);
            }
        });
        // The ticket key is appended only when present. For example, userId 42 with key abc gives
        // the base plus "42&&ticketKey=abc".
        if (ticketKey == null || ticketKey.isEmpty())
            chat_webview.loadUrl(chatUrl + userId);
        else chat_webview.loadUrl(chatUrl + userId + "&&ticketKey=" + ticketKey);
    }

    /**
     * 网页关闭
     */
    @JavascriptInterface
    public void toFinish() {
        // Calls from page scripts arrive off the UI thread, so finish is posted to it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the WebView once the activity is gone.
        if (chat_webview != null)
            chat_webview.destroy();
    }

    /**
     * webview 监听返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks back through the chat pages before closing the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && chat_webview.canGoBack()) {
            chat_webview.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
