/*
 * Shows the local host's pages in a WebView and switches to an inline JCVideoPlayerStandard when a
 * link points at a playable file. onCreateView binds the views, configures the settings, installs
 * both clients and loads indexURL. The WebViewClient then intercepts each navigation; a video link
 * hides the WebView, shows the player and starts playback. Back presses, pause and error handling
 * use the visibility of the two views to know which one is active. Main-frame load errors, and
 * player errors while the network is not linked, call VideoMainActivity.replace(true) to show the
 * error fragment instead.
 */
package com.belviro.android.video.view;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.com.belviro.R;
import com.belviro.android.video.VideoUtils;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;
import fm.jiecao.jcvideoplayer_lib.OnJCVideoError;

public class ICBNVideoFragment extends BackHandledFragment {

    @BindView(R.id.videoplayer)
    JCVideoPlayerStandard videoPlayer;
    @BindView(R.id.webView)
    WebView mWebView;
    /**
     * Static, so it is shared by all fragment instances. It is set true in startPlay and false
     * wherever the player is released or reports an error.
     */
    public static boolean isPlaying;

    public ICBNVideoFragment() {
    }

    /**
     * Returns true when the press was used here. With the player showing, a full-screen player
     * handles its own back; otherwise the player is released and the WebView is shown again. With
     * the page showing, the press steps back through the WebView history. Returning false lets the
     * activity handle the press.
     */
    @Override
    public boolean onBackPressed() {
        if (mWebView != null) {
            if (videoPlayer.getVisibility() == View.VISIBLE) {
                mWebView.setVisibility(View.GONE);
                videoPlayer.setVisibility(View.VISIBLE);
                if (JCVideoPlayer.isFullScreen()) {
                    videoPlayer.backPress();
                } else {
                    videoPlayer.release();
                    isPlaying = false;
                    mWebView.setVisibility(View.VISIBLE);
                    videoPlayer.setVisibility(View.GONE);
                }
                return true;
            } else {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_icbnvideo, container, false);
        ButterKnife.bind(this, view);
        if (videoPlayer != null) {
            videoPlayer.setIsCIBN(true);
        }
        // Settings must be applied before the first loadUrl below so that the first page loads
        // with them.
        configSettings();

        mWebView.setWebChromeClient(webChromeClient);
        mWebView.setWebViewClient(webViewClient);

        mWebView.loadUrl(VideoUtils.indexURL);
        return view;
    }


    private void configSettings() {

        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        mWebSettings.setPluginState(WebSettings.PluginState.ON);
        mWebSettings.setUseWideViewPort(true);
        // File access is turned off; pages come only from the local host over HTTP.
        mWebSettings.setAllowFileAccess(false);

        mWebSettings.setSupportZoom(true);
        mWebSettings.setLoadWithOverviewMode(true);

        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Mixed content mode exists only from API 21, hence the version check.
            mWebSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        mWebSettings.setDefaultTextEncodingName("utf-8");
        mWebSettings.setLoadsImagesAutomatically(true);
        saveData(mWebSettings);
    }

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A link equal to videoURL with nothing after it has no path, so a toast reports that
            // the video cannot play and navigation is blocked.
            if (VideoUtils.videoURL.equals(url)) {
                Toast.makeText(getActivity(), "该视频无法播放!", Toast.LENGTH_SHORT).show();
            } else if (url.startsWith(VideoUtils.videoURL)) {
                // Example: preURL + "/phone/4.html?path=/ntfs0/a%2520b.mp4" becomes preURL +
                // "/ntfs0/a%20b.mp4", removing one level of escaping of '%'. The suffix is then
                // "MP4".
                String path = url.replace("/phone/4.html?path=", "").replaceAll("%25", "%");
                // Without a '.', lastIndexOf gives -1, so the whole upper-cased path is tested
                // against videoType.
                String suffix = path.substring(path.lastIndexOf(".") + 1).toUpperCase();
                if (VideoUtils.videoType.contains(suffix)) {
                    // The same text as VideoUtils.videoClickPlayURL; only files under that prefix
                    // are sent to the player.
                    if (path.contains("http://192.168.65.1/ntfs0")) {
                        if (videoPlayer != null) {
                            mWebView.setVisibility(View.GONE);
                            videoPlayer.setVisibility(View.VISIBLE);
                            startPlay(path);
                        }
                        return true;
                    }
                }
            } else {
                // Every other link loads inside this same WebView instead of an external browser.
                // Links under videoURL that fail the checks return true without loading anything.
                view.loadUrl(url);
            }
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // The loading animation is hidden only when the index page starts; later pages leave
            // it alone.
            if (VideoUtils.indexURL.equals(url) && getActivity() != null) {
                ((VideoMainActivity) getActivity()).setLoadingUrlSuccess();
            }
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (getActivity() != null) {
                ((VideoMainActivity) getActivity()).setTitle(view.getTitle());
            }
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
            // android 6.0 以下在此处理错误
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return;
            }
            resolveError();
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // 在6.0以上执行
            if (request.isForMainFrame()) {
                resolveError();
            }
        }
    };

    WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Grants location only to preURL itself or to paths under it. retain is false, so the
            // page is asked again on each request.
            boolean allow = origin != null
                    && (origin.equals(VideoUtils.preURL) || origin.startsWith(VideoUtils.preURL + "/"));
            callback.invoke(origin, allow, false);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Returns this same WebView as the new window, so pages that open a new window load in
            // place.
            WebView.WebViewTransport wvt = (WebView.WebViewTransport) resultMsg.obj;
            wvt.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }
    };


    /**
     * Skipped when the fragment is detached. The player is released before the error fragment
     * replaces this one.
     */
    private void resolveError() {
        if (getActivity() != null) {
            if (videoPlayer != null) {
                videoPlayer.release();
                videoPlayer.setVisibility(View.GONE);
            }
            ((VideoMainActivity) getActivity()).replace(true);
        }
    }

    private void startPlay(String url) {
        // Sets up the player with the decoded path from shouldOverrideUrlLoading as its URL.
        videoPlayer.setUp(
                url,
                1,
                "");
        videoPlayer.setContext(getActivity());
        isPlaying = true;
        videoPlayer.setOnJCVideoError(new OnJCVideoError() {
            @Override
            public void onJCVideoError() {
                // If the device is still linked to the network, the address itself is treated as
                // bad and only a toast is shown; otherwise a lost connection sends the user to the
                // error screen.
                if (VideoUtils.getInstance(getActivity()).isCIBNLinked()) {
                    Toast.makeText(getActivity(), "该视频播放地址无效，无法播放!", Toast.LENGTH_SHORT).show();
                } else {
                    resolveError();
                }
                isPlaying = false;
            }
        });
    }

    /**
     * 数据缓存（支持HTML5的 LocalStorage）
     */
    private void saveData(WebSettings mWebSettings) {

        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setDatabaseEnabled(true);
        mWebSettings.setAppCacheEnabled(true);
        if (getActivity() != null) {
            // The app cache goes in the application's cache directory; without an activity, no
            // path is set.
            String appCachePath = getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
            mWebSettings.setAppCachePath(appCachePath);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mWebView != null && mWebView.getVisibility() == View.VISIBLE) {
            mWebView.onPause();
            mWebView.pauseTimers();
        }
        // A visible player is released rather than paused, and onResume does not restart it, so
        // playback ends when the fragment pauses.
        if (videoPlayer != null && videoPlayer.getVisibility() == View.VISIBLE) {
            videoPlayer.release();
            isPlaying = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mWebView != null && mWebView.getVisibility() == View.VISIBLE) {
            mWebView.onResume();
            mWebView.resumeTimers();
        }
    }

    @Override
    public void onDestroyView() {
        if (mWebView != null) {
            // The WebView is detached from its parent and blanked before destroy. The clients are
            // cleared so that no callback reaches this fragment after the view is gone.
            mWebView.clearHistory();

            ((ViewGroup) mWebView.getParent()).removeView(mWebView);
            mWebView.loadUrl("about:blank");
            mWebView.stopLoading();
            mWebView.setWebChromeClient(null);
            mWebView.setWebViewClient(null);
            mWebView.destroy();
            // Set to null so the null checks in onBackPressed, onPause and onResume skip the
            // destroyed view.
            mWebView = null;
        }
        if (videoPlayer != null) {
            videoPlayer.release();
            isPlaying = false;
        }
        super.onDestroyView();
    }
}
