/*
 * Hosts a WebView that shows either a shareable web page or, when started with a nonzero pushId
 * extra, a push-notification detail page. initViews reads the intent extras, attaches the shared
 * mWebView to the layout and calls initView, which sets the clients and loads the first URL. Link
 * taps go through shouldOverrideUrlLoading: links containing the attachment path are downloaded or
 * opened after a storage-permission check, and other links are reloaded in place. The in-flight
 * download Call and the progress dialog are shared by the click handler, the download callbacks
 * and onDestroy, which also reports the time spent on the screen.
 */
package com.belviro.android.news.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Environment;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.TimeUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.UserHabitsPointActionUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.tool.FileTypeTools;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.hmt.view.PushDownDialog;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.sensor.view.StringUtil;
import com.belviro.collect_library.permission.PermissionUtilActivity;

import java.io.File;

import okhttp3.Call;

import org.opencv.R;

/**
 * The title bar, share button and web container are bound by the generated
 * ShareWebviewActivity_ViewBinding; mWebView and the web helpers come from BaseWebViewActivity.
 */
public class ShareWebviewActivity extends BaseWebViewActivity {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(com.example.com.belviro.R.id.news_top_tips)
    TextView newsTopTips;
    @BindView(com.example.com.belviro.R.id.publish_news)
    ImageView publishNews;
    @BindView(com.example.com.belviro.R.id.ll_rule_share)
    LinearLayout  llRuleShare;
    /**
     * Launch URL from the "url" extra; initView loads it, isTrustedHost compares hosts against it
     * and toShare builds the shared link from it.
     */
    private  String url;
    /**
     * Zero (also the default when the extra is absent) means share-page mode; any other value
     * switches the title, back handling and start page to notification-detail mode.
     */
    private int pushId;
    /**
     * Download in progress; it is null until the first download starts, and the failure callback
     * reads isCanceled to tell a user cancel from a real error.
     */
    private Call call;
    private PushDownDialog pushDownDialog;
    private String filePath;
    /**
     * Keeps the tapped attachment link so it can still be downloaded after the permission result
     * arrives.
     */
    private String downUrl;

    @Override
    public int getLayoutId() {
        return com.example.com.belviro.R.layout.activity_share_webview;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The start of the dwell time that onDestroy reports together with pushId.
        startTime = TimeUtils.getNowMills();
        url=getIntent().getStringExtra("url");
        pushId=getIntent().getIntExtra("pushId",0);
        pushDownDialog = new PushDownDialog(this);
        // Routes the dialog's cancel button to onClick below.
        pushDownDialog.image_cancel.setOnClickListener(this);
        llRuleShare.addView(mWebView);
        initView();

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Cancelling the call makes the failure callback run with isCanceled true, so the user
        // sees no error toast for their own cancel.
        if (v.getId()== com.example.com.belviro.R.id.image_cancel){
            call.cancel();
            pushDownDialog.dismiss();
        }
    }
    private void initView(){
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error aborts the load instead of continuing with the page.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {  //网页加载失败
                view.stopLoading();// 停止加载当前页面
                view.clearView();// 清空WebView内容
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {

                // Attachment links are not shown in the WebView; returning true stops the default
                // load, and the file is fetched only if the storage permission is granted.
                if(url.contains("messagePush/appendix/")){//如果是下载文件直接走下载
                    downUrl=url;
                    PermissionUtilActivity.Companion.start(ShareWebviewActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},true, it -> {
                        if (it) {
                            downLoadOrOpenFile(downUrl);
                        }
                    });
                    return true;//不执行原有地方法
                }else {
                    // Links on the same host as the platform base or the launch URL are reloaded
                    // with the user's SSOID added; any other link loads unchanged, so the session
                    // key is not sent to other hosts.
                    if (isTrustedHost(url)) {
                        view.loadUrl(UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(),url));
                    } else {
                        view.loadUrl(url);
                    }
                    return true;
                }

            }

        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            //设置网页标题
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // The page's own title is ignored; the bar shows one of two fixed labels chosen by
                // pushId.
                if (pushId==0){
                    newsTopTips.setText("金卡入云");
                }else {
                    newsTopTips.setText("通知详情");
                }
            }
        });
        // Share mode loads the launch URL with the ticket appended; detail mode hides the share
        // button and loads the detail page for pushId from the platform base, e.g. pushId 42 gives
        // ".../messagePush/detailForApp?id=42".
        if (pushId==0){
            mWebView.loadUrl(appendSSOId(url));
        }else {
            publishNews.setVisibility(View.GONE);
            mWebView.loadUrl(MyApplication.GLOUD+"/messagePush/detailForApp?id="+pushId);
        }
        addJavascriptInterface("share");
    }

    /**
     * A link with no parsable host, such as a relative path, yields false; otherwise hosts are
     * compared without regard to case, so "A.example" matches "a.example".
     */
    private boolean isTrustedHost(String link) {
        String host = Uri.parse(link).getHost();
        if (host == null) return false;
        return host.equalsIgnoreCase(Uri.parse(MyApplication.GLOUD).getHost())
                || (url != null && host.equalsIgnoreCase(Uri.parse(url).getHost()));
    }

    /**
     * Marked for page script to call while this object is exposed to the WebView; it closes the
     * screen.
     */
    @JavascriptInterface
    public void backToApp() {
        finish();
    }


    private String appendSSOId(String url) {
        // Returns the URL unchanged when no ticket is held; otherwise the separator depends on an
        // existing query, e.g. "p?a=1" becomes "p?a=1&ticket=K" and "p" becomes "p?ticket=K".
        if(StringUtil.isNull(NewApplication.instance.getTicketKey())) return url;
        StringBuffer urlBuffer = new StringBuffer();
        urlBuffer.append(url);
        if(url.contains("?")) {
            urlBuffer.append("&ticket=");
            urlBuffer.append(NewApplication.instance.getTicketKey());
        } else {
            urlBuffer.append("?ticket=");
            urlBuffer.append(NewApplication.instance.getTicketKey());
        }
        return urlBuffer.toString();
    }

    @OnClick({R.id.back, com.example.com.belviro.R.id.publish_news})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // In detail mode the activity finishes, and webGoBack still runs afterwards.
                if (pushId!=0){
                    finish();
                }
                webGoBack();
                break;
            case com.example.com.belviro.R.id.publish_news:
                toShare();
                break;
        }
    }


    /**
     * 分享功能
     */
    private void toShare() {
        String shareUrl="";
        // Invitation and lottery pages get a forward parameter carrying the current user id; every
        // shared link then has any SSOID parameter removed.
        if(url.contains("commercial/invitTotalView.do") || url.contains("wap/lottery/activity")){
            shareUrl =UrlTools.appendParamer("forward",NewApplication.instance.getHmtUser().getUserid(),url);
        }else{
            shareUrl=url;
        }
        shareUrl=UrlTools.removeParamer("SSOID",shareUrl);
        String shareTitle = "金卡入云平台";
        String shareImgUrl = MyApplication.LOGIN_HOST + "/img/share_chip.png";
        String shareContent = "入祥云 人高远\n集折扣、卡券、积分、兑奖、赠品、公益于一体的惠民工程 ";
        ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(shareTitle, shareUrl, shareImgUrl, shareContent, "NEWS", "share");
        NewShareTools.newInstance(shareUrlModel, this,this);
    }


    /**
     * Returns true only when the path exists; any exception while checking counts as absent.
     */
    public boolean fileIsExists(String strFile) {
        try {
            File f = new File(strFile);
            if (f.exists()) {
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    /**
     * 下载或者打开文件
     *
     * @param url 文件地址
     */
    private void downLoadOrOpenFile(String url) {
        filePath="/hongmeng/pushfile";
        // The local name is the last URL segment including its slash, so a link ending "/a.pdf"
        // maps to external storage + filePath + "/a.pdf".
        String filepath= Environment.getExternalStorageDirectory()+filePath+url.substring(url.lastIndexOf("/"));
        // A file downloaded earlier is opened directly without fetching it again.
        if (fileIsExists(filepath)){
            FileTypeTools.openFile(ShareWebviewActivity.this, new File(filepath));
        }else {
            call = DownloadUtil.get().download(url, filePath, false, new DownloadUtil.OnDownloadListener() {
                @Override
                public void onDownloadSuccess(final String filePath) {
                    // The success and failure callbacks switch to the UI thread before touching
                    // the dialog or starting another screen.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            pushDownDialog.dismiss();
                            FileTypeTools.openFile(ShareWebviewActivity.this, new File(filePath));
                        }
                    });
                }

                @Override
                public void onDownloading(int progress) {
                    pushDownDialog.circleProgressBar.setProgress(progress);
                }

                @Override
                public void onDownloadFailed() {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Deletes any partly written file so a later tap does not open it as
                            // if it were complete.
                            File file=new File(filepath);
                            file.delete();
                            pushDownDialog.dismiss();
                            if (!call.isCanceled()){
                                ToastTools.show("文件打开失败");
                            }

                        }
                    });
                }
            });

        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial only shows a toast; request code 200 retries the download whatever the grant
        // result is.
        if (grantResults[0]!= PackageManager.PERMISSION_GRANTED){
            ToastTools.show("权限开启失败！");
        }
        if (requestCode==200){
            downLoadOrOpenFile(downUrl);
        }
    }

    @Override
    public void onBackPressedSupport() {
        // In detail mode the activity finishes before the base back handling runs.
        if (pushId!=0){
            finish();
        }
        super.onBackPressedSupport();
    }

    @Override
    protected boolean useParentSeting() {
        return false;
    }

    long startTime=0;
    @Override
    protected void onDestroy() {
        // Stops the download and closes the dialog before the window is destroyed.
        if (call != null) {
            call.cancel();
        }
        if (pushDownDialog != null) {
            pushDownDialog.dismiss();
        }
        super.onDestroy();
        // Records this page as the previous page, then logs pushId with the start and end times of
        // the visit.
        UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(getClass().getName());
        UserHabitsPointActionUtils utils=new UserHabitsPointActionUtils();
        utils.addNewDeatil("",pushId+"",startTime,TimeUtils.getNowMills());
    }
}
