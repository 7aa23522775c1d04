/*
 * Shows a web page for the user's current area in a WebView placed inside mWebGreenRoot, and links
 * that page to native screens. The page address is greenUrl plus the area layer from the
 * application's AreaEntity. Choosing a new area through changeArea returns through
 * onActivityResult, which updates the shared AreaEntity and reloads the page. Detail links open
 * AgricultureWebActivity, SystemNoticeUrlTools may take other URLs, and a main-frame error shows a
 * retry view. After a post from GreenbaseReleaseActivity, the UpGreenBase event reloads the page
 * filtered by the posted category.
 */
package com.belviro.android.agricultural;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.mall.activity.MallChangeAddressActivity;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.tradecircle.activity.AgriculturalCloudActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 绿色农业展示界面
 */
public class GreenbaseWebActivity extends BaseWebViewActivity {
    @BindView(R.id.progress_green)
    ProgressBar progressGreen;
    @BindView(R.id.rl_loading_failue)
    RelativeLayout rlLoadingFailue;
    @BindView(R.id.web_green_root)
    FrameLayout mWebGreenRoot;

    /**
     * Read once when the activity is created; only onActivityResult changes it afterwards.
     */
    private String layer = NewApplication.instance.getAreaEntity().getLayer();
    private String greenUrl = "http://np.agri.example/ga/index.do?areaLayer=";

    public static void start(Context context) {
        Intent intent = new Intent(context, GreenbaseWebActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Puts the inherited mWebView into the layout's frame, so hiding mWebGreenRoot hides the
        // page.
        mWebGreenRoot.addView(mWebView);
    }

    @Override
    protected boolean useParentSeting() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_greenbase_web;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initDatas() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Detail pages open on a separate screen with type 4; returning true stops this
                // WebView from loading them.
                if (url.contains("app/front/info_detail_view.do")) {
                    AgricultureWebActivity.start(GreenbaseWebActivity.this, 4, url);
                    return true;

                }
                // Other URLs are offered next to SystemNoticeUrlTools; if it handles one, the
                // WebView does not load it, and otherwise the default handling applies.
                boolean handle = SystemNoticeUrlTools.openSystemUrl(GreenbaseWebActivity.this, url, true, false);
                if (handle) return handle;
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                //主框架加载失败时显示失败界面
                if (request.isForMainFrame()) {
                    view.clearView();
                    // The retry view and the page frame are swapped; onViewClicked swaps them
                    // back.
                    rlLoadingFailue.setVisibility(View.VISIBLE);
                    mWebGreenRoot.setVisibility(View.GONE);
                }
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // The bar shows while the page is below 100 percent and hides when it reaches 100.
                if (newProgress != 100) {
                    progressGreen.setProgress(newProgress);
                    progressGreen.setVisibility(View.VISIBLE);
                } else {
                    progressGreen.setVisibility(View.GONE);
                }
            }
        });
        mWebView.loadUrl(greenUrl + layer);
    }

    /**
     * 失败界面
     */
    @OnClick(R.id.rl_loading_failue)
    public void onViewClicked() {
        rlLoadingFailue.setVisibility(View.GONE);
        mWebGreenRoot.setVisibility(View.VISIBLE);
        // Reloads the page that failed after putting the page frame back on screen.
        mWebView.reload();
    }

    /*****************************************js交互******************************************/
    @JavascriptInterface
    public void close() {
        finish();
    }

    /*企业上云*/
    @JavascriptInterface
    public void enterPrisesToClouds() {
        AgriculturalCloudActivity.start(GreenbaseWebActivity.this);

    }

    @JavascriptInterface
    public void changeArea(String layer, String name) {
        // Opens the area picker with request code 2, which onActivityResult matches.
        MallChangeAddressActivity.startForResultNotMall(this, 2);
    }

    /* 添加信息*/
    @JavascriptInterface
    public void addInfo(String classifyJson, String selectClassifyCode) {
        // Passes the page's category JSON and its selected code as the fyJson and fyCode extras.
        GreenbaseReleaseActivity.start(this, classifyJson, selectClassifyCode);
    }

    /*选择地址*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both an OK result and request code 2 are needed. The chosen area is stored
        // application-wide before the page is reloaded with its layer.
        if (resultCode == RESULT_OK && requestCode == 2) {
            AreaEntity areaEntity = (AreaEntity) data.getSerializableExtra("areaEntity");
            NewApplication.instance.setAreaEntity(areaEntity);
            layer = areaEntity.getLayer();
            mWebView.loadUrl(greenUrl + layer);
        }
    }

    //发布成功后刷新网页
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upData(UpGreenBase upGreenBase) {
        // Removes any existing sonClassifyCode parameter, ending at the next & or #, so repeated
        // posts do not stack. For example, "?areaLayer=X&sonClassifyCode=a" with code b becomes
        // "?areaLayer=X&sonClassifyCode=b".
        String url = mWebView.getUrl().replaceAll("&sonClassifyCode=[^&#]*", "");
        mWebView.loadUrl(url + "&sonClassifyCode=" + upGreenBase.getClassifyCode());
    }
}
