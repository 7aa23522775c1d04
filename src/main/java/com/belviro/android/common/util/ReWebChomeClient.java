package com.belviro.android.common.util;

import android.app.Activity;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Hands a page's file input to the screen, which opens its picker and answers the callback.
 */
public class ReWebChomeClient extends WebChromeClient {

	public interface OpenFileChooserCallBack {
		void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType);

		void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback);
	}

	private final OpenFileChooserCallBack mOpenFileChooserCallBack;
	private final Activity mActivity;

	public ReWebChomeClient(OpenFileChooserCallBack openFileChooserCallBack, Activity activity) {
		mOpenFileChooserCallBack = openFileChooserCallBack;
		mActivity = activity;
	}

	// Called by WebViews before Android 5.
	public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
		mOpenFileChooserCallBack.openFileChooserCallBack(uploadMsg, acceptType);
	}

	@Override
	public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
									 FileChooserParams fileChooserParams) {
		if (mActivity == null || mActivity.isFinishing()) {
			return false;
		}
		mOpenFileChooserCallBack.showFileChooserCallBack(filePathCallback);
		return true;
	}
}
