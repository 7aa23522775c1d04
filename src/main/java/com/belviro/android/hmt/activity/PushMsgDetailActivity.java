/*
 * Shows a web page given by the "url" intent extra in a WebView, with an optional title bar driven
 * by the "istoShow" and "title" extras. Page scripts call back into the activity through the
 * JavaScript object "webJs": back() steps through the WebView history or closes, and detailMenu()
 * stores the item's data in a MyCloudChageBackEntity and shows a bottom menu whose share entry
 * hands a ShareUrlModel to ShareTools. ShareTools then calls process, processMore or processSms,
 * and the share platform reports through onComplete, onError or onCancel, each of which closes the
 * share popup kept in sharePop. The back key goes first to JCVideoPlayer, then to the WebView
 * history, and only then closes the screen.
 */
package com.belviro.android.hmt.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.util.UrlUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.oa.entity.MyCloudChageBackEntity;
import com.belviro.android.oa.entity.ScanEntity2;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.Map;

public class PushMsgDetailActivity extends BaseActivity implements ShareOperationInterface, PlatformActionListener {

    /**
     * Hosts the page and also serves as the anchor view for both popups.
     */
    private WebView mWebView;
    private LinearLayout lyBack;

    /**
     * Popup returned by ShareTools.share; the platform callbacks dismiss it and reset it to null.
     */
    private PopupWindow sharePop;
    private RelativeLayout mRlTop;
    private TextView mTitle;
    /**
     * Object from MyCloudChageBackEntity.getInstance(), filled by detailMenu; the share click and
     * deleteMine read it back, so detailMenu must have run before either.
     */
    private MyCloudChageBackEntity myCloudChageBackEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_msg_detail);
        // initView must run first, because info() uses mRlTop, mTitle and mWebView, which stay
        // null until they are looked up.
        initView();
        info();
    }
    private void info() {
       // Defaults to true, so the title bar shows when the extra is absent.
       boolean istoShow= getIntent().getBooleanExtra("istoShow",true);
        if (istoShow) {
            mRlTop.setVisibility(View.VISIBLE);
            // A missing or empty title shows as blank text.
            mTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title"))?"":getIntent().getStringExtra("title"));
        }else {
            mRlTop.setVisibility(View.GONE);
        }

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        webSettings.setBuiltInZoomControls(true);//设置是否支持捏合缩放，默认为false
        webSettings.setDisplayZoomControls(false);//设置是否显示缩放按钮，默认为true
        // Exposes this activity's @JavascriptInterface methods, back() and detailMenu(), to page
        // scripts as window.webJs.
        mWebView.addJavascriptInterface(this, "webJs");//增加js监听
        mWebView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //关闭硬件加速
        mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        mWebView.setWebChromeClient(new WebChromeClient());
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Returning true stops the WebView from loading the link itself;
                // UrlUtils.checkIsHmUrl decides and may act on the link using this activity.
                return UrlUtils.checkIsHmUrl(s, PushMsgDetailActivity.this);
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
            }

            @Override
            public void onPageFinished(WebView webView, String s) {

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // When a load fails, whatever the WebView is showing is cleared.
                view.clearView();
            }
        });
        String url = getIntent().getStringExtra("url");
        mWebView.loadUrl(url);
    }

    @Override
    public void onBackPressed() {
        // If a video player consumes the back press, neither the page history nor the activity is
        // touched.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        // Goes one page back while history exists; the activity closes only from the first page.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
            super.onBackPressed();
        }
    }

    private void initView() {
        mTitle = (TextView) findViewById(R.id.title);
        mRlTop = (RelativeLayout) findViewById(R.id.rl_top);
        mWebView = (WebView) findViewById(R.id.webView);
        lyBack = (LinearLayout) findViewById(R.id.left_btn);
        lyBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @JavascriptInterface
    public void back() {
        // JavaScript interface methods run on a WebView background thread, so the WebView calls
        // and finish() are posted to the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    finish();
                }
            }
        });
    }
    @JavascriptInterface
    public void detailMenu(final String title, final String picture, final String url, final String infoId,final String type,final String dataType,final String isMySite){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                myCloudChageBackEntity = MyCloudChageBackEntity.getInstance();
                myCloudChageBackEntity.setTitle(title);
                myCloudChageBackEntity.setPicture(picture);
                myCloudChageBackEntity.setUrl(url);
                myCloudChageBackEntity.setInfoId(infoId);
                myCloudChageBackEntity.setType(type);
                myCloudChageBackEntity.setDataType(dataType);
                myCloudChageBackEntity.setIsMySite(isMySite);
                final View view = LayoutInflater.from(PushMsgDetailActivity.this).inflate(R.layout.activity_my_cloud_detail_share, null);
                TextView tv_share = (TextView) view.findViewById(R.id.tv_detail_share);
                TextView tv_delete = (TextView) view.findViewById(R.id.tv_detail_delete);
                TextView tv_cancle = (TextView) view.findViewById(R.id.tv_detail_cancle);
                View line = view.findViewById(R.id.pop_detail_line);
                // The popup is created focusable, so it receives the back key and touches while it
                // is shown.
                final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                // A non-null background is set so that outside touches and the back key can
                // dismiss the popup.
                popupWindow.setBackgroundDrawable(new BitmapDrawable());
                popupWindow.setFocusable(true);//获取焦点
                popupWindow.setOutsideTouchable(true);//设置非PopupWindow区域可触摸
                // Dims the window to 0.6 while the menu is open; the dismiss listener restores
                // full opacity however the popup closes.
                backgroundAlpha(0.6f);
                popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {// 添加pop窗口关闭事件
                    @Override
                    public void onDismiss() {

                        backgroundAlpha(1f);
                    }
                });
                    // The delete entry and its divider are hidden, leaving only share and cancel.
                    line.setVisibility(View.GONE);
                    tv_delete.setVisibility(View.GONE);
                tv_share.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();

                        String ur_title = myCloudChageBackEntity.getTitle();
                        String ur_url = myCloudChageBackEntity.getUrl();
                        String ur_picture = myCloudChageBackEntity.getPicture();
                        // Model built from the stored title, url and picture, with an empty fourth
                        // argument and the fixed tags "NEWS" and "share".
                        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(ur_title, ur_url, ur_picture, "", "NEWS", "share");
                        // This activity is passed as the share callback target, and the returned
                        // popup is kept so the platform callbacks can dismiss it.
                        sharePop = ShareTools.share(PushMsgDetailActivity.this, mWebView, PushMsgDetailActivity.this, shareUrlModel);
                    }
                });
                tv_cancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popupWindow.dismiss();
                    }
                });
                //设置好参数之后再show
                popupWindow.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
            }
        });
    }
    //删除信息
    private void deleteMine() {
        // Posts the stored infoId and type to the removeInfo endpoint under
        // MyApplication.MY_CLOUD.
        String url=MyApplication.MY_CLOUD+"/phone/removeInfo.vhtm";

        Map<String,String> child=new HashMap<>();
        child.put("infoId",myCloudChageBackEntity.getInfoId());
        child.put("type",myCloudChageBackEntity.getType());
        HttpManager.getInstance().post(url,child,new BaseCallBack<ScanEntity2>(){

            @Override
            public void onFailure(int status, Exception ex) {
                // Any failure status or exception shows one generic network toast.
                ToastTools.show(PushMsgDetailActivity.this,"网络不畅");
            }

            @Override
            public void onSuccess(ScanEntity2 scanEntity2) {
                // Only state 0 counts as success: the WebView steps back and a toast confirms.
                // Other states are ignored without feedback.
                if(scanEntity2.getState()==0){
                        mWebView.goBack();
                        ToastTools.show(PushMsgDetailActivity.this, "删除成功");
                }
            }
        });
    }

    /**
     * @param appId:分享的平台名
     * @param obj:分享的对象,默认的是一个model对象
     */
    @Override
    public void process(String appId, Object obj) {
        // The "HMCOUDY" target shares inside the app and requires login; other ids go to
        // ShareTools.shareURL. In every branch obj must be a ShareUrlModel, or the cast throws.
        if ("HMCOUDY".equals(appId)) {

            if (!NewApplication.instance.isLogin()) {
                //如果还未登录,需要先去登陆再继续分享
                Intent intent = new Intent(this, LoginActivity.class);
                // The model travels as "transferObj", so sharing can go on after login.
                intent.putExtra("transferObj", (ShareTools.ShareUrlModel) obj);
                startActivity(intent);
            } else {
                //已登录则火速跳去选择分享对象
                Intent intent = new Intent(this, ShareToChooseActivity.class);
                intent.putExtra("transferObj", (ShareTools.ShareUrlModel) obj);
                startActivity(intent);
            }
        } else {
            // This activity is passed along as the listener for the platform result callbacks
            // below.
            ShareTools.shareURL(appId, (ShareTools.ShareUrlModel) obj, this);
        }
    }

    /**
     * 更多分享,回调接口
     */
    @Override
    public void processMore(String appId, Object obj) {
        // The model's toString() text is what the system share receives.
        ShareTools.shareSystem(this, obj.toString());
    }

    @Override
    public void processSms(String appId, Object object) {
        // As with processMore, only obj.toString() text is sent by SMS.
        ShareTools.shareSms(this, object.toString());
    }

    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
        ToastTools.show(PushMsgDetailActivity.this, "分享成功");
        // Success and error both show a toast and then close the share popup; cancel only closes
        // it.
        dismissSharePop();
    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {
        ToastTools.show(PushMsgDetailActivity.this, "分享失败");
        dismissSharePop();
    }

    @Override
    public void onCancel(Platform platform, int i) {
        dismissSharePop();
    }

    private void dismissSharePop() {
        // The guard makes repeated callbacks harmless, and resetting to null drops the dismissed
        // popup.
        if (sharePop != null && sharePop.isShowing()) {
            sharePop.dismiss();
            sharePop = null;
        }
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        // Writing the attributes back applies the alpha to the whole activity window, dimming
        // everything behind the popup.
        getWindow().setAttributes(lp);
    }

}
