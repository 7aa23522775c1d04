/*
 * Shows a web page in an embedded WebView, with a back button and support for file uploads. A
 * caller opens it through start, which puts the address in the "url" extra. initViews attaches the
 * inherited mWebView to webRoot, reads that extra and calls initWeb, which sets up zoom and the
 * clients before loading the address. File choosers raised by the page store their callbacks in
 * the inherited uploadMessage or uploadMessageAboveL field and open the image chooser, so the base
 * class can deliver the picked files.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.ReWebChomeClient;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class ShoppingWebActivity extends BaseWebViewActivity implements PlatformActionListener,
        ViewPager.OnPageChangeListener {
    @BindView(2131365327) ImageView ivBack;
    @BindView(R.id.webRoot) FrameLayout webRoot;
    private String url;

    /**
     * The address travels only as the "url" extra; initViews reads it back and initWeb loads it.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ShoppingWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shopping_web;
    }

    @Override
    protected boolean useParentSeting() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // mWebView must already be non-null when super.initViews returns, because it is added to
        // the layout container here.
        webRoot.addView(mWebView);
        // This must run before initWeb, which loads this value; a missing extra leaves url null.
        url = getIntent().getStringExtra("url");
        // Taps on the back icon go through RxViewUtils.aviodDoubleClick to webGoBack rather than
        // through a plain click listener.
        RxViewUtils.aviodDoubleClick(ivBack, new Consumer() {
            @Override public void accept(Object o) throws Exception {
                webGoBack();
            }
        });
        initWeb();
    }

    private void initWeb() {
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);

        // Every navigation decision is left to the default WebViewClient, so links the page
        // follows open inside this WebView.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);

            }
        });
        // The single-Uri callback and the Uri[] callback each go into their own field before the
        // chooser opens, so the result is returned through whichever one the page asked for.
        mWebView.setWebChromeClient(new ReWebChomeClient(new ReWebChomeClient.OpenFileChooserCallBack() {
            @Override public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                ShoppingWebActivity.this.uploadMessage = uploadMsg;
                ShoppingWebActivity.this.openImageChooserActivity();
            }

            @Override public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
                ShoppingWebActivity.this.uploadMessageAboveL = filePathCallback;
                ShoppingWebActivity.this.openImageChooserActivity();
            }
        }, this) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        });
        // The address is passed through UrlTools.appendSSOID before it is loaded.
        mWebView.loadUrl(UrlTools.appendSSOID(url));
    }

    @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override public void onPageScrollStateChanged(int state) {

    }

    @Override public void onPageSelected(int position) {

    }

    @Override public void onPointerCaptureChanged(boolean hasCapture) {

    }
}
