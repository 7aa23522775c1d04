/*
 * Hosts an embedded web page for one station's pages and bridges that page to native screens:
 * image picking, cropping and upload, a bank-card flow through the payment SDK, and closing or
 * going back. The page's file inputs are answered through the base class's pending upload
 * callbacks. The page's own upload button follows a chain instead: a picker result with UP_PIC
 * opens UCrop, the crop result is uploaded, and the server paths are pushed back into the page
 * with loadJs. The isSuccess flag is set while URLs load and is read by both back paths.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.agricultural.common.utils.RxTaskUtils;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.network.BaseCallBack;
import com.belviro.android.common.network.HttpManager;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.data.bean.BaseResultBeanObj;
import com.belviro.android.hmt.util.DownloadUtil;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.ExampleImageVo;
import com.belviro.kotlin.buscard.ui.BusCardMainActivity;
import com.belviro.paylibrary.HMPaySDK;
import com.belviro.paylibrary.callback.AddCardCallBack;
import com.belviro.paylibrary.data.binding.BankCardVo;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class ExampleWebActivity extends BaseWebViewActivity {

    @BindView(R.id.webRoot)
    FrameLayout webRoot;

    /**
     * Default page when no url extra is given; nextUrl is loaded only after a bank card is added
     * successfully.
     */
    private String exampleUrl = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/modelStation/jumpIndexHTML.vhtm";
    private String nextUrl = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/modelStation/jumpNextHTML.vhtm";

    public static void start(Context context) {
        context.startActivity(new Intent(context, ExampleWebActivity.class));
    }

    /**
     * The url extra replaces exampleUrl; initViews checks it for null to choose between the two.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ExampleWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * Request codes that onActivityResult dispatches on; they must stay distinct from each other
     * and from UCrop.REQUEST_CROP.
     */
    public static final int SELECT_PIC = 100;
    public static final int UP_PIC = 99;

    @Override
    protected void initViews() {
        super.initViews();
        // Puts the base class's web view into the layout container before the client and the first
        // URL are set on it.
        webRoot.addView(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Once a navigation to the add-or-update page is seen, isSuccess stays true, so
                // the system back and releaseBack close the screen instead of stepping back
                // through history.
                if (url.contains("/modelStation/addOrUpdateModel.vhtm")) {
                    isSuccess = true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            // Either URL goes through UrlTools.appendSSOID before loading.
            mWebView.loadUrl(UrlTools.appendSSOID(url));
        } else {
            mWebView.loadUrl(UrlTools.appendSSOID(exampleUrl));
        }
    }

    @Override
    protected void openImageChooserActivity() {
        // Answers a file chooser opened by the page; the result returns under SELECT_PIC and goes
        // to the pending upload callback rather than to the upload chain.
        SelectPicUtils.selectPicLocal(ExampleWebActivity.this, MimeType.ofImage(), SELECT_PIC, 1, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result is dispatched by request code; any other result, including a cancelled
        // crop, falls through to clearing the pending file-chooser callbacks.
        if (resultCode == RESULT_OK) {
            List<String> resultPath;
            switch (requestCode) {
                case SELECT_PIC://选择图片
                    resultPath = Matisse.obtainPathResult(data);
                    // An empty or missing path list returns early, which leaves any pending
                    // chooser callback unanswered.
                    if (resultPath == null || resultPath.size() == 0) {
                        return;
                    }
                    String selectPath = resultPath.get(0);
                    if (uploadMessage == null && uploadMessageAboveL == null) {
                        return;
                    }
                    // Only the first picked path is used; it is wrapped as a file URI.
                    Uri result = Uri.fromFile(new File(selectPath));
                    // The array-form callback is preferred when both exist, and each is nulled
                    // after use so a later result is never delivered twice.
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                        uploadMessageAboveL = null;
                    } else if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(result);
                        uploadMessage = null;
                    }
                    break;
                // The crop output path is taken from the result intent and uploaded at once.
                case UCrop.REQUEST_CROP:
                    //图片剪裁完成
                    String realPath = UCrop.getOutput(data).getPath();
                    upPic(realPath);
                    break;
                // Images picked for the page's upload button are cropped first, not handed to the
                // chooser callbacks.
                case UP_PIC:
                    resultPath = Matisse.obtainPathResult(data);
                    if (resultPath == null || resultPath.size() == 0) {
                        return;
                    }
                    String picPath = resultPath.get(0);
                    cropPicture(picPath);
                    break;
            }

        } else {
            // Answering with null ends the page's pending file request, and nulling both fields
            // lets the next chooser request start fresh.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
            }
            uploadMessageAboveL = null;
            uploadMessage = null;
        }
    }

    /**
     * Sends the cropped file with no extra form fields; the result is shown or passed to the page
     * through RxTaskUtils.sendMain.
     */
    private void upPic(String path) {
        String url = MyApplication.CHCI_MOBILE_ADMIN_HOST + "/modelStation/fileupload.vhtm";
        HttpManager.getInstance().uploadImage(url, new HashMap<String, String>(), new File(path), new BaseCallBack<BaseResultBeanObj<ExampleImageVo>>() {
            @Override
            public void onFailure(int errorNo, Exception e) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        ToastTools.show(ExampleWebActivity.this, NewApplication.instance.getString(R.string.error_net));
                    }
                });
            }

            @Override
            public void onSuccess(final BaseResultBeanObj<ExampleImageVo> exampleImageVoBaseResultBeanObj) {
                RxTaskUtils.sendMain(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // State 0 means success; any other state shows the server's stateInfo text
                        // as a toast.
                        if (exampleImageVoBaseResultBeanObj.getState() == 0) {
                            ExampleImageVo exampleImageVo = exampleImageVoBaseResultBeanObj.getResInfo();
                            // Joins both paths with a comma into one quoted argument, e.g.
                            // realPath "a" and filePath "b" give upImage('a,b').
                            loadJs("javascript:upImage('" + exampleImageVo.getRealPath() + "," + exampleImageVo.getFilePath() + "')");

                        } else {
                            ToastTools.show(ExampleWebActivity.this, exampleImageVoBaseResultBeanObj.getStateInfo());
                        }
                    }
                });
            }
        });
    }

    private void loadJs(String jsStr) {
        // From KitKat on, the script runs through evaluateJavascript and its return value is
        // ignored; older versions load it as a javascript: URL.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.evaluateJavascript(jsStr, new ValueCallback<String>() {

                @Override
                public void onReceiveValue(String value) {

                }

            });
        } else {
            mWebView.loadUrl(jsStr);
        }

    }

    /**
     * imgDirecPath is the folder passed to DownloadUtil.isExistDir; imgDirecALLPath holds the
     * directory it returns, and afterCropSuffix starts each crop file name.
     */
    public String imgDirecPath = "/hongmeng/crop";
    public String imgDirecALLPath = "";
    public String afterCropSuffix = "example_img_";

    /**
     * 图片裁剪
     *
     * @param imgPath
     */
    private void cropPicture(String imgPath) {
        // The timestamp gives each crop its own output name, to the second, in the pattern
        // yyyy-MM-dd-HH-mm-ss.
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

        UCrop.Options options = new UCrop.Options();
        // A fixed frame with hidden bottom controls, together with the 16:16 ratio below, gives a
        // square crop that the user cannot reshape.
        options.setFreeStyleCropEnabled(false);            //设置自由裁剪
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.black));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.black));
        options.setCompressionFormat(Bitmap.CompressFormat.PNG);
        options.setHideBottomControls(true);
        options.setCompressionQuality(100);

        // If the output directory cannot be obtained, no crop starts, so nothing is uploaded for
        // this pick.
        try {
            imgDirecALLPath = DownloadUtil.isExistDir(imgDirecPath);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The result is at most 500 by 500 pixels, e.g. a large photo comes back as a square no
        // larger than 500x500, and it returns to onActivityResult under UCrop.REQUEST_CROP.
        UCrop.of(Uri.fromFile(new File(imgPath)), Uri.fromFile(new File(imgDirecALLPath, afterCropSuffix + simpleDateFormat.format(date) + ".jpg")))//设置输出位置
                .withMaxResultSize(500, 500)
                .withAspectRatio(16, 16)
                .withOptions(options)//设置参数
                .start(this);
    }

    /**
     * Page script runs these bridge methods off the UI thread, so each one that touches views or
     * starts activities posts its work with runOnUiThread.
     */
    @JavascriptInterface
    public void toAttest() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HMPaySDK.addRealNameBankCard(NewApplication.instance.getTicketKey(), new AddCardCallBackImpl(ExampleWebActivity.this));
            }
        });

    }

    /**
     * Starts false and is only ever set to true, by the WebViewClient in initViews.
     */
    private boolean isSuccess = false;
    @JavascriptInterface
    public void releaseBack() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (isSuccess) {
                    finish();
                } else {
                    // Before the add-or-update page has been seen, the page's back request steps
                    // back in web history through the base class.
                    webGoBack();
                }
            }
        });
    }

    @JavascriptInterface
    public void gotoCard() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                BusCardMainActivity.start(ExampleWebActivity.this);
            }
        });
    }

    @JavascriptInterface
    public void colsePage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Static and holding only a weak reference, so the callback held by the SDK does not keep a
     * finished activity alive; a result that arrives after the activity is gone is dropped.
     */
    private static class AddCardCallBackImpl implements AddCardCallBack {

        private WeakReference<ExampleWebActivity> weakReference;

        public AddCardCallBackImpl(ExampleWebActivity exampleWebActivity) {
            weakReference = new WeakReference<>(exampleWebActivity);
        }

        @Override
        public void onAddCardSuccess(BankCardVo data) {
            ExampleWebActivity exampleWebActivity = weakReference.get();
            if (exampleWebActivity == null) return;
            // After a card is added, the web view moves on to nextUrl, again with appendSSOID.
            exampleWebActivity.mWebView.loadUrl(UrlTools.appendSSOID(exampleWebActivity.nextUrl));
        }

        @Override
        public void onAddCardFailed(String s) {

        }
    }

    /**
     * Starts the crop-and-upload chain; the picker result returns under UP_PIC.
     */
    @JavascriptInterface
    public void fileUpload() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                SelectPicUtils.selectPicLocal(ExampleWebActivity.this, MimeType.ofImage(), UP_PIC, 1, true);
            }
        });
    }

    @Override
    public void onBackPressedSupport() {
        // Mirrors releaseBack: after the add-or-update page the system back closes the screen,
        // otherwise the base class handles it.
        if (isSuccess) {
            finish();
        } else {
            super.onBackPressedSupport();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_example_web;
    }
}
