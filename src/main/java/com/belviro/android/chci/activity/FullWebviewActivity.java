/*
 * Shows a web page full-screen inside a frame and steps in on a few of its navigations. The launch
 * intent's "url" extra is passed through UrlTools.appendSSOID, then loaded with an appType
 * parameter added. The web view client handles two URLs: the first-apply URL runs a background
 * request and then closes the page, and the apply-committed URL sets isFinish. The system back
 * press, the header back icon and agentApplyClose all go through back(), which closes the page
 * once isFinish is set and otherwise steps back in the web view.
 */
package com.belviro.android.chci.activity;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.bigbusinesscircle.vo.ChciStatusVo;
import com.belviro.android.chci.ChciReqParam;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.RequestCallback;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.UrlTools;

public class FullWebviewActivity extends BaseWebViewActivity {

    @BindView(R.id.tv_title_cloud)
    TextView mTitle;
    @BindView(R.id.webRoot)
    FrameLayout webRoot;
    private boolean isFinish; // 申请提交完成后，返回时直接关闭页面

    /**
     * Callers launch the page only through this helper, so the URL always arrives under the "url"
     * extra that initViews reads.
     */
    public static void start(Context context, String url) {
        Intent i = new Intent(context, FullWebviewActivity.class);
        i.putExtra("url", url);
        context.startActivity(i);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The web view comes from the base class and only appears on screen once it is placed in
        // this container.
        webRoot.addView(mWebView);
        mTitle.setText(R.string.service_provider_apply);
        String url = getIntent().getStringExtra("url");
        // Without the extra, nothing is loaded, but the client below is still installed.
        if (url != null) {
            mWebView.loadUrl(UrlTools.appendSSOID(url) + "&appType=hmapp");
        }
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // 续约
                if (url.startsWith("http://admin.service.example/renew/renew.do")) {
                }
                // 首次申请
                if (url.startsWith("http://admin.service.example/apply/apply.do")) {
                    // Returning true stops the web view from loading the first-apply page, and the
                    // native request takes its place.
                    callTerminal();
                    return true;
                }
                // 入驻后申请完成
                if (url.startsWith("http://agents.service.example/agent/applyCommited")) {
                    // Only sets the flag; the committed page still loads normally, and the next
                    // back action then closes the activity.
                    isFinish = true;
                }


                // Every other URL, the renew URL included, falls through to default handling.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_full_webview;
    }

    /**
     * When logged in, it sends a background request and closes the page whether the request
     * succeeds or fails. Otherwise it opens the login screen and closes this page at once.
     */
    public void callTerminal() {
            if (NewApplication.instance.isLogin()) {
                ChciReqParam param = new ChciReqParam();
                param.setRequestCallBack(new RequestCallback() {
                    @Override
                    public void onSuccess(ChciStatusVo result) {
                        finish();
                    }

                    @Override
                    public void onFail(Object codeMsg) {
                        finish();
                    }
                });
                ChciReqParamHelper.INSTANCE.jumpBackground(param);
            } else {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
            }
    }

    @JavascriptInterface
    public void agentApplyClose(){
        back();
    }

    @Override
    public void onBackPressedSupport() {
        back();
    }

    private void back() {
        // Hopped to the UI thread because WebView calls JavaScript-interface methods such as
        // agentApplyClose on a background thread, and finish and the web view must run on the main
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isFinish) {
                    finish();
                } else {
                    // Before the apply is committed, back moves through the web history through
                    // the base class's webGoBack instead of leaving.
                    webGoBack();
                }
            }
        });
    }

    @OnClick(R.id.iv_back_cloud)
    public void onViewClicked() {
        back();
    }
}
