/*
 * Hosts a web registration page inside the shared WebView and keeps the session ticket and the app
 * marker in the query of every page it loads. initViews attaches the WebView, reads the start URL
 * from the "url" extra and asks for fine location; the first load is that URL with the app
 * parameters and, if a fix arrives, area and coordinate parameters. The WebViewClient sends login
 * pages to LoginActivity or back to the last page, reloads pages that lack the parameters with
 * them appended, and remembers pages that have them in lastUrl. Script calls from the page can go
 * back, scan or hand over a new ticket.
 */
package com.belviro.android.covregister.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.tbruyelle.rxpermissions2.Permission;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.Interface.MapLocationInterface;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.LoginUtil;
import com.belviro.android.common.tool.MapUtils;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.hmt.activity.AccountSwitches;
import com.belviro.android.mall.activity.MipcaActivityCapture;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.sensor.view.StringUtil;
import com.belviro.collect_library.utils.HmCRxPermissionUtil;
import com.belviro.push.service.PushService;

import io.reactivex.functions.Consumer;

import java.net.URLEncoder;

public class CovRegisterWebviewActivity extends BaseWebViewActivity {

    @BindView(R.id.webRoot)
    FrameLayout webRoot;
    @BindView(R.id.tv_title_cloud)
    TextView mTitle;

    /**
     * Last URL that was let through with its parameters present; loadLastUrl reloads it after
     * login, and uses rootUrl if it is still unset.
     */
    private String lastUrl;

    /**
     * Start URL from the intent extra; it is the base of the first load and its host is one of the
     * two hosts that may receive the ticket.
     */
    private String rootUrl;

    /**
     * The page URL travels as the "url" extra, which initViews reads back into rootUrl.
     */
    public static void start(Context context,String url) {
        Intent intent = new Intent(context, CovRegisterWebviewActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The WebView is created by the base class and only becomes visible once added to this
        // container.
        webRoot.addView(mWebView);
        rootUrl = getIntent().getStringExtra("url");
        // The client must be set before requestLocationAndLoadUrl starts the first load, so that
        // later navigations pass through the rules below.
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                //如果是登录页
                if(isLoginUrl(url)){
                    if(!NewApplication.instance.isLogin()){
                        Intent intent = new Intent(CovRegisterWebviewActivity.this, LoginActivity.class);
                        // The result comes back in onActivityResult under LOGIN_BACK, which
                        // reloads the last page only if login succeeded.
                        startActivityForResult(intent, LOGIN_BACK);
                    }else{
                        loadLastUrl();
                    }
                }else if(hasContainSSOIDAndLocalType(url)){
                    CovRegisterWebviewActivity.this.lastUrl = url;
                    // Handing off to the default handling lets the WebView load the URL itself,
                    // since the required parameters are already in it.
                    return super.shouldOverrideUrlLoading(view, url);
                }else{
                    view.loadUrl(addSSOIDAndLocalType(url));
                }
                // True cancels the original navigation, because in the other branches this method
                // has already started its own load or left the page.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                mTitle.setText(view.getTitle());
                // Title and page-specific setup wait for the finished page, so the title shown is
                // the loaded document's.
                loadInitWebJs(url);
            }

        });

        requestLocationAndLoadUrl();
    }

    private boolean isLoginUrl(String url){
        return url.contains("/login.do");
    }

    private boolean isAddResidentUrl(String url){
        return url.contains("/resident/add");
    }

    /**
     * Only the resident-add page triggers the phone-number lookup; every other page does nothing
     * here.
     */
    private void loadInitWebJs(String url){
        if(this.isAddResidentUrl(url)){
            this.loadPhoneToView();
        }
    }

    @Override
    protected void onProgressChangedImple(WebView webView,int process) {
        // Any progress below 100 shows the pop-up again, so a page that never reaches 100 keeps it
        // on screen.
        if(process == 100){
            hindLoadingPop();
        }else {
            showLoadingPop("正在加载页面...");
        }
    }

    /*未登录时只追加appType，已登录且为本站地址时再追加ticket参数*/
    private String addSSOIDAndLocalType(String url){
        // appType=hmapp is always added; the ticket is added only when logged in and the host
        // passes isTicketHost, so logged out or on another host only appType is added.
        url = UrlTools.appendParamer("appType","hmapp",url);
        if(NewApplication.instance.isLogin() && isTicketHost(url)){
            url = UrlTools.appendParamer("ticket",NewApplication.instance.getTicketKey(), url);
        }
        return url;
    }

    private boolean cookieHasSSOID(String url){
        String cookie = CookieManager.getInstance().getCookie(url);
        return cookie.contains("ticket=");
    }

    private boolean isTicketHost(String url){
        if(url == null) return false;
        String host = Uri.parse(url).getHost();
        if(TextUtils.isEmpty(host)) return false;
        if(rootUrl != null && host.equalsIgnoreCase(Uri.parse(rootUrl).getHost())) return true;
        return MyApplication.SSO_HOST != null && host.equalsIgnoreCase(Uri.parse(MyApplication.SSO_HOST).getHost());
    }

    /**
     * Mirrors addSSOIDAndLocalType: logged in on a ticket host both keys must already be present,
     * otherwise appType alone is enough, so a URL that passes here needs no reload.
     */
    private boolean hasContainSSOIDAndLocalType(String url){
        if(NewApplication.instance.isLogin() && isTicketHost(url)){
            return (UrlTools.hasKey("ticket",url) && UrlTools.hasKey("appType",url));
        }else{
            return UrlTools.hasKey("appType",url);
        }
    }

    /**
     * The page loads in each outcome: with area and coordinates after a fix, and without them
     * after a location error or a denied permission.
     */
    private void requestLocationAndLoadUrl(){
        HmCRxPermissionUtil.request(this, new HmCRxPermissionUtil.OnRequestPermissionListener2() {
            @Override
            public void onRequestPermission(boolean success) {
                if(success){
                    showLoadingPop("正在定位...");
                    MapUtils.getInstance().onCurrentLocation(CovRegisterWebviewActivity.this, new MapLocationInterface() {
                        @Override
                        public void onLocationSuccess(final AreaEntity areaEntity) {
                            // Both location callbacks pass their work through RxTaskUtils.sendMain
                            // before touching the loading pop-up and the WebView.
                            RxTaskUtils.sendMain(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    hindLoadingPop();
                                    String url = addSSOIDAndLocalType(rootUrl);
                                    // The area name is URL-encoded as UTF-8 before being appended;
                                    // the layer and the coordinates, turned to text, are appended
                                    // as they are.
                                    url = UrlTools.appendParamer("kqname", URLEncoder.encode(areaEntity.getName(), "UTF-8"), url);
                                    url = UrlTools.appendParamer("kqlayer", areaEntity.getLayer(), url);
                                    url = UrlTools.appendParamer("longitude", areaEntity.getLongitude() + "", url);
                                    url = UrlTools.appendParamer("latitude", areaEntity.getLatitude() + "", url);
                                    CovRegisterWebviewActivity.this.mWebView.loadUrl(url);
                                }
                            });
                        }

                        @Override
                        public void onLocationError(final String errorInfo) {
                            RxTaskUtils.sendMain(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    hindLoadingPop();
                                    String url = addSSOIDAndLocalType(rootUrl);
                                    CovRegisterWebviewActivity.this.mWebView.loadUrl(url);
                                }
                            });
                        }
                    },1);
                }else{
                    //不授权就直接加载url
                    String url = addSSOIDAndLocalType(rootUrl);
                    CovRegisterWebviewActivity.this.mWebView.loadUrl(url);
                }
            }
        },new String[]{Manifest.permission.ACCESS_FINE_LOCATION});
    }

    @Override
    public void onBackPressedSupport() {
        back();
    }

    @JavascriptInterface
    public void back() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                webGoBack();
            }
        });
    }

    @JavascriptInterface
    public void scan() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                MipcaActivityCapture.start(CovRegisterWebviewActivity.this);
            }
        });

    }

    @JavascriptInterface
    public void loadLogin(final String ssoid) {
        //已登录并且ssoid相同
        if (NewApplication.instance.isLogin() && NewApplication.instance.getTicketKey().equals(ssoid)) {
            return;
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The URL is read on the UI thread, where WebView calls must run; a ticket from a
                // page whose host is not a ticket host is ignored.
                if (!isTicketHost(mWebView.getUrl())) {
                    return;
                }
                if (NewApplication.instance.isLogin()) {
                    //已登录但ssoid不相同的时候需要清空原帐号数据
                    AccountSwitches.clearUser();
                }
                LoginUtil.getInstance().saveTicketKey(ssoid);
                PushService.startServiceByTicketKey(CovRegisterWebviewActivity.this);
            }
        });
    }

    @OnClick(R.id.iv_back_cloud)
    public void onViewClicked() {
        back();
    }

    /**
     * Request code that pairs the LoginActivity launch in shouldOverrideUrlLoading with the branch
     * in onActivityResult.
     */
    public static final int LOGIN_BACK = 5;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case LOGIN_BACK:
                // The result code is not consulted; login state decides, so a cancelled login
                // leaves the current page as it is.
                if(!NewApplication.instance.isLogin())return;
                loadLastUrl();
                break;
        }
    }

    private void loadLastUrl(){
        // Parameters are added again because the ticket may not have existed when the URL was
        // first recorded.
        String lastUrl = StringUtil.isNull(this.lastUrl) ? rootUrl : this.lastUrl;
        lastUrl = addSSOIDAndLocalType(lastUrl);
        mWebView.loadUrl(lastUrl);
    }

    /*获取本机号码并打印日志*/
    private void loadPhoneToView(){
        // Requests the permissions from HmCRxPermissionUtil.get11Permission() one by one; for each
        // one granted it reads the line-1 number and writes it, or "is null", to the log.
        HmCRxPermissionUtil.requestEach(this, new HmCRxPermissionUtil.OnRequestPermissionListener() {
            @Override
            public void onRequestPermission(Permission permission) {
                if(permission.granted){
                    TelephonyManager phoneMgr=(TelephonyManager)CovRegisterWebviewActivity.this.getSystemService(Context.TELEPHONY_SERVICE);
                    String telNumber = phoneMgr.getLine1Number();//手机号码
                    if(!TextUtils.isEmpty(telNumber)){
                        Log.e("line1Number",telNumber);
                    }else{
                        Log.e("line1Number","is null");
                    }
                }
            }
        },HmCRxPermissionUtil.get11Permission());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_full_webview;
    }
}
