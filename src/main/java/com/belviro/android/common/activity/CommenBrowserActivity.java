/*
 * Shows a web page described by a ShareUrlModel passed in the "model" extra. The screen has the
 * page title in the header, a share button, a retry panel for load failures and full-screen video
 * through VideoWebChromeClient. Pages can call showBigPic and goToPlat through the "andriodFun"
 * JavaScript bridge, but both act only while the WebView still shows a page on the start URL's
 * host. Share actions arrive through the ShareOperationInterface methods. In-app sharing for a
 * signed-out user goes through login first and resumes in onActivityResult. WebView timers follow
 * the activity's pause and resume, and the view is destroyed in onDestroy.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.ShareTools.ShareUrlModel;
import com.belviro.android.common.tool.VideoWebChromeClient;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.news.activity.ReleaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommenBrowserActivity extends Activity implements View.OnClickListener, PlatformActionListener,ShareOperationInterface {

    //分享信息类

    private ShareUrlModel model;

    private ImageView publish;
    private RelativeLayout back;

    private VideoWebChromeClient xwebchromeclient;
    private FrameLayout video_fullView;

    private TextView topTitle;
    private RelativeLayout rl_load_fail;
    private ProgressBar progressBar;

    private PictureViewerUtils pictureViewerUtils;

    private WebView webView;

    /**
     * Message code that switches to the failure panel and pauses the WebView timers.
     */
    private final int TIMEOUT_ERROR = 9527;

    /**
     * Created without a Looper, so it binds to the looper of the thread constructing the activity,
     * the main thread. The what==1 case is posted by onError for missing or unsupported WeChat
     * features.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == TIMEOUT_ERROR) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                rl_load_fail.setVisibility(View.VISIBLE);
                // pauseTimers applies to every WebView in the process, not only this one. onResume
                // resumes them.
                webView.pauseTimers();
            }
            if(msg.what==1){
                Toast.makeText(CommenBrowserActivity.this,"您尚未安装微信客户端",Toast.LENGTH_SHORT).show();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        initViews();
        initListners();
        initData();
        pictureViewerUtils = new PictureViewerUtils(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for every request code.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode){
            case 1:
                Intent intent = new Intent(this,ReleaseActivity.class);
                startActivity(intent);
                break;
            // Request 2 is the login started by process. The share object must come back in the
            // result data, and the in-app share then continues with it.
            case 2:
                Intent intent2 = new Intent(this,ShareToChooseActivity.class);
                intent2.putExtra("transferObj", data.getSerializableExtra("transferObj"));
                startActivity(intent2);
                break;
        }
    }



    private void initViews() {
        video_fullView = findViewById(R.id.video_fullView);
        back = findViewById(org.opencv.R.id.back);
        publish = (ImageView) findViewById(R.id.publish_news);
        webView = (WebView) findViewById(R.id.news_detail_webView);
        progressBar = (ProgressBar) findViewById(R.id.dialog_progress);
        rl_load_fail = findViewById(R.id.rl_loading_failue);
        topTitle = findViewById(R.id.news_top_tips);
    }

    private void initListners() {
        back.setOnClickListener(this);
        publish.setOnClickListener(this);
        rl_load_fail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_news:
                // The activity is passed both as context and as the share callback, with the model
                // as the share content.
                ShareTools.share(CommenBrowserActivity.this, webView, CommenBrowserActivity.this, model);
                break;
            case R.id.back:
                finish();
                break;

            // Retry reloads the current page. onPageFinished shows the WebView again because the
            // progress bar is visible at that point.
            case R.id.rl_loading_failue:
                rl_load_fail.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                webView.reload();
                break;
        }
    }

    private void initData() {
       // The extra is required: if the model is missing, the title line below fails.
       model=(ShareUrlModel) getIntent().getSerializableExtra("model");

        topTitle.setText(model.getTitle());
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false); // 不显示放大缩小控件
        webSettings.setUseWideViewPort(true);// 支持viewport
        webSettings.setLoadWithOverviewMode(true);// 和setUseWideViewPort(true)一起解决网页自适应问题
        webSettings.setSaveFormData(true);// 保存表单数据
        webSettings.setJavaScriptEnabled(true);
        // 启用localStorage 和 sessionStorage
        webSettings.setDomStorageEnabled(true);
        webSettings.setSupportMultipleWindows(true);

        // Exposes this activity to page scripts as window.andriodFun. Only methods annotated with
        // @JavascriptInterface can be called from there.
        webView.addJavascriptInterface(this, "andriodFun");

        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        xwebchromeclient = new VideoWebChromeClient(this, video_fullView, webView);
        webView.setWebChromeClient(xwebchromeclient);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every navigation, whatever its host, loads in this same WebView. isTrustedPage
                // is what limits the bridge after such moves.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The WebView is shown only while the progress bar is visible. After
                // onReceivedError has already hidden the bar, a later finish keeps the failure
                // panel up.
                if (progressBar.isShown()) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                view.clearView();
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                rl_load_fail.setVisibility(View.VISIBLE);
            }
        });
        webView.loadUrl(model.getUrl());
    }



    @Override
    public void onCancel(Platform arg0, int arg1) {

    }

    @Override
    public void onComplete(Platform arg0, int arg1, HashMap<String, Object> arg2) {

    }

    @Override
    public void onError(Platform arg0, int arg1, Throwable ex) {
        ex.printStackTrace();
        String simpleName = ex.getClass().getSimpleName();
        Toast.makeText(this, simpleName, Toast.LENGTH_LONG).show();
        // The toast with the exception's class name appears for every error. These three WeChat
        // exceptions also post message 1, which adds the "not installed" toast through mHandler.
        if ("WechatClientNotExistException".equals(simpleName) || "WechatTimelineNotSupportedException".equals(simpleName) || "WechatFavoriteNotSupportedException".equals(simpleName)) {
            Message msg = new Message();
            msg.what = 1;
            mHandler.sendMessage(msg);
        }
    }

    @JavascriptInterface
    public void showBigPic(final String jsonObject) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The check runs inside the posted Runnable because WebView methods such as getUrl
                // must be called on the UI thread, while bridge calls arrive on another thread.
                if (!isTrustedPage()) {
                    return;
                }
                Gson gson = new Gson();
                ShowPicObj showPicObj = gson.fromJson(jsonObject, ShowPicObj.class);
                // Nothing is shown without urls. Titles are optional and matched by position. For
                // example, {"index":1,"urls":["a","b"],"titles":["t"]} yields two photos, only the
                // first one titled, with index 1 passed to showPv.
                if (showPicObj.urls == null) {
                    return;
                }
                List<PhotoEntity> entities = new ArrayList<>();
                for (int i = 0; i < showPicObj.urls.length; i++) {
                    PhotoEntity entity = new PhotoEntity();
                    entity.setIsReal("YES");
                    entity.setNetUrl(showPicObj.urls[i]);
                    if (showPicObj.titles != null && showPicObj.titles.length > i) {
                        entity.setTitle(showPicObj.titles[i]);
                    }
                    entities.add(entity);
                }
                pictureViewerUtils.showPv(showPicObj.index, entities, webView);
            }
        });
    }


    //网页传入的图片浏览参数
    class ShowPicObj {
        /**
         * Filled by Gson from the page's JSON, matched by field name. index is handed unchanged to
         * showPv.
         */
        private int index;
        private String[] urls;
        private String[] titles;
    }

    @JavascriptInterface
    public void goToPlat(final String platform) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isTrustedPage()) {
                    return;
                }
                // The platform string from the page is passed through unchanged.
                PlatFormChange.changePlatForm(CommenBrowserActivity.this, platform);
            }
        });
    }

    //当前页面与初始页面同域时才响应网页调用
    private boolean isTrustedPage() {
        // Returns false instead of throwing once onDestroy has nulled the WebView, or when no
        // start URL is known.
        if (webView == null || model == null || model.getUrl() == null) {
            return false;
        }
        String current = webView.getUrl();
        if (current == null) {
            return false;
        }
        String host = Uri.parse(current).getHost();
        // Only the host part is compared, ignoring letter case, scheme, port and path. A
        // sub-domain of the start host counts as different, and a URL without a host fails.
        return host != null && host.equalsIgnoreCase(Uri.parse(model.getUrl()).getHost());
    }

    @Override
    public void process(String flag, Object transferObj) {
        // "HMCOUDY" is the in-app share target and requires login. Every other flag goes straight
        // to ShareTools.shareURL.
        if ("HMCOUDY".equals(flag)) {
            if (!NewApplication.instance.isLogin()) {
                Intent intent = new Intent(CommenBrowserActivity.this, LoginActivity.class);
                intent.putExtra("transferObj", (ShareUrlModel) transferObj);
                //登录后在 onActivityResult 中继续分享
                startActivityForResult(intent, 2);
                return;
            }
            Intent intent = new Intent(this, ShareToChooseActivity.class);
            intent.putExtra("transferObj", (ShareUrlModel) transferObj);
            startActivity(intent);
        } else {
            ShareTools.shareURL(flag, (ShareUrlModel) transferObj, this);
        }
    }

    @Override
    public void processMore(String flag, Object transferObj) {
        // Here transferObj is passed as text through toString, unlike in process, which casts it
        // to ShareUrlModel.
        ShareTools.shareSystem(this, transferObj.toString());
    }

    @Override
    public void processSms(String flag, Object transferObj) {
        ShareTools.shareSms(this, transferObj.toString());
    }

    /*全屏处理：是否处于全屏自定义视图*/
    public boolean inCustomView() {
        // True while VideoWebChromeClient holds a full-screen custom view.
        return (xwebchromeclient.getxCustomView() != null);
    }

    /*退出全屏自定义视图并恢复竖屏*/
    public void hideCustomView() {
        xwebchromeclient.onHideCustomView();
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
        // Portrait is forced on each resume unless landscape is currently requested.
        if (this.getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses this WebView and the process-wide WebView timers. onResume reverses both.
        webView.onPause();
        webView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        super.onDestroy();
        // Detaches the clients and destroys the WebView. Nulling the field makes isTrustedPage
        // return false for any bridge call still queued on the UI thread.
        video_fullView.removeAllViews();
        webView.stopLoading();
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first leaves full-screen video and consumes the key; otherwise it finishes the
        // activity. false is returned for other keys and after finishing, and super.onKeyDown is
        // never called.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }
            finish();
        }
        return false;
    }

}
