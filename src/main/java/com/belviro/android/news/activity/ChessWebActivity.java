/*
 * Hosts a web page in a full activity with a back button and a share button. start puts the
 * address into the Intent. initViews attaches the base class's WebView to webRoot, reads the
 * address and hooks the two buttons through RxViewUtils.aviodDoubleClick. It then calls initWeb,
 * which enables zoom, installs a WebViewClient and a ReWebChomeClient, and loads the address after
 * UrlTools.appendSSOID. The back button calls webGoBack, and the share button passes a fixed link
 * model to NewShareTools with this activity as listener.
 */
package com.belviro.android.news.activity;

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
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.ReWebChomeClient;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class ChessWebActivity extends BaseWebViewActivity implements PlatformActionListener, ViewPager.OnPageChangeListener {


    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.ivShareTop)
    ImageView ivShareTop;
    @BindView(R.id.webRoot)
    FrameLayout webRoot;
    private String url;

    /**
     * @param context 上下文对象
     * @param url     链接
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ChessWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_web;
    }


    @Override
    protected boolean useParentSeting() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();
        webRoot.addView(mWebView);
        url = getIntent().getStringExtra("url");
        RxViewUtils.aviodDoubleClick(ivBack, (Consumer) o -> {
            webGoBack();

        });
        // The local url shadows the field, so the share always carries the fixed link below, with
        // an empty summary and image, and not the page currently loaded.
        RxViewUtils.aviodDoubleClick(ivShareTop, (Consumer) o -> {
            String title = "象棋";
            String url = "http://chess.example/pages/index/index";
            String summary = "";
            String imgUrl = "";
            String remark = "NEWS";
            ShareTools.ShareUrlModel shareModel = new ShareTools.ShareUrlModel(title, url, summary, imgUrl,
                    remark,"share");
            NewShareTools.newInstance(shareModel, ChessWebActivity.this, ChessWebActivity.this);
        });
        initWeb();
    }

    private void initWeb() {
        //部分webview设置
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        // Returning the default result lets the WebView load every link itself, with no rerouting
        // of links.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // Each chooser callback stores its ValueCallback in the matching base field, the
        // single-Uri form in uploadMessage and the array form in uploadMessageAboveL, and then
        // opens the same image chooser.
        mWebView.setWebChromeClient(new ReWebChomeClient(new ReWebChomeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
                uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
            }
        }, this) {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);


            }
        });
        mWebView.loadUrl(UrlTools.appendSSOID(url));
    }

    /**
     * The ViewPager page-change callbacks are required by the interface and do nothing here.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
