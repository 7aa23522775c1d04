/*
 * Shows a web settings page inside a WebView and gives that page a way to close the screen and to
 * pick images. initDatas loads the page URL with the user's ticket key appended. When the page
 * asks for a file, openImageChooserActivity opens an image picker. onActivityResult then passes
 * the chosen file's URI, or null on cancel, to whichever upload callback from the base activity is
 * waiting.
 */
package com.belviro.android.seller.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.util.SelectPicUtils;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.io.File;
import java.util.List;

public class SellerActivitySettingsActivity extends BaseWebViewActivity {

    /**
     * Container that initWeb attaches the WebView into.
     */
    @BindView(R.id.webRoot)
    FrameLayout webRoot;

    /**
     * The ticket key is appended directly after "ticket=".
     */
    public static final String webUrl = "https://shop.example/wap/lotteryActivity/setting?ticket=";

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerActivitySettingsActivity.class);
        context.startActivity(intent);
    }

    public static final int UP_PIC = 99;
    //上传选择的图片
    public static final int SELECT_PIC = 100;

    @Override
    public int getLayoutId() {
        return R.layout.activity_seller_settings;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // initWeb runs after the base view setup, since it adds mWebView to webRoot.
        initWeb();
    }

    @Override
    protected void initDatas() {
        String ticketKey = NewApplication.instance.getTicketKey();
        // With an empty ticket key no page is loaded, so the WebView stays blank.
        if (ticketKey.isEmpty()) {
            return;
        }
        mWebView.loadUrl(webUrl + ticketKey);
    }

    private void initWeb() {
        webRoot.addView(mWebView);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning the default result (false) lets the WebView load links itself instead
                // of handing them to another app.
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
    }

    /**
     * Annotated so script in the page can call it; closing the screen ends the web settings flow.
     */
    @JavascriptInterface
    public void returnBack() {
        finish();
    }


    @Override
    protected void openImageChooserActivity() {
        // Opens the image picker with request code SELECT_PIC and a limit of one image, so the
        // result is handled in the SELECT_PIC case below.
        SelectPicUtils.selectPicLocal(this, MimeType.ofImage(), SELECT_PIC, 1, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only successful picks are processed; any other result code goes to the cancel branch.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case UCrop.REQUEST_CROP:
                    final Uri resultUri = UCrop.getOutput(intent);
                    break;
                case UP_PIC:
                    List<String> selectBgPhotos = Matisse.obtainPathResult(intent);
                    if (selectBgPhotos == null || selectBgPhotos.size() == 0) return;
                    String selectBgPhot = selectBgPhotos.get(0);
                    break;
                case SELECT_PIC:
                    List<String> selectPhotos = Matisse.obtainPathResult(intent);
                    if (selectPhotos == null || selectPhotos.size() == 0) return;
                    String selectPhoto = selectPhotos.get(0);
                    // If no file request from the page is waiting, there is nowhere to deliver the
                    // picked image.
                    if (uploadMessage == null && uploadMessageAboveL == null)
                        return;
                    Uri uri = Uri.fromFile(new File(selectPhoto));
                    // The array callback is tried first and the single-URI callback second; each
                    // is cleared after use so that one request gets exactly one answer.
                    if (uploadMessageAboveL != null) {
                        uploadMessageAboveL.onReceiveValue(new Uri[]{uri});
                        uploadMessageAboveL = null;
                    } else if (uploadMessage != null) {
                        uploadMessage.onReceiveValue(uri);
                        uploadMessage = null;
                    }
                    break;
            }
        } else { // result not ok
            // A cancelled pick still answers the pending request with null, so the WebView can
            // open a chooser again next time.
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
            }
            uploadMessage = null;
            uploadMessageAboveL = null;
        }
    }

}
