/*
 * Shows a web page in a WebView under a title bar with a back button and a share button. The start
 * overloads put the title, link and optional share text, image or back-only flag into the Intent.
 * initViews reads these into fields, and initDatas, which relies on those fields, sets up the
 * WebView, installs its clients and loads the page. The url field follows new http(s) links and
 * feeds sharing, while history lets page JavaScript, calling through the name "android", reload
 * the last one. Cookies are wiped when the activity is destroyed.
 */
package com.belviro.android.oa.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.chci.terminal.CustomAlertDialog;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;

import java.util.ArrayList;
import java.util.List;

public class CommonWebViewActivity extends BaseWebViewActivity {

    /**
     * The view fields are filled by ButterKnife from the ids in activity_common_webview, the
     * layout that getLayoutId returns.
     */
    @BindView(R.id.progress_bar)
    public ProgressBar mProgressBar;
    @BindView(R.id.rl_back)
    public RelativeLayout rlBack;
    @BindView(R.id.rl_right)
    public RelativeLayout rlRight;
    @BindView(R.id.tv_top)
    public TextView tvTop;
    @BindView(R.id.web_root)
    public FrameLayout webRoot;
    /**
     * Set from the linkUrl extra only when that extra is non-empty, so it stays null otherwise. It
     * changes when a new http(s) link is followed and is used for sharing and for the about:blank
     * check.
     */
    private String url;
    private String mTitStr;
    /**
     * Stays null until initDatas creates it; holds each distinct http(s) URL followed from inside
     * the page, but not the first page loaded.
     */
    private List<String> history = null;
    /**
     * Kept in a field so the dialog's own button listener can dismiss it.
     */
    private CustomAlertDialog mDialog;// 网址错误提示框

    /**
     * 带标题跳转
     *
     * @param context
     * @param titStr
     * @param linkUrl
     */
    public static void start(Context context, String titStr, String linkUrl) {
        // These extra keys must match the names read back in initViews.
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("titStr", titStr);
        intent.putExtra("linkUrl", linkUrl);
        context.startActivity(intent);
    }

    /**
     * 分享定制
     *
     * @param titStr
     * @param content
     * @param imgUrl
     * @param linkUrl
     */
    public static void start(Context context, String titStr, String content, String imgUrl, String linkUrl) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("titStr", titStr);
        intent.putExtra("content", content);
        intent.putExtra("imgUrl", imgUrl);
        // A non-empty imgUrl makes the share button use toShareComm with this image instead of the
        // fixed logo.
        intent.putExtra("linkUrl", linkUrl);
        context.startActivity(intent);
    }

    /**
     * 带标题跳转,仅保留返回按钮
     *
     * @param context
     * @param titStr
     * @param linkUrl
     * @param onlyBackButton
     */
    public static void start(Context context, String titStr, String linkUrl, boolean onlyBackButton) {
        Intent intent = new Intent(context, CommonWebViewActivity.class);
        intent.putExtra("titStr", titStr);
        intent.putExtra("linkUrl", linkUrl);
        // When true, initDatas hides the share button that initViews made visible.
        intent.putExtra("onlyBackButton", onlyBackButton);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // mWebView comes from the base class and is only placed into the web_root container here.
        webRoot.addView(mWebView);
        String linkUrl = getIntent().getStringExtra("linkUrl");
        mTitStr = getIntent().getStringExtra("titStr");
        mContent = getIntent().getStringExtra("content");
        mImgUrl = getIntent().getStringExtra("imgUrl");
        // A missing extra reads as false, so the share button stays visible.
        onlyBackButton = getIntent().getBooleanExtra("onlyBackButton", false);

        if (!TextUtils.isEmpty(linkUrl)) {
            url = linkUrl;
        }

        rlRight.setVisibility(View.VISIBLE);
        rlRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no image URL the fixed logo is shared through toShare; otherwise the given
                // image is shared through toShareComm.
                if (TextUtils.isEmpty(mImgUrl)) {
                    toShare();
                } else {
                    toShareComm();
                }
            }
        });
    }

    private String mContent;
    private String mImgUrl;

    /**
     * 做个统一分享
     */
    private void toShareComm() {
        // Uses the current url and mTitStr, so after navigating, the share carries the latest
        // followed link and the latest page title rather than the launch values.
        ShareTools.ShareUrlModel shareModel = new ShareTools.ShareUrlModel(mTitStr, url, mImgUrl, mContent, "NEWS", "share");
        NewShareTools.newInstance(shareModel, this, this);
    }

    private void toShare() {
        ShareTools.ShareUrlModel shareModel = new ShareTools.ShareUrlModel(mTitStr, url, "http://images.example/app/logo.png", mContent, "NEWS", "share");

        if ("http://portal.example/PartyAffairsCloud.html".equals(url) || "http://portal.example/GovernmentCloud.html".equals(url)) {
            NewShareTools.newInstance(shareModel, this, this);
        } else {
            NewShareTools.newInstance(shareModel, this, this);
        }
    }

    private PopupWindow sharePop;

    public void clearWebViewCache() {
        //清除cookie即可
        CookieSyncManager.createInstance(this);
        // CookieManager is a process-wide singleton, so this clears cookies for every WebView in
        // the app, not only this one.
        CookieManager.getInstance().removeAllCookie();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearWebViewCache();
    }

    private boolean onlyBackButton;

    @Override
    public void initDatas() {
        // The launch title shows first; onReceivedTitle replaces it once the page reports its own
        // title.
        tvTop.setText(mTitStr);
        if (onlyBackButton) {
            rlRight.setVisibility(View.GONE);
        }

        history = new ArrayList<String>();
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setGeolocationEnabled(true);
        webSettings.setGeolocationDatabasePath(getCacheDir() + "/hmdata");
        webSettings.setBuiltInZoomControls(true);//加入此函数可以支持缩放效果
        // LOAD_NO_CACHE makes each load come from the network rather than the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        //是否启用Web Storage API
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //设置JS接口，以供网页调用原生代码
        mWebView.addJavascriptInterface(this, "android");

        mWebView.setWebChromeClient(new WebChromeClient() {
            //定位
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // 仅打开本页时所给网址的主机可获取定位，页内链接到的其他网站一律拒绝
                String host = Uri.parse(origin).getHost();
                String linkUrl = getIntent().getStringExtra("linkUrl");
                callback.invoke(origin, host != null && linkUrl != null && host.equalsIgnoreCase(Uri.parse(linkUrl).getHost()), false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                tvTop.setText(title);
                // Also updates mTitStr, so later shares use the page's own title.
                mTitStr = title;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null) {
                    // At 100 the bar is hidden; any lower value shows it with that progress.
                    if (newProgress == 100) {
                        mProgressBar.setVisibility(View.GONE);
                    } else {
                        mProgressBar.setVisibility(View.VISIBLE);
                        mProgressBar.setProgress(newProgress);
                    }
                }

                // Compares the tracked url field, not the WebView's current address. It runs on
                // every progress update, showing a one-button dialog whose button closes the
                // activity.
                if (TextUtils.equals("about:blank", url)) {
                    mDialog = new CustomAlertDialog.Builder(CommonWebViewActivity.this).setContent("网址错误", 18, true, Gravity.CENTER).setOneOption(true)
                            .setOptListener("知道了", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Dismisses before finishing, then drops the reference.
                                    mDialog.dismiss();
                                    finish();
                                    mDialog = null;
                                }
                            }).build();
                    mDialog.show();
                }
            }
        });

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only http and https addresses are loaded and recorded here. Returning false in
                // every case leaves the WebView to carry on with the navigation itself.
                if (url.startsWith("http:") || url.startsWith("https:")) {
                    view.loadUrl(url);
                    // Duplicates are skipped, and url only moves on a new address. Starting at S
                    // and following A, B, then A again leaves history as [A, B] and url as B.
                    if (!history.contains(url)) {
                        history.add(url);
                        CommonWebViewActivity.this.url = url;
                    }
                }
                return false;

            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                // The status code is only printed to standard output; the page stays as it is.
                int code = errorResponse.getStatusCode();
                System.out.println("onReceivedHttpError code = " + code);

            }
        });

        // The SSO id is added only to the loaded address; the url field keeps the plain link used
        // for sharing.
        mWebView.loadUrl(UrlTools.appendSSOID(url));
        rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The title-bar back button closes the screen at once, unlike the hardware back
                // key.
                CommonWebViewActivity.this.finish();
            }
        });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes hardware back presses: it steps back through page history while there is an
        // earlier entry and closes the activity otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent
                .ACTION_DOWN) {
            if (mWebView.canGoBack()) {
                if (mWebView.copyBackForwardList().getSize() > 1) {
                    mWebView.goBack();//返回上一页面
                } else {
                    finish();
                }
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_webview;
    }

    @JavascriptInterface
    public void onError() {
        // JavaScript interface calls arrive off the UI thread, so the WebView call is posted to
        // it.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With empty history there is nothing to reload; otherwise the most recently added
                // URL is loaded again.
                if (history.size() == 0) {
                    return;
                }
                mWebView.loadUrl(history.get(history.size() - 1));
            }
        });
    }
}
