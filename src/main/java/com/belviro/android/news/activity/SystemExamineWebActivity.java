/*
 * Shows a web page passed as the "url" extra in the base WebView, with zoom enabled and the page
 * title shown in the header. start builds the launching intent; initViews attaches mWebView to
 * webRoot, hides the header divider, makes the back icon step back in the web history and calls
 * initWeb. initWeb sets the clients, routes the page's file-input requests to the base class's
 * image chooser and loads the URL with the SSOID added.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.ReWebChomeClient;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class SystemExamineWebActivity extends BaseWebViewActivity {
    @BindView(R.id.webRoot)
    FrameLayout webRoot;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.top_line)
    View topLine;

    private  String url;

    /**
     * The only input is the URL extra read in initViews.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, SystemExamineWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }
    @Override
    protected void initViews() {
        super.initViews();
        // The WebView is owned by the base class and is only placed into this layout's container
        // here.
        webRoot.addView(mWebView);
        url=getIntent().getStringExtra("url");

        topLine.setVisibility(View.GONE);
        // Repeated taps on the back icon are filtered by RxViewUtils; each accepted tap goes back
        // one page through webGoBack.
        RxViewUtils.aviodDoubleClick(ivBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                webGoBack();
            }
        });
        initWeb();
    }

    private void initWeb() {
        // Pinch zoom and the built-in zoom controls are turned on for this page.
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Defers to the default result, which lets the WebView load tapped links itself.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // The chooser hook stores the page's callback in the base field for its callback type, a
        // single Uri or a Uri array, before the chooser opens, so the chosen result can later be
        // delivered to the page.
        mWebView.setWebChromeClient(new ReWebChomeClient(new ReWebChomeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                SystemExamineWebActivity.this.uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
                SystemExamineWebActivity.this.uploadMessageAboveL=filePathCallback;
                openImageChooserActivity();
            }
        },this){
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The header mirrors whatever title the loaded page reports.
                tvTitle.setText(title);
            }
        });


        // The start URL is loaded with the SSOID added by UrlTools.
        mWebView.loadUrl(UrlTools.appendSSOID(url));
    }


    @Override
    protected boolean useParentSeting() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_system_examine_web;
    }
}
