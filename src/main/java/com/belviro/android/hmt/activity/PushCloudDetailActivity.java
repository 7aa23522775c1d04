/*
 * Hosts a web page in the base activity's WebView and links it to native screens. initViews
 * attaches the WebView and shows or hides the top bar from intent extras. initOldWebView then
 * configures the view, exposes this activity to page script as "webJs", installs the chrome and
 * page clients, and loads the start URL with appType and, when logged in, SSOID appended. Page
 * script calls the @JavascriptInterface methods to open share/delete popups, start pickers or go
 * back, and their results return through onActivityResult. MyWebViewClient keeps a stack of
 * visited URLs that back handling pops, and pending file-chooser callbacks wait in fields until
 * the chooser returns.
 */
package com.belviro.android.hmt.activity;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belviro.android.chci.activity.SelectAddActivity;
import com.belviro.android.chci.openchci.OpenChciActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.entity.GetJsEntity;
import com.belviro.android.mall.utils.RegexUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.AreaEntity;
import com.belviro.android.oa.entity.MyCloudChageBackEntity;
import com.belviro.android.oa.entity.ScanEntity2;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;

import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

/**
 * 推云模版展示（详页）
 */
public class PushCloudDetailActivity extends BaseWebViewActivity {

    /**
     * Request code for the file chooser started by either chooser path; onActivityResult hands its
     * result to whichever upload callback is pending.
     */
    private static final int FILECHOOSER_RESULTCODE = 1;

    /**
     * Request code for SelectAddActivity started by markPosition; a matching result with an
     * areaEntity extra is posted to the address endpoint.
     */
    private static final int MARKPOSITION_RESULTCODE = 304;
    @BindView(R.id.title)
    public TextView mTitle;

    @BindView(R.id.rl_top)
    public RelativeLayout mRlTop;


    @BindView(R.id.img_share)
    public ImageView imgShare;


    private MyWebViewClient myWebViewClient;

    /**
     * While false, onPageFinished hides the top bar after every page; pcMoban sets it true so the
     * bar stays, and the header back button resets it.
     */
    private boolean isTimeShow = false;
    /**
     * Single-URI callback from the older openFileChooser path; it is answered and cleared in
     * onActivityResult.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Multi-URI callback from onShowFileChooser; it is answered and cleared in onActivityResult or
     * onActivityResultAboveL(Intent).
     */
    private ValueCallback<Uri[]> mUploadMessageAboveL;


    /**
     * Last entity parsed from page script, either from getPcDetailURL() or from a confirm dialog
     * message; popJsDetail and deleteMine() read it.
     */
    private GetJsEntity mGetJsEntity;

    private MyCloudChageBackEntity myCloudChageBackEntity;



    @BindView(R.id.web_root)
    public FrameLayout webRoot;

    @BindView(R.id.ly_back)
    public LinearLayout lyBack;
    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;


    /**
     * Back order: a full-screen video player gets it first, then the URL stack. When pageGoBack
     * finds no earlier page it has already called finish, and the super call still runs.
     */
    @Override
    public void onBackPressedSupport() {
        if (JCVideoPlayer.backPress()) {
            return;
        }
        if (pageGoBack()) return;
        super.onBackPressedSupport();
    }

    /**
     * Pops two stack entries, the current page and the one before it. Example: stack [A, B] pops
     * B, then A, and returns A, so the WebView goes back. With fewer than two entries nothing is
     * popped, the activity finishes and false is returned.
     */
    private boolean pageGoBack() {
        String lastPageUrl = myWebViewClient.popLastPageUrl();
        if (lastPageUrl != null) {
            mWebView.goBack();
            return true;
        } else {
            finish();
        }
        return false;
    }

    @Override
    public void initViews() {
        super.initViews();

        webRoot.addView(mWebView);
        // The bar shows by default when the extra is absent; a missing or empty title is shown as
        // an empty string.
        boolean istoShow  = getIntent().getBooleanExtra("istoShow", true);
        if (istoShow){
            mRlTop.setVisibility(View.VISIBLE);
            mTitle.setText(TextUtils.isEmpty(getIntent().getStringExtra("title"))?"":getIntent().getStringExtra("title"));
        }else {
            mRlTop.setVisibility(View.GONE);
        }

        initOldWebView();
    }

    @OnClick({R.id.ly_back,R.id.img_share})
    public void onViewClicked(View view) {
        int i = view.getId();
         if (i == R.id.img_share) {
            // Before KitKat the script runs through loadUrl and its return value is not read, so
            // no popup follows on that path.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
                mWebView.loadUrl("javascript:getPcDetailURL()");
            } else {
                mWebView.evaluateJavascript("javascript:getPcDetailURL()", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        // evaluateJavascript hands back the result JSON-encoded; a function
                        // returning nothing yields "null", which Gson turns into null, so no popup
                        // opens.
                        Gson gson = new Gson();
                        mGetJsEntity = gson.fromJson(value, new TypeToken<GetJsEntity>() {
                        }.getType());
                        if (mGetJsEntity != null) {
                            popJsDetail();
                        }
                    }
                });
            }
        } else if (i == R.id.ly_back) {
            // Uses the WebView's own history rather than the URL stack, and clears isTimeShow so
            // the next finished page hides the bar again.
            if (mWebView.canGoBack()) {
                isTimeShow = false;
                mWebView.goBack();
            } else {
                finish();
            }

        }
    }

    /**
     * Builds a bottom popup for mGetJsEntity with share, delete and cancel. The window is dimmed
     * to 0.6 while it is open and restored to 1 on dismiss.
     */
    private void popJsDetail() {
        final View view = LayoutInflater.from(this).inflate(R.layout.activity_my_cloud_detail_share, null);
        TextView tvShare = (TextView) view.findViewById(R.id.tv_detail_share);
        TextView tvDelete = (TextView) view.findViewById(R.id.tv_detail_delete);
        TextView tvCancel = (TextView) view.findViewById(R.id.tv_detail_cancle);
        View popLine = view.findViewById(R.id.pop_detail_line);
        final PopupWindow downJsPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // With a background drawable set and outside touches enabled, a tap outside the popup
        // dismisses it and triggers the alpha restore.
        downJsPop.setBackgroundDrawable(new BitmapDrawable());
        downJsPop.setFocusable(true);
        downJsPop.setOutsideTouchable(true);
        //控制手机屏幕背景透明度变化
        backgroundAlpha(0.6f);
        //pop窗口关闭监听
        downJsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        // The delete row shows only for a logged-in user whose id, turned into a string, equals
        // the entity's userName; for example, id 42 must match "42" exactly.
        if (NewApplication.instance.isLogin() && TextUtils.equals(NewApplication.instance.getHmtUser().getUserid() + "", mGetJsEntity.getUserName())) {
            popLine.setVisibility(View.VISIBLE);
            tvDelete.setVisibility(View.VISIBLE);
        } else {
            popLine.setVisibility(View.GONE);
            tvDelete.setVisibility(View.GONE);
        }
        tvShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downJsPop.dismiss();
                // Dismissing before sharing also runs the dismiss listener, which restores the
                // window alpha.
                getJsInfo(mGetJsEntity);
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downJsPop.dismiss();
                deleteMine();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downJsPop.dismiss();
            }
        });
        downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);
    }

    private void deleteMine() {
        // Deletes the item described by the last parsed entity.
        deleteMine(mGetJsEntity.getInfoId(), mGetJsEntity.getType());
    }

    /**
     * Posts infoId and type to the removal endpoint. On state 0 the WebView steps back one page
     * and a success toast shows. Other states do nothing, and a network failure shows a toast.
     */
    private void deleteMine(String infoId, String type) {
        String url = MyApplication.MY_CLOUD + "/phone/removeInfo.vhtm";
        Map<String, String> params = new HashMap<String, String>();
        params.put("infoId", infoId);
        params.put("type", type);
        HttpManager.getInstance().post(url, params, new BaseCallBack<ScanEntity2>() {
            @Override
            public void onFailure(int reqCode, Exception e) {
                ToastTools.show(PushCloudDetailActivity.this, "网络不畅");
            }

            @Override
            public void onSuccess(ScanEntity2 scanEntity) {
                if (scanEntity.getState() == 0) {
                    mWebView.goBack();
                    ToastTools.show(PushCloudDetailActivity.this, "删除成功");
                }
            }
        });
    }

    /**
     * Shares the entity's title, share URL and picture, with an empty fourth field and the fixed
     * "NEWS" and "share" values.
     */
    private void getJsInfo(GetJsEntity mGetJsEntity) {
        String title = mGetJsEntity.getTitle();
        String url = mGetJsEntity.getShareUrl();
        String picture = mGetJsEntity.getPicture();
        // This activity is passed twice, in the two activity/context slots the share helper takes.
        NewShareTools.newInstance(new ShareTools.ShareUrlModel(title, url, picture, "", "NEWS", "share"), this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_push_cloud_detail;
    }

    /**
     * Bridge methods are called on a WebView background thread, so UI work such as navigation is
     * posted with runOnUiThread.
     */
    @JavascriptInterface
    public void back() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pageGoBack();
            }
        });
    }

    /**
     * Shows the top bar with the "pcTitle" extra and sets isTimeShow so later page loads keep the
     * bar visible.
     */
    @JavascriptInterface
    public void pcMoban() {
        runOnUiThread(new Runnable() {
            public void run() {
                isTimeShow = true;
                mRlTop.setVisibility(View.VISIBLE);
                mTitle.setText(PushCloudDetailActivity.this.getIntent().getStringExtra("pcTitle"));
            }
        });
    }

    @JavascriptInterface
    public void renew(final String siteName) {
        runOnUiThread(new Runnable() {
            public void run() {
                // Opens OpenChciActivity with "1" and false from the UI thread.
                OpenChciActivity.start(PushCloudDetailActivity.this, "1", false);
            }
        });
    }

    /**
     * Strips every hyphen from areaPath before passing it on, so "a-b-c" becomes "abc". The
     * coordinate and layer go through unchanged, and the result returns under
     * MARKPOSITION_RESULTCODE.
     */
    @JavascriptInterface
    public void markPosition(String areaPath, String coordinate, String kqLayer) {
        Intent intent = new Intent(this, SelectAddActivity.class);
        intent.putExtra("area", areaPath.replaceAll("-", ""));
        intent.putExtra("coord",  coordinate);
        intent.putExtra("kqLayer", kqLayer);
        startActivityForResult(intent, MARKPOSITION_RESULTCODE);
    }

    /**
     * 完善资料
     */
    private String siteName = "", tradelayer = "", tradename = "", linkman = "";

    /**
     * Saves four values, turning null or empty into "", for upH5Message to send back to the page.
     * It then opens SelectLocationActivity with request code 305. The saved values stay in the
     * fields until the next call.
     */
    @JavascriptInterface
    public void perfectPosition(String areaPath, String coordinate, String siteName, String tradelayer, String tradename, String linkman, String kqLayer) {
        this.siteName = TextUtils.isEmpty(siteName) ? "" : siteName;
        this.tradelayer = TextUtils.isEmpty(tradelayer) ? "" : tradelayer;
        this.tradename = TextUtils.isEmpty(tradename) ? "" : tradename;
        this.linkman = TextUtils.isEmpty(linkman) ? "" : linkman;

        Intent intent = new Intent(this, SelectLocationActivity.class);
        intent.putExtra("type", 200);
        intent.putExtra("pcda", "1");
        SelectLocationActivity.startForResult(this, intent, 305);
    }


    /**
     * Copies the page's menu data into the object from MyCloudChageBackEntity.getInstance(), then
     * shows the same share/delete/cancel popup as popJsDetail. The delete rule here uses dataType
     * and isMySite instead of the user id.
     */
    @JavascriptInterface
    public void detailMenu(final String title, final String picture, final String url,
                           final String infoId, final String type, final String dataType, final String isMySite) {
        runOnUiThread(new Runnable() {
            public void run() {
                myCloudChageBackEntity = MyCloudChageBackEntity.getInstance();
                myCloudChageBackEntity.setTitle(title);
                myCloudChageBackEntity.setPicture(picture);
                myCloudChageBackEntity.setUrl(url);
                myCloudChageBackEntity.setInfoId(infoId);
                myCloudChageBackEntity.setType(type);
                myCloudChageBackEntity.setDataType(dataType);
                myCloudChageBackEntity.setIsMySite(isMySite);
                final View view = LayoutInflater.from(PushCloudDetailActivity.this).inflate(R.layout.activity_my_cloud_detail_share, null);
                TextView tvShare = (TextView) view.findViewById(R.id.tv_detail_share);
                TextView tvDelete = (TextView) view.findViewById(R.id.tv_detail_delete);
                TextView tvCancel = (TextView) view.findViewById(R.id.tv_detail_cancle);
                View popLine = view.findViewById(R.id.pop_detail_line);
                final PopupWindow downJsPop = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
                downJsPop.setBackgroundDrawable(new BitmapDrawable());
                downJsPop.setFocusable(true);
                downJsPop.setOutsideTouchable(true);
                //控制手机屏幕背景透明度变化
                backgroundAlpha(0.6f);
                //pop窗口关闭监听
                downJsPop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        backgroundAlpha(1f);
                    }
                });
                // Delete appears only when logged in, with dataType "1" and isMySite "0"; both
                // values are read with equals, so the page must pass non-null strings.
                if (NewApplication.instance.isLogin() && myCloudChageBackEntity.getDataType().equals("1") && myCloudChageBackEntity.getIsMySite().equals("0")) {
                    popLine.setVisibility(View.VISIBLE);
                    tvDelete.setVisibility(View.VISIBLE);
                } else {
                    popLine.setVisibility(View.GONE);
                    tvDelete.setVisibility(View.GONE);
                }
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downJsPop.dismiss();
                        // Delete uses the values captured from this call, not the entity fields.
                        deleteMine(infoId, type);
                    }
                });
                tvShare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downJsPop.dismiss();
                        // Share reads the entity at click time, so a later detailMenu call before
                        // the click changes what is shared.
                        String title = myCloudChageBackEntity.getTitle();
                        String url = myCloudChageBackEntity.getUrl();
                        String picture = myCloudChageBackEntity.getPicture();
                        NewShareTools.newInstance(new ShareTools.ShareUrlModel(title, url, picture, "", "NEWS", "share"), PushCloudDetailActivity.this, PushCloudDetailActivity.this);
                    }
                });
                tvCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        downJsPop.dismiss();
                    }
                });
                downJsPop.showAtLocation(mWebView, Gravity.BOTTOM, 0, 0);

            }
        });
    }

    /**
     * Sets the whole window's alpha: 1 is fully opaque, and lower values dim it behind the popup.
     */
    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }

    private void initOldWebView() {
        WebSettings settings = mWebView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        // Disables the cache, so each page load goes to the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Page script reaches this activity as window.webJs; only methods marked
        // @JavascriptInterface are callable from it.
        mWebView.addJavascriptInterface(this, "webJs");
        /**上下滚动条样式**/
        mWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        mWebView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                openFileChooser(uploadMsg, null, null);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Any earlier pending callback is answered with null before it is replaced, so the
                // page is not left waiting. Returning true tells the WebView this callback will be
                // answered.
                if (mUploadMessageAboveL != null) {
                    mUploadMessageAboveL.onReceiveValue(null);
                }
                mUploadMessageAboveL = filePathCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                // 未指定可接受类型时允许选择任意文件
                if (fileChooserParams == null || fileChooserParams.getAcceptTypes() == null || fileChooserParams.getAcceptTypes().length <= 0 || TextUtils.isEmpty(fileChooserParams.getAcceptTypes()[0])) {
                    intent.setType("*/*");
                } else {
                    intent.setType(fileChooserParams.getAcceptTypes()[0]);
                }
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                // Same replace-then-launch pattern as onShowFileChooser, for the older single-URI
                // callback.
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                }
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType(TextUtils.isEmpty(acceptType) ? "*/*" : acceptType);
                startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            }

            // Treats the confirm message as JSON for a share. A message that is not that JSON, or
            // parses to null, ends in the empty catch, and the confirm dialog proceeds as default
            // either way.
            @Override
            public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
                try {
                    Gson gson = new Gson();
                    mGetJsEntity = gson.fromJson(message, new TypeToken<GetJsEntity>() {
                    }.getType());
                    getJsInfo(mGetJsEntity);
                } catch (Exception e) {
                }
                return super.onJsConfirm(view, url, message, result);
            }
        });
        myWebViewClient = new MyWebViewClient();
        mWebView.setWebViewClient(myWebViewClient);
        // The start URL gets appType=hmapp, plus SSOID when logged in, and is pushed as the
        // stack's first entry before loading.
        String url = getIntent().getStringExtra("url");
        url = appendCHCIParam(url);
        if (NewApplication.instance.isLogin()) {
            url = UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), url);
        }
        // Recording the start URL first lets the first in-page navigation make the stack two deep,
        // which pageGoBack needs before it steps back instead of finishing.
        myWebViewClient.recordUrl(url);
        mWebView.loadUrl(url);
    }

    /**
     * Adds appType=hmapp to the given URL.
     */
    private String appendCHCIParam(String url) {
        return UrlTools.appendParamer("appType", "hmapp", url);
    }


    /**
     * Tracks visited URLs for back handling and rewrites in-page navigations to carry appType and,
     * for matching hosts, SSOID.
     */
    class MyWebViewClient extends WebViewClient {
        /**
         * URL history in visit order; the top is the current page, and a URL equal to the top,
         * ignoring case, is not pushed again.
         */
        private final Stack<String> mUrls = new Stack<String>();

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The URL is recorded as requested, before any parameters are appended.
            recordUrl(url);
            // When the system-URL helper reports true, no parameters are added and the method
            // returns true, so the WebView does not load the URL itself.
            boolean isFilterUrl = SystemNoticeUrlTools.openSystemUrl(PushCloudDetailActivity.this, url, true, false);
            // && binds tighter than ||, so a detail-jump URL finishes the screen even when the
            // helper took it. isForwardToIndex, which may start MyCloudActivity, runs only when
            // the helper did not take the URL. Processing continues after finish.
            if (!isFilterUrl && isForwardToIndex(url) || url.contains("/detail/jumpC001DetailNew.vhtm")) {
                finish();
            }
            String loadUrl = url;
            // hasKey keeps appType from being appended a second time.
            if (!isFilterUrl && !UrlTools.hasKey("appType", url)) {
                loadUrl = appendCHCIParam(url);
            }

            // The ticket goes only to the host the screen was opened on, or the one its sign-in jump leads to.
            Uri page = Uri.parse(getIntent().getStringExtra("url"));
            String host = Uri.parse(url).getHost();
            // Compares against the start URL's host and against the host of its "url" query
            // parameter. A missing parameter becomes the text "null", which parses to no host and
            // never matches. Example: a screen opened on host A whose url parameter points at host
            // B adds SSOID to links on A or B only.
            if (!isFilterUrl & NewApplication.instance.isLogin() && !UrlTools.hasKey("SSOID", loadUrl) && host != null
                    && (host.equalsIgnoreCase(page.getHost()) || host.equalsIgnoreCase(Uri.parse(String.valueOf(page.getQueryParameter("url"))).getHost()))) {
                loadUrl = UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), loadUrl);
            }
            // If anything was appended, the rewritten URL is loaded instead and the original
            // navigation is cancelled; otherwise the helper's answer decides.
            if (!url.equals(loadUrl)) {
                view.loadUrl(loadUrl);
                return true;
            }

            return isFilterUrl;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Logs every sub-resource URL at error level under the tag "PushCloud".
            Log.e("PushCloud", url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Hides the top bar after each finished page unless pcMoban has set isTimeShow.
            if (!isTimeShow) {
                mRlTop.setVisibility(View.GONE);
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Any certificate error cancels the load, with no prompt to continue.
            handler.cancel();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            // On this older error callback the load is stopped and the view blanked, so the
            // WebView's default error page does not stay visible.
            view.stopLoading();
            view.clearView();
        }

        private void recordUrl(String url) {
            // Empty URLs and repeats of the current top, ignoring case, are skipped, so a reload
            // or redirect back to the same URL adds no extra back step.
            if (TextUtils.isEmpty(url) || url.equalsIgnoreCase(getLastPageUrl())) {
                return;
            }
            mUrls.push(url);
        }

        private synchronized String getLastPageUrl() {
            // Returns null on an empty stack, which never equals a non-empty URL in recordUrl.
            return mUrls.size() > 0 ? mUrls.peek() : null;
        }

        public String popLastPageUrl() {
            String lastPageUrl = null;
            // Example: [A, B, C] pops C and B and returns B, leaving [A]. [A] alone returns null
            // and is left untouched.
            if (mUrls.size() >= 2) {
                mUrls.pop();
                lastPageUrl = mUrls.pop();
            }
            return lastPageUrl;
        }
    }

    //判断是否需要跳转首页
    private boolean isForwardToIndex(String url) {
        String subUtilSimple = RegexUtil.getSubUtilSimple(url, "http://(.*?)\\.cloud\\.example\\?SSOID=");
        if (TextUtils.isEmpty(subUtilSimple)) {
            return false;
        }

        Intent intent = new Intent(this, MyCloudActivity.class);
        intent.putExtra("uName", subUtilSimple);
        startActivity(intent);
        return true;
    }

    @Override
    protected void openImageChooserActivity() {
        // Picks a local picture with request code 303, which onActivityResultAboveL(int, int,
        // Intent) checks.
        SelectPicUtils.selectPicLocal(this, 0, 303);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Request code 0 is the permission request behind the picture picker; once the
                // first permission is granted, the picker is opened again.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    SelectPicUtils.selectPicLocal(this, 0, 303);
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The older callback is checked first; at most one pending callback is answered per
        // result, and it is then cleared.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (mUploadMessage != null) {
                // A cancelled chooser or one returning no data gives the older callback Uri.EMPTY
                // and the newer one an empty array, so the page's file input is still answered.
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (result != null) {
                    mUploadMessage.onReceiveValue(result);
                } else {
                    mUploadMessage.onReceiveValue(Uri.EMPTY);
                }
                mUploadMessage = null;
            } else if (mUploadMessageAboveL != null) {
                Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();
                if (result != null) {
                    onActivityResultAboveL(intent);
                } else {
                    mUploadMessageAboveL.onReceiveValue(new Uri[0]);
                }
                mUploadMessageAboveL = null;
            }
        }


        // Any non-null result intent for request 305 reloads the profile page, whatever the result
        // code.
        if (requestCode == 305 && intent != null) {
            upH5Message();
        }

        if (requestCode == MARKPOSITION_RESULTCODE) {
            if (intent == null) return;
            AreaEntity areaEntity = (AreaEntity) intent.getSerializableExtra("areaEntity");
            if (areaEntity == null) return;

            // Posts the picked spot as "longitude,latitude", for example 120.1 and 30.2 giving
            // "120.1,30.2", with the picked layer and a fixed type "2". The server's stateInfo is
            // shown as a toast.
            String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/phone/saveAddress.vhtm";
            Map<String, String> params = new HashMap<>();
            params.put("kqLayer", areaEntity.getLayer());
            params.put("coordinate", areaEntity.getLongitude() + "," + areaEntity.getLatitude());
            params.put("type", "2");
            HttpManager.getInstance().post(url, params, new BaseCallBack<ScanEntity2>() {
                @Override
                public void onFailure(int reqCode, Exception e) {
                    ToastTools.show(PushCloudDetailActivity.this, "网络不畅");
                }

                @Override
                public void onSuccess(ScanEntity2 scanEntity) {
                    ToastTools.show(PushCloudDetailActivity.this, scanEntity.getStateInfo());
                }
            });
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(Intent intent) {
        Uri[] results = null;
        if (intent != null) {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        // The callback gets null when no intent is given; the caller here passes one only after it
        // has a non-null data URI.
        mUploadMessageAboveL.onReceiveValue(results);
        mUploadMessageAboveL = null;
    }


    private void upH5Message() {
        // Appends the values saved by perfectPosition as they were stored, so empty ones give
        // pairs like "siteName=&".
        mWebView.loadUrl(MyApplication.CHCI_MOBILE_ADMIN_HOST + "/perfect/jumpPerfect.vhtm?siteName=" + siteName + "&tradelayer=" + tradelayer + "&tradename=" + tradename + "&linkman=" + linkman);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        Uri[] results = null;
        if (requestCode == 303) {
            if (uploadMessageAboveL == null)
                return;
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            uploadMessageAboveL.onReceiveValue(results);
            uploadMessageAboveL = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed here; pageGoBack either steps back one recorded page or
        // finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            pageGoBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

}
