/*
 * Hosts the exchange web page in a ScrollWebView. initData configures cookies and settings and
 * sets a chrome client for video. It also sets a client that drives the progress bar and the
 * failure layout, then loads the exchange address, adding the SSO ticket when the user is logged
 * in. Page script calls back through the webJs bridge to close the screen or open images in a
 * picture viewer. Scrolling to the bottom runs the page's loadMore script. onCreate runs initViews
 * before initListners and initData because both use the views it finds.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.tool.VideoWebChromeClient;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.UrlUtils;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.news.view.ScrollWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换页面
 */
public class ExchangeActivity extends BaseActivity {

    private VideoWebChromeClient xwebchromeclient;
    private FrameLayout video_fullView;// 全屏时视频加载view
    private ProgressBar progressBar;
    private ScrollWebView webView;
    private RelativeLayout rl_load_fail;
    /**
     * Base exchange address. initData adds SSOID only when logged in, and adds appType in both
     * cases.
     */
    private String baseUrl = MyApplication.SSO_HOST + "/applyExchang.do?";//兑换
    private PictureViewerUtils pictureViewerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        initViews();
        initListners();
        initData();
    }


    public static void startActivity(Activity activity, int subjectId) {
        Intent intent = new Intent(activity,ExchangeActivity.class);
        intent.putExtra("subjectId", subjectId);
        activity.startActivity(intent);
    }

    private void initViews() {
        this.webView = (ScrollWebView) this.findViewById(R.id.news_detail_webView);
        this.progressBar = (ProgressBar) this.findViewById(R.id.dialog_progress);
        this.rl_load_fail = (RelativeLayout) this.findViewById(R.id.rl_loading_failue);
    }

    private void initListners() {
        rl_load_fail.setOnClickListener(this);
    }

    private void initData() {
        pictureViewerUtils = new PictureViewerUtils(this);
        // Cookies are accepted, but session cookies are removed before the first load, so each
        // visit starts without the previous session's session cookies.
        CookieSyncManager.createInstance(this);
        CookieManager cookie = CookieManager.getInstance();
        cookie.setAcceptCookie(true); // 设置允许接受cookie
        cookie.removeSessionCookie();

        WebSettings webSettings = this.webView.getSettings();

        // 设置是否支持ZOOM
        webSettings.setBuiltInZoomControls(false);
        // 设置页面自适应手机屏幕
        webSettings.setUseWideViewPort(true);//设置此属性，可任意比例缩放。
        webSettings.setLoadWithOverviewMode(true);//缩放比例 1
        // 保存表单数据
        webSettings.setSaveFormData(true);
        // 设置是否允许JS执行
        webSettings.setJavaScriptEnabled(true);
        // 启用DOM存储
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);//多窗口

        // Exposes back and showBigPic to page script as window.webJs. Only methods annotated with
        // @JavascriptInterface are reachable from the page on API 17 and above.
        webView.addJavascriptInterface(ExchangeActivity.this, "webJs");
        this.webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        xwebchromeclient = new VideoWebChromeClient(this, video_fullView, webView);
        this.webView.setWebChromeClient(xwebchromeclient);
        this.webView.setWebViewClient(new WebViewClient() {

            // A true result from UrlUtils.checkIsHmUrl stops the web view from loading the address
            // itself; false lets it navigate normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return UrlUtils.checkIsHmUrl(url, ExchangeActivity.this);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            // The page is revealed only while the progress bar is still shown, so repeated finish
            // callbacks after the first change nothing.
            @Override
            public void onPageFinished(WebView view, String url) {
                if (progressBar.isShown()) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            // On a load error the page and spinner are hidden and the failure layout is shown;
            // initListners registered that layout for clicks with this activity as the listener.
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                view.clearView();
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                rl_load_fail.setVisibility(View.VISIBLE);
            }
        });
        this.webView.setOnCustomScroolChangeListener(new ScrollWebView.ScrollInterface() {

            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // Bottom check within one pixel. For example, contentHeight 1000 at scale 2.0
                // gives 2000, and height 800 plus scrollY 1200 is also 2000, so loadMore runs. A
                // leftover fraction or a single pixel still counts as the bottom.
                if ((webView.getContentHeight() * webView.getScale() - (webView.getHeight() + webView
                        .getScrollY())) <= 1) {

                    // Runs the page's own loadMore function. It fires on every scroll change that
                    // meets the bottom test, so the page must tolerate repeated calls.
                    webView.loadUrl("javascript:loadMore()");
                }
            }
        });

        // Logged in, the URL gets an SSOID parameter carrying the ticket and then appType hmapp;
        // logged out, it gets only appType hmapp.
        String url = null;
        if(NewApplication.instance.isLogin()){
            url =  UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), baseUrl);
            url = UrlTools.appendParamer("appType", "hmapp", url);
        }else{
            url = UrlTools.appendParamer("appType", "hmapp", baseUrl);
        }
        webView.loadUrl(url);
    }

    /**
     * Bridge methods are called from a background thread, so finish is posted to the UI thread.
     */
    @JavascriptInterface
    public void back() {
        runOnUiThread(new Runnable() {
            public void run() {
                finish();
            }
        });
    }

    /**
     * Expects JSON such as {"urls":["a","b"],"index":1}, which opens the viewer on b with both
     * pictures available. If the urls array is missing, nothing happens. Parsing and list building
     * both run on the UI thread inside the Runnable.
     */
    @JavascriptInterface
    public void showBigPic(final String jsonObject) {

        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                ShowPicObj showPicObj = new Gson().fromJson(jsonObject, ShowPicObj.class);
                if (showPicObj.urls != null) {
                    List<PhotoEntity> viewPageList = new ArrayList<>();
                    for (int i = 0; i < showPicObj.urls.length; i++) {
                        PhotoEntity photoEntity = new PhotoEntity();
                        photoEntity.setIsReal("YES");
                        photoEntity.setNetUrl(showPicObj.urls[i]);
                        viewPageList.add(photoEntity);
                    }
                    pictureViewerUtils.showPv(showPicObj.index, viewPageList, webView);
                }
            }
        });
    }

    /**
     * Gson fills these private fields by name from the page's JSON; index selects the picture the
     * viewer starts on.
     */
    class ShowPicObj {
        private String[] urls;
        private int index;

    }
}
