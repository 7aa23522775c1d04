/*
 * Web page screen built on BaseWebViewActivity. start passes a title and URL, and initViews places
 * the shared mWebView into fl_view and loads the URL with skipChciCheck=true. A WebViewClient
 * intercepts navigation: SystemNoticeUrlTools handles system URLs, and other links get
 * appType=hmapp. Same-host links opened while logged in are reloaded with SSOID and skipChciCheck
 * added. The back icon and back key either finish the screen or step back in web history,
 * depending on ALL_BACK_KEY. Methods marked @JavascriptInterface let page scripts close the screen
 * or open MainActivity.
 */
package com.belviro.android.hmt.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.news.activity.MainActivity;

/**
 * 企业资质webview
 */
public class EnterpriseAptitudeWebActivity extends BaseWebViewActivity {

    @BindView(R.id.tv_title_cloud)
    TextView tvTitleCloud;
    @BindView(R.id.iv_right_cloud)
    ImageView ivRightCloud;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.fl_view)
    FrameLayout flView;
    private String webUrl;
    protected String title;
    /**
     * When true, back finishes the screen instead of stepping back in web history.
     */
    protected boolean isAllBack; // 返回时直接关闭页面
    protected boolean isShare;

    public static final String TITLE_KEY = "title";
    public static final String URL_KEY = "url";
    public static final String SHARE_KEY = "isShare";
    public static final String ALL_BACK_KEY = "ALL_BACK_KEY";

    /**
     * start always sets ALL_BACK_KEY to true, so screens opened this way close on the first back
     * press.
     */
    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, EnterpriseAptitudeWebActivity.class);
        intent.putExtra(TITLE_KEY, title);
        intent.putExtra(URL_KEY, url);
        intent.putExtra(SHARE_KEY, false);
        intent.putExtra(ALL_BACK_KEY, true);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        Intent intent = getIntent();
        webUrl = intent.getStringExtra(URL_KEY);
        title = intent.getStringExtra(TITLE_KEY);
        // A missing extra defaults to false, which means back steps through web history.
        isAllBack = intent.getBooleanExtra(ALL_BACK_KEY, false);
        tvTitleCloud.setText(title);
        ivRightCloud.setImageResource(R.mipmap.share_black);
        if (isShare) {
            ivRightCloud.setVisibility(View.VISIBLE);
        } else {
            ivRightCloud.setVisibility(View.INVISIBLE);
        }
        // The web view must be attached before initWeb installs its client and loads the page.
        flView.addView(mWebView);
        initWeb();
    }

    private void initWeb() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returns true when the URL was handled as a system URL or reloaded with the extra
                // parameters, and false to let the WebView load the link itself. For example, a
                // link on the starting page's host clicked while logged in is reloaded with
                // appType, SSOID and skipChciCheck, while a link to another host returns false.
                boolean isSystem = SystemNoticeUrlTools.openSystemUrl(EnterpriseAptitudeWebActivity.this, url, true, false);
                if (!isSystem) {
                    //拼接appType参数
                    url = UrlTools.appendParamer("appType", "hmapp", url);
                }
                if (!isSystem && NewApplication.instance.isLogin() && isSameHost(url)) {
                    //拼接ssoid参数
                    String urlParams = UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), url);
                    urlParams = UrlTools.appendParamer("skipChciCheck", "true", urlParams);
                    view.loadUrl(urlParams);
                    return true;
                }
                return isSystem;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The title field follows the loaded page, but the title bar text is left as set
                // in initViews.
                title = view.getTitle();
            }
        });

        // The first load gets only skipChciCheck and no SSOID.
        webUrl = UrlTools.appendParamer("skipChciCheck", "true", webUrl);
        LogUtils.e("skipChciCheck", webUrl);
        mWebView.loadUrl(webUrl);
    }

    /**
     * Host comparison ignores case, so "A.com" and "a.com" match. A null URL, or a starting URL
     * with no host, gives false.
     */
    private boolean isSameHost(String url) {
        if (webUrl == null || url == null) {
            return false;
        }
        String baseHost = Uri.parse(webUrl).getHost();
        String host = Uri.parse(url).getHost();
        return baseHost != null && baseHost.equalsIgnoreCase(host);
    }

    @OnClick(R.id.iv_back_cloud)
    public void onViewClicked() {
        back();
    }

    private void back() {
        if (isAllBack) {
            finish();
        } else {
            webGoBack();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here, so the superclass never sees it.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agriculture_web;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @JavascriptInterface
    public void goBackFromAptitude() {
        finish();
    }

    @JavascriptInterface
    public void goHomeFromAptitude() {
        // Opens MainActivity without finishing this screen.
        Intent intent = new Intent(EnterpriseAptitudeWebActivity.this, MainActivity.class);
        startActivity(intent);
    }

    @JavascriptInterface
    public void goBackWallet() {
        this.finish();
    }
}
