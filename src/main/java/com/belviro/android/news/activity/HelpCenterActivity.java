/*
 * Shows the help page from the SSO host in the web view supplied by the base class, which is
 * placed into the layout's root frame, and copies each page title into the header. Links are
 * filtered by URL prefix. The log-off page is loaded with the SSO id appended when the user is
 * logged in. Otherwise the login screen is opened for a result, and a successful login reloads
 * that page. Links to index.do close the screen, and links to login.do open the login screen and
 * then close this one.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

/**
 * 帮助中心
 */

public class HelpCenterActivity extends BaseWebViewActivity {
    /**
     * Request code for the login screen that is opened from a log-off link; onActivityResult
     * matches it to reload the log-off page.
     */
    private static final int LOGIN = 888;
    @BindView(R.id.help_root)
    FrameLayout helpRoot;
    @BindView(R.id.help_back)
    ImageView helpBack;
    @BindView(R.id.help_title)
    TextView helpTitle;

    /**
     * Built once, when the instance is created, from the current SSO_HOST value.
     */
    private String helpUrl = MyApplication.SSO_HOST + "/helpCenter.html";

    public static void start(Context context){
        context.startActivity(new Intent(context,HelpCenterActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        helpRoot.addView(mWebView);
        // Back taps go through RxViewUtils.aviodDoubleClick and call webGoBack, which steps back
        // through the page's history rather than closing the screen.
        RxViewUtils.aviodDoubleClick(helpBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                webGoBack();
            }
        });
        initWebView();
    }

    private void initWebView() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // This is a prefix match, so query strings still match: SSO_HOST +
                // "/logOffViewOne.do?a=1" takes this branch.
                if(url.startsWith(MyApplication.SSO_HOST+"/logOffViewOne.do")) {
                    if(NewApplication.instance.isLogin()) {
                        mWebView.loadUrl(UrlTools.appendSSOID(url));
                    } else {
                        startActivityForResult(new Intent(HelpCenterActivity.this,LoginActivity.class),LOGIN);
                    }
                    // Returning true stops the web view from loading the raw URL itself; the
                    // logged-in branch has already started loading the copy with the SSO id.
                    return true;
                }else if(url.startsWith(MyApplication.SSO_HOST+"/index.do")) {
                    finish();
                    return true;
                } else if(url.startsWith(MyApplication.SSO_HOST+"/login.do")) {
                    startActivity(new Intent(HelpCenterActivity.this,LoginActivity.class));
                    finish();
                    return true;
                }
                // Any other URL gets the default handling.
                return super.shouldOverrideUrlLoading(view,url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
               helpTitle .setText(title);
            }
        });
        mWebView.loadUrl(helpUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed login leaves the current page as it is.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case LOGIN:
                // The reload uses the bare path, not the intercepted URL, so any query string on
                // the original link is not carried over.
                mWebView.loadUrl(
                        UrlTools.appendSSOID(MyApplication.SSO_HOST + "/logOffViewOne.do"));
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected boolean useParentSeting() {
        return false;
    }
}
