/*
 * Shows a web page in a WebView. The page address comes from the "url" extra, and a freshly
 * created SSOID parameter is appended before the page loads. The back button steps through web
 * history. The share button shares either the data the page posted through shareGoodsData, for
 * product-detail pages, or the current URL with its SSOID and ticket parameters removed. Links to
 * two payment hosts open in an external activity through ACTION_VIEW. File-chooser requests from
 * the page are stored and passed to openImageChooserActivity. The ViewPager listener methods are
 * empty.
 */
package com.belviro.android.news.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.sharesdk.framework.PlatformActionListener;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.ReWebChomeClient;
import com.belviro.android.news.entity.MySSoidBean;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.android.vm.RequestViewModel;

import io.reactivex.functions.Consumer;

import org.json.JSONException;
import org.json.JSONObject;

public class ShareDigitalCopyrightActivity extends BaseWebViewActivity implements PlatformActionListener, ViewPager.OnPageChangeListener {

    private String url;

    @BindView(R.id.webRoot)
    FrameLayout webRoot;

    @BindView(R.id.ivShareTop)
    ImageView ivShareTop;

    @BindView(R.id.ivBack)
    ImageView ivBack;
    private RequestViewModel mRequestViewModel;

    /**
     * Launches this screen with the page address under the "url" extra that initViews reads.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ShareDigitalCopyrightActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected boolean useParentSeting() {
        return false;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The view model is scoped to this activity and supplies the SSOID used to build the
        // loaded URL.
        mRequestViewModel = new ViewModelProvider(this).get(RequestViewModel.class);

        // Places the base class's WebView inside the webRoot container from the layout.
        webRoot.addView(mWebView);

        url = getIntent().getStringExtra("url");

        RxViewUtils.aviodDoubleClick(ivBack, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                webGoBack();
            }
        });

        RxViewUtils.aviodDoubleClick(ivShareTop, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                String currentUrl = mWebView.getUrl();

                // Before any page has loaded the WebView has no URL, so the tap does nothing.
                if (currentUrl == null)
                    return;

                // On product-detail pages sharing needs the values posted by shareGoodsData. Until
                // the page calls it, mShareUrl is null and the tap does nothing.
                if (currentUrl.startsWith("http://shop.example/shopDetailH5?productId")) {
                    if (mShareUrl == null)
                        return;

                    ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(mShareTitle, mShareUrl, mShareImage, mShareContent, "NEWS", "share");
                    NewShareTools.newInstance(shareUrlModel, ShareDigitalCopyrightActivity.this, ShareDigitalCopyrightActivity.this);
                } else {
                    // The SSOID and ticket parameters are stripped, so the shared link does not
                    // carry them. The cleaned URL serves as both the link and the description,
                    // with a fixed image.
                    currentUrl = UrlTools.removeParamer("SSOID", currentUrl);
                    currentUrl = UrlTools.removeParamer("ticket", currentUrl);

                    ShareTools.ShareUrlModel shareUrlModel = new ShareTools.ShareUrlModel(mWebView.getTitle(), currentUrl, "https://img03.media.example/temp/shuquan.png", currentUrl, "NEWS", "share");
                    NewShareTools.newInstance(shareUrlModel, ShareDigitalCopyrightActivity.this, ShareDigitalCopyrightActivity.this);
                }
            }
        });

        // The WebView clients are installed before any URL is loaded.
        initWeb();

        // The page loads only when the SSOID request succeeds and the observer appends the ID to
        // the starting url.
        mRequestViewModel.createNewSSOID();

        mRequestViewModel.getMCreateNewSSOIDSuccess().observe(this, new Observer<MySSoidBean>() {
            @Override
            public void onChanged(MySSoidBean o) {
                String mLoadUrl = UrlTools.appendParamer("SSOID", o.getSSOID(), ShareDigitalCopyrightActivity.this.url);
                mWebView.loadUrl(mLoadUrl);
            }
        });
    }

    private void initWeb() {
        mWebSettings.setSupportZoom(true);
        mWebSettings.setBuiltInZoomControls(true);
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.e("mShareUrl", url);

                // Links on these two hosts go to an external activity and are not loaded in the
                // WebView.
                if (url.startsWith("https://qr.alipay.com") || url.startsWith("https://render.alipay.com")) {
                    Intent intent;
                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    startActivity(intent);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, ShareDigitalCopyrightActivity.this.url);
            }
        });
        // Stores the page's file-upload callback, either the single-Uri form or the Uri array
        // form, before opening the image chooser that later completes it.
        mWebView.setWebChromeClient(new ReWebChomeClient(new ReWebChomeClient.OpenFileChooserCallBack() {
            @Override
            public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                ShareDigitalCopyrightActivity.this.uploadMessage = uploadMsg;
                openImageChooserActivity();
            }

            @Override
            public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
                ShareDigitalCopyrightActivity.this.uploadMessageAboveL = filePathCallback;
                openImageChooserActivity();
            }
        }, this) {
            @Override
            public void onReceivedTitle(WebView view, java.lang.String title) {
                super.onReceivedTitle(view, title);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Clears the WebView cache, including files on disk, before the base class tears down.
        mWebView.clearCache(true);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_share_digital_copyright;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    private String mShareUrl;
    private String mShareTitle;
    private String mShareImage;
    private String mShareContent;

    /**
     * Called from page JavaScript, off the main thread. optString gives an empty string for a
     * missing key, and malformed JSON leaves the earlier values in place.
     */
    @JavascriptInterface
    public void shareGoodsData(String data) {
        try {
            JSONObject jsonObject = new JSONObject(data);
            mShareUrl = jsonObject.optString("url");
            mShareTitle = jsonObject.optString("title");
            mShareContent = jsonObject.optString("desc");
            mShareImage = jsonObject.optString("imgUrl");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
