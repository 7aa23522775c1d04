/*
 * Shows a shared link inside a WebView and lets the user share it again. The link arrives as a
 * private-chat or a group-chat share object in the starting Intent. onCreate reads both extras,
 * then initViews sets the title, initListners wires the buttons and initData configures and loads
 * the WebView. Both extras are checked separately, so when both are present the group share's
 * title and URL win. Sharing runs through ShareTools and the process callbacks, and pages on the
 * app's info hosts can call showBigPic and goToPlat through the JavaScript bridge.
 */
package com.belviro.android.hmt.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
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
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareDialog;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.tool.VideoWebChromeClient;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.UrlUtils;
import com.belviro.android.hmt.entity.GroupChatShare;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.hmt.entity.PrivateChatShare;
import com.belviro.android.news.activity.ReleaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 以WebView的方式打开分享的链接
 */
public class ShareDetailActivity extends Activity implements View.OnClickListener, PlatformActionListener, ShareOperationInterface {

    /**
     * Read from the "privateChatShare" extra and null when the Intent lacks it; every use checks
     * for null first.
     */
    private PrivateChatShare privateChatShare;
    /**
     * Read from the "groupChatShare" extra; it is applied after the private share, so its title
     * and URL override that share's when both exist.
     */
    private GroupChatShare groupChatShare;
    private ImageView publish;
    private WebView webView;
    private ProgressBar progressBar;
    private RelativeLayout back, rl_load_fail;
    private PopupWindow popupWindow;
    private ShareDialog shareDialog;
    /**
     * Drives full-screen video through video_fullView; inCustomView and hideCustomView query it
     * for the back-key handling.
     */
    private VideoWebChromeClient xwebchromeclient;
    private FrameLayout video_fullView;// 全屏时视频加载view
    private PictureViewerUtils pictureViewerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_news_detail);

        //获取Intent传递过来的数据
        Intent intent = getIntent();
        // Both extras must be read before initViews, which sets the title from them, and before
        // initData, which loads their URL.
        privateChatShare = (PrivateChatShare) intent.getSerializableExtra("privateChatShare");
        groupChatShare = (GroupChatShare) intent.getSerializableExtra("groupChatShare");

        // The order matters: initListners and initData use the views that initViews looks up.
        initViews();
        initListners();
        initData();

        pictureViewerUtils = new PictureViewerUtils(this);
    }

    /**
     * 接受回调结果的处理
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK is dropped, including a cancelled login.
        if (resultCode != RESULT_OK)
            return;
        if (requestCode == 1) {
            startActivity(new Intent(this, ReleaseActivity.class));
        } else if (requestCode == 2) {
            Intent intent = new Intent(this, ShareToChooseActivity.class);
            intent.putExtra("transferObj", data.getSerializableExtra("transferObj"));
            startActivity(intent);
        } else if (requestCode == 3) {
            PlatFormChange.changePlatForm(this, "CLOUDY_SPEAKING");
        }
    }

    private void initViews() {
        video_fullView = (FrameLayout) findViewById(R.id.video_fullView);
        back = (RelativeLayout) findViewById(R.id.back);
        publish = (ImageView) findViewById(R.id.publish_news);

        webView = (WebView) findViewById(R.id.news_detail_webView);
        progressBar = (ProgressBar) findViewById(R.id.dialog_progress);
        rl_load_fail = (RelativeLayout) findViewById(R.id.rl_loading_failue);

        TextView tv_newsTop = (TextView) findViewById(R.id.news_top_tips);
        //设置标题
        if (privateChatShare != null)
            tv_newsTop.setText(privateChatShare.getTitle());
        if (groupChatShare != null)
            tv_newsTop.setText(groupChatShare.getTitle());

        RelativeLayout rl_newsBottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        // The shared news layout has a bottom bar that this screen hides.
        rl_newsBottom.setVisibility(View.GONE);
    }

    private void initListners() {
        back.setOnClickListener(this);
        publish.setOnClickListener(this);
        rl_load_fail.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            //返回
            case R.id.back:
                finish();
                break;

            //分享
            case R.id.publish_news:
                // The two blocks are independent, so each non-null share builds its own model with
                // the fixed type "NEWS" and the action "share".
                if (privateChatShare != null) {
                    String imgUrl = getImgUrl(privateChatShare.getImageurl());
                    ShareTools.ShareUrlModel transferObj = new ShareTools.ShareUrlModel(privateChatShare.getTitle(), privateChatShare.getTitleurl(),
                            imgUrl, privateChatShare.getText(), "NEWS", "share");

                    ShareTools.shareNoSelf(this, webView, ShareDetailActivity.this, transferObj);
                }
                if (groupChatShare != null) {
                    String imgUrl = getImgUrl(groupChatShare.getImageurl());
                    ShareTools.ShareUrlModel transferObj = new ShareTools.ShareUrlModel(groupChatShare.getTitle(), groupChatShare.getTitleurl(),
                            imgUrl, groupChatShare.getText(), "NEWS", "share");
                    ShareTools.shareNoSelf(this, webView, ShareDetailActivity.this, transferObj);
                }
                break;

            //重新加载
            case R.id.rl_loading_failue:
                // Swaps the error panel for the spinner; onPageFinished hides the spinner again
                // and shows the WebView.
                rl_load_fail.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                webView.reload();
                break;
        }
    }

    private String getImgUrl(String initImgUrl) {
        String imgUrl;
        if (initImgUrl == null || "".equals(initImgUrl.trim()))
            imgUrl = "http://img.example/images/logo.gif";
        else if (initImgUrl.startsWith("http://") || initImgUrl.startsWith("https://"))
            imgUrl = initImgUrl;
        else
            imgUrl = MyApplication.INFO_IMG + initImgUrl;

        return imgUrl;
    }

    private void initData() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);//关闭内置缩放控件
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSaveFormData(true);
        // JavaScript must be on for pages to reach the bridge registered below.
        webSettings.setJavaScriptEnabled(true);
        // 打开本地存储提供JS调用
        webSettings.setDomStorageEnabled(true);
        // 关闭弹窗阻止
        webSettings.setSupportMultipleWindows(true);

        //设置实例对象
        webView.addJavascriptInterface(this, "andriodFun");
        //设置滚动条样式
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        //全屏化显示视频需要设置此进行全屏监听
        xwebchromeclient = new VideoWebChromeClient(this, video_fullView, webView);
        webView.setWebChromeClient(xwebchromeclient);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // URLs that UrlUtils.checkIsHmUrl claims are handled by that call with this
                // activity. Other URLs load in this same WebView. Returning true always stops the
                // WebView from navigating on its own.
                if(!UrlUtils.checkIsHmUrl(url, ShareDetailActivity.this)) {
                    view.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                // The guard makes only the finish after a fresh load or a retry toggle the views;
                // later page finishes find the spinner already hidden.
                if (progressBar.isShown()) {
                    progressBar.setVisibility(View.GONE);
                    ShareDetailActivity.this.webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Replaces the page with the retry panel, whose click handler in onClick reloads
                // the page.
                view.clearView();
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                rl_load_fail.setVisibility(View.VISIBLE);
            }
        });

        // The URL goes through UrlTools.appendParamer first; if both shares exist, the second
        // loadUrl replaces this load.
        if (privateChatShare != null) {
            webView.loadUrl(UrlTools.appendParamer(privateChatShare.getTitleurl()));
        }

        if (groupChatShare != null) {
            webView.loadUrl(UrlTools.appendParamer(groupChatShare.getTitleurl()));
        }
    }

    /**
     * Cancel and complete results from a platform share are ignored.
     */
    @Override
    public void onCancel(Platform platform, int i) { }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) { }

    final private int TIMEOUT_ERROR = 9527;
    /**
     * The Handler is built with the activity on the main thread, so onError can post to it from
     * any callback thread and the toast still shows on the UI thread.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == TIMEOUT_ERROR) {
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.GONE);
                rl_load_fail.setVisibility(View.VISIBLE);
                // pauseTimers pauses timers for every WebView in the process; onResume resumes
                // them.
                webView.pauseTimers();
            }
            if (msg.what == 1)
                Toast.makeText(ShareDetailActivity.this, "您尚未安装微信客户端", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        throwable.printStackTrace();
        // The first toast shows the exception's simple class name. The three listed client
        // exceptions then post what=1, which adds a second toast about the missing client app.
        String simpleName = throwable.getClass().getSimpleName();
        Toast.makeText(this, simpleName, Toast.LENGTH_LONG).show();
        if ("WechatClientNotExistException".equals(simpleName) ||
                "WechatTimelineNotSupportedException".equals(simpleName) ||
                "WechatFavoriteNotSupportedException".equals(simpleName)) {
            Message message = new Message();
            message.what = 1;
            mHandler.sendMessage(message);
        }
    }

    @JavascriptInterface
    public void showBigPic(final String jsonObject) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isOwnPage()) {
                    return;
                }
                ShowPicObj showPicObj = new Gson().fromJson(jsonObject, ShowPicObj.class);
                if (showPicObj.urls != null) {
                    List<PhotoEntity> photos = new ArrayList<PhotoEntity>();
                    for (int i = 0; i < showPicObj.urls.length; i++) {
                        PhotoEntity photoEntity = new PhotoEntity();
                        photoEntity.setIsReal("YES");
                        photoEntity.setNetUrl(showPicObj.urls[i]);
                        photos.add(photoEntity);
                    }
                    pictureViewerUtils.showPv(showPicObj.index, photos, webView);
                }
            }
        });
    }

    @JavascriptInterface
    public void goToPlat(final String platform) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!isOwnPage()) {
                    return;
                }
                PlatFormChange.changePlatForm(ShareDetailActivity.this, platform, 3);
            }
        });
    }

    //只响应本应用资讯页面的调用
    private boolean isOwnPage() {
        String url = webView == null ? null : webView.getUrl();
        String host = url == null ? null : Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(Uri.parse(MyApplication.INFO_DETAIL).getHost())
                || host.equalsIgnoreCase(Uri.parse(MyApplication.INFO_DETAIL_NEW).getHost()));
    }

    /**
     * Gson fills these private fields by name from the page's JSON.
     */
    class ShowPicObj {
        private String[] urls;
        private int index;
    }

    private TimerTask mTimerTask;
    private Timer mTimer;

    @Override
    public void process(String platForm, Object transferObj) {
        if("HMCOUDY".equals(platForm)) {
            if (!NewApplication.instance.isLogin()) {
                Intent loginIntent = new Intent(this, LoginActivity.class);
                loginIntent.putExtra("transferObj", (ShareTools.ShareUrlModel) transferObj);
                startActivityForResult(loginIntent, 2);
            } else {
                Intent intent = new Intent(this, ShareToChooseActivity.class);
                intent.putExtra("transferObj", (ShareTools.ShareUrlModel) transferObj);
                startActivity(intent);
            }
        }else {
            ShareTools.shareURL(platForm, (ShareTools.ShareUrlModel) transferObj, this);
        }
    }

    @Override
    public void processMore(String platForm, Object transferObj) {
        // Shares whatever the model's toString produces, as does processSms.
        ShareTools.shareSystem(this, transferObj.toString());
    }

    @Override
    public void processSms(String platForm, Object transferObj) {
        ShareTools.shareSms(this, transferObj.toString());
    }

    public boolean inCustomView() {
        // A non-null custom view means a video is currently full screen.
        return (xwebchromeclient.getxCustomView() != null);
    }

    public void hideCustomView() {
        xwebchromeclient.onHideCustomView();
        // Leaving full-screen video forces portrait again.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onResume() {
        super.onResume();
        webView.onResume();
        // Undoes the process-wide pauseTimers from onPause or the timeout branch. Portrait is
        // forced unless landscape was requested, which leaves full-screen video in landscape.
        webView.resumeTimers();
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        webView.onPause();
        webView.pauseTimers();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        video_fullView.removeAllViews();
        //彻底销毁WebView
        webView.stopLoading();
        // The clients are cleared before destroy so that no callback reaches the activity
        // afterwards. Nulling the field makes isOwnPage reject any late bridge call.
        webView.setWebChromeClient(null);
        webView.setWebViewClient(null);
        webView.destroy();
        webView = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first leaves full-screen video and consumes the key; otherwise the activity
            // finishes. Other keys return false and keep their default handling.
            if (inCustomView()) {
                hideCustomView();
                return true;
            } else {
                finish();
            }
        }
        return false;
    }

}
