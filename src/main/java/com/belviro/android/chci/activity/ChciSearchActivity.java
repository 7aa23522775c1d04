/*
 * Hosts a WebView that loads the page named by the "url" extra and registers this activity with
 * page script as "webJs", so the page can open a picture viewer, dial a number, share a picture,
 * switch platform or close the screen. It also answers the page's file-upload requests:
 * ReWebChomeClient calls openFileChooserCallBack or showFileChooserCallBack, which store the
 * WebView callback and show a pick-or-capture dialog. The chosen activity's result comes back
 * through onActivityResult, which turns it into a file Uri for the stored callback, while a cancel
 * goes through ReOnCancelListener and answers with null. Each script method posts its work to the
 * UI thread, because bridge calls do not arrive on it.
 */
package com.belviro.android.chci.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.ImageUtil;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.ReWebChomeClient;
import com.belviro.android.common.util.UrlUtils;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.mall.utils.ToastTools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ChciSearchActivity extends BaseActivity implements PlatformActionListener, ReWebChomeClient.OpenFileChooserCallBack {

    /**
     * Suffix added to the app files directory to form the path used for both the WebView database
     * and its app cache.
     */
    private final static String APP_CACAHE_DIRNAME = "chci_cache";

    /**
     * initData overwrites this with the "url" extra, so this starting value is only held until
     * onCreate runs.
     */
    private String url = "http://cn.portal.example";

    private WebView mWebView;

    /**
     * onActivityResult acts only on these two request codes and ignores any other.
     */
    private static final int REQUEST_CODE_PICK_IMAGE = 0;
    private static final int REQUEST_CODE_IMAGE_CAPTURE = 1;

    /**
     * Kept so ImageUtil.retrievePath can read it together with the returned data when it works out
     * the chosen image's path.
     */
    private Intent mSourceIntent;
    /**
     * Single-Uri callback that openFileChooserCallBack stores for the page's pending upload.
     */
    private ValueCallback<Uri> mUploadMsg;
    /**
     * Array callback that showFileChooserCallBack stores; it is cleared after a file is delivered
     * or after a cancel.
     */
    private ValueCallback<Uri[]> mUploadMsg5Plus;

    private PictureViewerUtils pictureViewerUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chci_search);

        initData();
    }

    /**
     * Order matters: cookies and settings are prepared, the cache and clients are set up, the
     * picture directory is made, and only then is the page loaded.
     */
    private void initData() {
        pictureViewerUtils = new PictureViewerUtils(this);

        CookieSyncManager.createInstance(this);

        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are dropped each time the screen is created, so the page starts without
        // an earlier session.
        cookieManager.removeSessionCookie();

        Intent intent = getIntent();
        // Null when the extra is missing, and that null is what UrlTools.getTotalAppPathURL
        // receives below.
        url = intent.getStringExtra("url");

        mWebView = (WebView) findViewById(R.id.home_webview);

        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);

        initWebViewCache();

        // The activity is passed as the chooser callback, so the page's upload requests arrive at
        // openFileChooserCallBack or showFileChooserCallBack.
        mWebView.setWebChromeClient(new ReWebChomeClient(this, this));
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the address itself;
                // UrlUtils.checkIsHmUrl decides which addresses those are.
                return UrlUtils.checkIsHmUrl(url, ChciSearchActivity.this);
            }
        });

        // Makes sure the ImageUtil picture directory exists before any picker or camera request.
        fixDirPath();
        String totalAppPathURL = UrlTools.getTotalAppPathURL(this.url);
        mWebView.loadUrl(totalAppPathURL);
    }

    private void initWebViewCache() {
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setDatabaseEnabled(true);
        String cacheDirPath = this.getFilesDir().getAbsolutePath() + APP_CACAHE_DIRNAME;
        mWebView.getSettings().setDatabasePath(cacheDirPath);
        mWebView.getSettings().setAppCachePath(cacheDirPath);
        mWebView.getSettings().setAppCacheEnabled(true);
        // Registered before loadUrl runs in initData, so the first page load can already see the
        // "webJs" object.
        mWebView.addJavascriptInterface(this, "webJs");
    }

    private void fixDirPath() {
        String path = ImageUtil.getDirPath();
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result other than OK is handled as a cancel, so pending callbacks get null; the null
        // dialog does no harm because onCancel never reads its argument.
        if (resultCode != Activity.RESULT_OK) {
            new ReOnCancelListener().onCancel(null);
            return;
        }
        if (requestCode != REQUEST_CODE_PICK_IMAGE && requestCode != REQUEST_CODE_IMAGE_CAPTURE) {
            return;
        }
        try {
            // With no stored callback there is nothing to deliver.
            if (null == mUploadMsg && null == mUploadMsg5Plus) {
                return;
            }
            String sourcePath = ImageUtil.retrievePath(this, mSourceIntent, data);
            // An empty path, or one with no file on disk, ends processing here.
            if (TextUtils.isEmpty(sourcePath) || !new File(sourcePath).exists()) {
                return;
            }
            // The same file Uri goes to whichever callback is waiting: as a single value for the
            // old style, or as a one-element array for the new style.
            Uri uri = Uri.fromFile(new File(sourcePath));
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(uri);
            }
            if (mUploadMsg5Plus != null) {
                mUploadMsg5Plus.onReceiveValue(new Uri[]{uri});
                mUploadMsg5Plus = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Item 0 starts the image picker and any other item starts the camera; mSourceIntent remembers
     * which one ran, for onActivityResult. Closing the dialog without a choice goes to
     * ReOnCancelListener.
     */
    public void showOptions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setOnCancelListener(new ReOnCancelListener());
        builder.setTitle("提示");
        builder.setItems(R.array.options, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    mSourceIntent = ImageUtil.choosePicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_PICK_IMAGE);
                } else {
                    mSourceIntent = ImageUtil.takeBigPicture();
                    startActivityForResult(mSourceIntent, REQUEST_CODE_IMAGE_CAPTURE);
                }
            }
        });
        builder.show();
    }

    @Override
    public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
        mUploadMsg = uploadMsg;
        showOptions();
    }

    @Override
    public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
        mUploadMsg5Plus = filePathCallback;
        showOptions();
    }

    /**
     * Answers every pending chooser callback with null and clears it, so the page is not left
     * waiting after a cancel.
     */
    private class ReOnCancelListener implements DialogInterface.OnCancelListener {

        @Override
        public void onCancel(DialogInterface dialogInterface) {
            if (mUploadMsg != null) {
                mUploadMsg.onReceiveValue(null);
                mUploadMsg = null;
            }
            if (mUploadMsg5Plus != null) {
                mUploadMsg5Plus.onReceiveValue(null);
                mUploadMsg5Plus = null;
            }
        }
    }

    @JavascriptInterface
    public void showBigPic(final String jsonObject) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ShowPicObj showPicObj = new Gson().fromJson(jsonObject, ShowPicObj.class);
                if (showPicObj.urls != null) {
                    List<PhotoEntity> list = new ArrayList<>();
                    for (int i = 0; i < showPicObj.urls.length; i++) {
                        PhotoEntity photoEntity = new PhotoEntity();
                        photoEntity.setIsReal("YES");
                        photoEntity.setNetUrl(showPicObj.urls[i]);
                        list.add(photoEntity);
                    }
                    pictureViewerUtils.showPv(showPicObj.index, list, mWebView);
                }
            }
        });
    }

    @JavascriptInterface
    public void backFun() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    @JavascriptInterface
    public void telephone(final String telephoneNum) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + telephoneNum));
                startActivity(intent);
            }
        });
    }

    @JavascriptInterface
    public void sharePicTo(final String platFormName, final String picUrl) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if ("HMCOUDY".equals(platFormName)) {
                    ToastTools.show(ChciSearchActivity.this, "正在研发，敬请期待...");
                } else if ("SMS".equals(platFormName)) {
                    String textMsg = "【我的名片】 " + picUrl + " (分享@蝴蝶云客户端)";
                    Uri uri = Uri.parse("smsto:");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    intent.putExtra("sms_body", textMsg);
                    intent.setType("vnd.android-dir/mms-sms");
                    startActivity(intent);
                } else if ("EMAIL".equals(platFormName)) {
                    Uri uri = Uri.parse("https://mail.agency.example");
                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } else {
                    ShareTools.sharePic(platFormName, picUrl, ChciSearchActivity.this);
                }
            }
        });
    }

    @JavascriptInterface
    public void goToPlat(final String platform) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatFormChange.changePlatForm(ChciSearchActivity.this, platform, 3);
            }
        });
    }

    /**
     * Gson fills this by reflection from the JSON keys "urls" and "index"; when index is missing
     * it stays 0.
     */
    class ShowPicObj {
        private String urls[];
        private int index;
    }


    /**
     * These ShareSDK result callbacks are empty, so a share's outcome has no effect on this
     * screen.
     */
    @Override
    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

    }

    @Override
    public void onError(Platform platform, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(Platform platform, int i) {

    }

}
