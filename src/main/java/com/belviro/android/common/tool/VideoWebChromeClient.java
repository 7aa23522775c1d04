package com.belviro.android.common.tool;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Plays a page's video full screen: the video view goes into the screen's full-view frame in
 * landscape while the page is hidden, and back on onHideCustomView (back key).
 */
public class VideoWebChromeClient extends WebChromeClient {

	private final Activity mActivity;
	private final FrameLayout mFullView;
	private final WebView mWebView;
	private View xCustomView;
	private CustomViewCallback xCustomViewCallback;

	public VideoWebChromeClient(Activity activity, FrameLayout fullView, WebView webView) {
		mActivity = activity;
		mFullView = fullView;
		mWebView = webView;
	}

	@Override
	public void onShowCustomView(View view, CustomViewCallback callback) {
		if (xCustomView != null) {
			callback.onCustomViewHidden();
			return;
		}
		mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		mWebView.setVisibility(View.GONE);
		mFullView.addView(view);
		mFullView.setVisibility(View.VISIBLE);
		xCustomView = view;
		xCustomViewCallback = callback;
	}

	@Override
	public void onHideCustomView() {
		if (xCustomView == null) {
			return;
		}
		mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		xCustomView.setVisibility(View.GONE);
		mFullView.removeView(xCustomView);
		mFullView.setVisibility(View.GONE);
		xCustomView = null;
		if (xCustomViewCallback != null) {
			xCustomViewCallback.onCustomViewHidden();
		}
		mWebView.setVisibility(View.VISIBLE);
	}

	public View getxCustomView() {
		return xCustomView;
	}
}
