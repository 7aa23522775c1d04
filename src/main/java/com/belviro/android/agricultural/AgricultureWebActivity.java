/*
 * Shows an agricultural information page in a WebView, choosing its title and URL from an int type
 * passed in the launching intent. jumpAct and start build that intent, initViews reads it, and
 * then it attaches the base class's WebView and calls initWeb, which installs the clients and
 * loads the page. Full-screen video swaps the WebView for the video view and flips the
 * orientation, and the back key in landscape undoes it through the stored callback. Page script
 * can call openTalk, which checks login, network and identity before handing off a chat request; a
 * later EventBus event opens the private chat.
 */
package com.belviro.android.agricultural;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.util.PrivateChatUtlis;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.data.event.EBMsgEvent;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.tradecircle.entity.RecommendVo;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;


/**
 * 农业情报-资讯
 */
public class AgricultureWebActivity extends BaseWebViewActivity {

    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.iv_back_cloud)
    ImageView ivBackCloud;
    @BindView(R.id.tv_title_cloud)
    TextView tvTitleCloud;
    @BindView(R.id.iv_right_cloud)
    ImageView ivRightCloud;
    @BindView(R.id.fl_view)
    FrameLayout llWeb;

    /**
     * Callback received in onShowCustomView; onKeyDown invokes it to leave full-screen video.
     */
    private WebChromeClient.CustomViewCallback mCallBack;
    /**
     * Non-null only while a full-screen video view is shown; onHideCustomView and onKeyDown test
     * it.
     */
    private View videoView;

    private String webUrl;
    private String title;
    private RecommendVo.InfoListBean listBean;
    /**
     * Holds one of the constants below; a missing extra gives 0, which matches no case and keeps
     * the default list URL and the layout's title.
     */
    int type;//01新闻资讯,02农品行情，03农业大数据，04农业基地

    /**
     * Used for DETAILS: listBean is read back with getSerializableExtra, and initViews takes its
     * URL from listBean.getInfoUrl().
     */
    public static void jumpAct(Context context, int type, RecommendVo.InfoListBean listBean) {
        Intent intent = new Intent(context, AgricultureWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("listBean", listBean);
        context.startActivity(intent);
    }

    /**
     * Used for GREEN_BASE, the only type whose initViews branch reads the url extra.
     */
    public static void start(Context context, int type, String url) {
        Intent intent = new Intent(context, AgricultureWebActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_agriculture_web;
    }

    @Override
    protected boolean useParentSeting() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Default list URL, built from the base address plus the current area's domain; the
        // DETAILS and GREEN_BASE branches replace it.
        webUrl = MyApplication.AGRICULTURAL_WEB + NewApplication.instance.getAreaEntity().getDomain() + "_np_list.vhtm";
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        listBean = (RecommendVo.InfoListBean) intent.getSerializableExtra("listBean");
        switch (type) {
            // DETAILS needs the listBean extra, because its URL and the shared content come from
            // it.
            case DETAILS:
                tvTitleCloud.setText("新闻资讯");
                ivRightCloud.setImageResource(R.mipmap.share_black);
                ivRightCloud.setVisibility(View.VISIBLE);
                webUrl = listBean.getInfoUrl();
                break;
            case QUOTATION:
                tvTitleCloud.setText("农品行情");
                break;
            case BIG_DATA:
                tvTitleCloud.setText("农业大数据");
                break;
            case GREEN_BASE:
                ivRightCloud.setImageResource(R.mipmap.share_black);
                ivRightCloud.setVisibility(View.VISIBLE);
                tvTitleCloud.setText("资讯详情");
                webUrl = intent.getStringExtra("url");
                break;
        }
        // The WebView must be in the layout before initWeb loads it; the video handlers later swap
        // it in and out of this same frame.
        llWeb.addView(mWebView);
        initWeb();
    }

    /**
     * 常规四种类型
     */
    public static final int DETAILS = 1;//详情在服务器
    public static final int QUOTATION = 2;//农品行情
    public static final int BIG_DATA = 3;//农业大数据
    public static final int GREEN_BASE = 4;//绿色基地


    private void initWeb() {
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // A true result means openSystemUrl handled the link, so the WebView does not load
                // it; false lets the WebView navigate.
                return SystemNoticeUrlTools.openSystemUrl(AgricultureWebActivity.this, url, true, false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Cached for toShare, so it stays null until the first page finishes loading.
                title = view.getTitle();
            }
        });
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                videoView = view;
                llTop.setVisibility(View.GONE);
                // The video replaces the WebView inside the frame rather than covering it, and the
                // top bar is hidden.
                AgricultureWebActivity.this.llWeb.removeView(AgricultureWebActivity.this.mWebView);
                AgricultureWebActivity.this.llWeb.addView(videoView);
                mCallBack = callback;
                fullScreen();
            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                //视频停止时
                if (videoView != null) {
                    llTop.setVisibility(View.VISIBLE);
                    AgricultureWebActivity.this.llWeb.removeView(videoView);
                    AgricultureWebActivity.this.llWeb.addView(AgricultureWebActivity.this.mWebView);
                    videoView = null;
                    fullScreen();
                }
            }
        });
        mWebView.loadUrl(webUrl);
    }

    //全屏切换
    private void fullScreen() {
        // Toggles relative to the current orientation, so one method serves both entering and
        // leaving: portrait becomes landscape, and landscape becomes portrait.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @JavascriptInterface
    public void openTalk(final String userName) {
        // Bridge calls from page script arrive off the main thread, so the login, toast and
        // navigation work is posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!NewApplication.instance.isLogin()) {
                    Intent intent = new Intent(AgricultureWebActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else {
                    if (!isNetworkAvailable()) {
                        ToastTools.show(AgricultureWebActivity.this,"无法连接服务器，请检查网络");

                    } else {
                        if (userName.equals(NewApplication.instance.getHmtUserName())) {
                            ToastTools.show(AgricultureWebActivity.this,"自己跟自己无法聊天");
                        } else {
                            // Passes the user name to another module through CallUtils, by action
                            // and method name, with a matching String parameter type.
                            CallUtils.sendClient("friendAction", "jumpToFriend", new Class[]{String.class}, new Object[]{userName});
                        }
                    }
                }
            }
        });
    }

    /**
     * Delivered on the main thread; it is received because useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void JumpPrivateChat(EBMsgEvent.JumpPrivate jumpPrivate) {
        PrivateChatUtlis.jumpPrivateChat(this, jumpPrivate.getFriendVo());
    }
    /**
     * 监听返回键是否处于全屏状态
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // In landscape the back key is always consumed, even when no video is showing; it only
            // closes the video if videoView is set. Portrait falls through to the default
            // handling.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                //当前为横屏
                if (videoView != null) {
                    //当全屏的时候
                    mCallBack.onCustomViewHidden();
                }
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The image is the first listSrc entry if it ends in a known image extension, checked
     * case-insensitively; otherwise the default logo is used. For example, "A.JPG" lowercases to
     * "a.jpg", which matches, and the original "A.JPG" is shared.
     */
    private void shareItem(View v) {
        String imgUrl = "http://media.example/images/hm_logo.gif";
        if (listBean.getListSrc() != null && listBean.getListSrc().size() > 0) {
            String iStr = listBean.getListSrc().get(0);
            iStr = iStr.toLowerCase();
            if (iStr.endsWith(".png") || iStr.endsWith(".jpg") || iStr.endsWith(".jpeg") || iStr.endsWith(".gif") || iStr.endsWith(".bmp")) {
                imgUrl = listBean.getListSrc().get(0);
            }
        }
        // The shared link is webUrl, which for DETAILS is the item's info URL.
        NewShareTools.newInstance(new ShareTools.ShareUrlModel(listBean.getTitle(), webUrl, imgUrl, listBean.getSummary(), "NEWS", "share"), this, this);
    }

    private void toShare() {
        // The page title fills both the title and the summary.
        NewShareTools.newInstance(new ShareTools.ShareUrlModel(title, webUrl, "http://media.example/app/yunshuo.png", title, "NEWS", "share"), this, this);
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap hashMap) {
        super.onComplete(platform, i, hashMap);
        // Runs the base share-completion handling before notifying TreasureExploreUtils.
        TreasureExploreUtils.INSTANCE.explore(1112);
    }

    @OnClick({R.id.iv_back_cloud, R.id.iv_right_cloud})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_cloud:
                // Back first walks the WebView's history and closes the activity only when there
                // is none.
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_right_cloud:
                // GREEN_BASE shares the page title. Other types share from listBean.
                // The share button is made visible only for DETAILS and GREEN_BASE.
                if (type == GREEN_BASE) {
                    toShare();
                } else {
                    shareItem(ivRightCloud);
                }
                break;
        }
    }

    /**
     * Returns false when there is no ConnectivityManager or no active network; otherwise it
     * returns the network's isAvailable flag.
     */
    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager=
                (ConnectivityManager) getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        if(connectivityManager==null){
            return false;
        }else{
            NetworkInfo nwInfo = connectivityManager.getActiveNetworkInfo();
            if(nwInfo!=null&&nwInfo.isAvailable()){
                return true;
            }
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 23 with RESULT_OK is handled; the returned intent must carry a
        // ShareUrlModel under "transferObj".
        if (requestCode == 23 && resultCode == RESULT_OK) {
            ShareTools.ShareUrlModel model = (ShareTools.ShareUrlModel) data.getSerializableExtra("transferObj");
            ShareTools.shareToCircleLogined(this, model);
        }
    }
}
