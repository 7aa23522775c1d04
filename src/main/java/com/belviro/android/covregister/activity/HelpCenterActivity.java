/*
 * Shows the help-center page from the SSO host in the shared WebView and puts the page title in
 * the header. Navigation is filtered: the log-off page opens with the SSO ID when logged in and
 * otherwise goes through login first, while index and login pages close this screen. After a
 * successful login the log-off page is loaded with the SSO ID.
 */
package com.belviro.android.covregister.activity;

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

public class HelpCenterActivity extends BaseWebViewActivity {

    @BindView(R.id.help_back)
    ImageView helpBack;
    @BindView(R.id.help_title)
    TextView helpTitle;
    @BindView(R.id.help_root)
    FrameLayout helpRoot;


    /**
     * Built from MyApplication.SSO_HOST when the activity instance is created, not at load time.
     */
    private String helpUrl = MyApplication.SSO_HOST + "/helpCenter.html";

    public static void start(Context context){
        context.startActivity(new Intent(context,HelpCenterActivity.class));
    }

    @Override
    protected void initViews() {
        super.initViews();
        helpRoot.addView(mWebView);
        // The back image goes through RxViewUtils.aviodDoubleClick so that a quick double tap does
        // not trigger two steps back.
        RxViewUtils.aviodDoubleClick(helpBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                webGoBack();
            }
        });
        initWebView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_help_center;
    }

    @Override
    protected boolean useParentSeting() {
        // Reports false to the base class's useParentSeting check in place of its default.
        return false;
    }

    private void initWebView(){
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // URLs are matched by prefix against SSO_HOST, so a query string after the path
                // still matches.
                if(url.startsWith(MyApplication.SSO_HOST+"/logOffViewOne.do")){
                    if(NewApplication.instance.isLogin()){
                        mWebView.loadUrl(UrlTools.appendSSOID(url));
                    }else{
                        // LOGIN marks the request; onActivityResult opens the log-off page once
                        // login returns RESULT_OK.
                        startActivityForResult(new Intent(HelpCenterActivity.this,LoginActivity.class),LOGIN);
                    }
                    return true;
                }else if(url.startsWith(MyApplication.SSO_HOST+"/index.do")){
                    finish();
                    return true;
                }else if(url.startsWith(MyApplication.SSO_HOST+"/login.do")){
                    startActivity(new Intent(HelpCenterActivity.this,LoginActivity.class));
                    // The help screen is closed after login starts, so returning from login lands
                    // on the screen below it rather than here.
                    finish();
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient(){
            @Override
            public void onReceivedTitle(WebView webView, String s) {
                super.onReceivedTitle(webView, s);
                helpTitle.setText(s);
            }
        });
        mWebView.loadUrl(helpUrl);
    }

    private static final int LOGIN = 888;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled login, is ignored and the current
        // page stays loaded.
        if(resultCode != RESULT_OK)return;
        switch (requestCode){
            case LOGIN:
                mWebView.loadUrl(UrlTools.appendSSOID(MyApplication.SSO_HOST+"/logOffViewOne.do"));
                break;
        }
    }
}
