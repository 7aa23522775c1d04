package com.quavador.dca.web;

import android.app.Fragment;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.quavador.dca.DcaSdk;
import com.quavador.dca.HttpConstants;
import com.quavador.dui.account.AccountManager;

/**
 * A voice platform H5 page in a WebView. The page is HttpConstants.H5_URL plus the subclass's
 * path, with the product, device, alias key and the account's token as query parameters. Title
 * changes, the page's exit and load errors go to the WebViewFragmentListener.
 */
public abstract class WebViewFragment extends Fragment {

    protected static final String KEY_PARAM = "web_view_param";

    public interface WebViewFragmentListener {
        void onTitleChange(String title);

        void onExit();

        void onError(int errorCode, String message);
    }

    private WebViewFragmentListener listener;
    protected WebView webView;

    protected static <T extends WebViewFragment> T withParam(T fragment, WebViewParam param) {
        Bundle args = new Bundle();
        args.putSerializable(KEY_PARAM, param);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page path under HttpConstants.H5_URL.
     */
    protected abstract String pagePath();

    public void setListener(WebViewFragmentListener listener) {
        this.listener = listener;
    }

    protected WebViewParam getParam() {
        return (WebViewParam) getArguments().getSerializable(KEY_PARAM);
    }

    protected Uri.Builder pageUri() {
        WebViewParam param = getParam();
        return Uri.parse(HttpConstants.H5_URL + pagePath()).buildUpon()
                .appendQueryParameter("productId", param.getProductId())
                .appendQueryParameter("deviceName", param.getDeviceName())
                .appendQueryParameter("aliasKey", param.getAliasKey())
                .appendQueryParameter("appId", DcaSdk.getDynamicAppId())
                .appendQueryParameter("userId", AccountManager.getInstance().getUserId() + "")
                .appendQueryParameter("accessToken", AccountManager.getInstance().getAccessToken());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        webView = new WebView(inflater.getContext());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                if (listener != null) {
                    listener.onTitleChange(title);
                }
            }

            @Override
            public void onCloseWindow(WebView window) {
                if (listener != null) {
                    listener.onExit();
                }
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                if (request.isForMainFrame() && listener != null) {
                    listener.onError(error.getErrorCode(), String.valueOf(error.getDescription()));
                }
            }
        });
        webView.loadUrl(pageUri().build().toString());
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
