/*
 * Hosts a WebView inside a base activity, configures it for JavaScript pages and exposes this
 * activity to page scripts under the name "webJs". File inputs on the page go through
 * ReWebChomeClient, which stores the pending ValueCallback and opens a local picture picker.
 * onActivityResult later answers that callback with the chosen file's Uri, or with null, and then
 * clears it. The activity also rewrites each clipboard change as plain text, can open a tapped
 * page image in a full-screen viewer, and releases the WebView, its cookies and the clipboard
 * listener in onDestroy.
 */
package com.belviro.android.common.base;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.belviro.android.chci.terminal.view.BaseActivity;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.CookieUtils;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.ReWebChomeClient;
import com.belviro.android.common.util.SelectPicUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.news.entity.ShowPicObj;
import com.belviro.android.news.helper.ShareMoneyHelper;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseWebViewActivity extends BaseActivity {

	/**
	 * Request code handled by the branch that reads a Uri from the result intent's data or clip
	 * data.
	 */
	private final static int FILE_CHOOSER_RESULT_CODE = 1;
    protected static final int REQUEST_GALLERY = 0;
	public final int SEND_PICTURE = 4;

	/**
	 * Pending single-Uri file-chooser callback, set by openFileChooserCallBack; it is cleared
	 * after it has been answered.
	 */
	protected ValueCallback<Uri> uploadMessage;
	/**
	 * Pending Uri-array callback from showFileChooserCallBack; the result handlers check it only
	 * after uploadMessage and clear it once answered.
	 */
	protected ValueCallback<Uri[]> uploadMessageAboveL;

	protected WebView mWebView;
	protected WebSettings mWebSettings;
	private PictureViewerUtils pictureViewerUtils;

	private ClipboardManager mCbs;

	@Override
	protected void initDatas() {
	}

	@SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
	@Override
	protected void initViews() {
		// A subclass may assign mWebView before this runs; only when it has not does this create
		// one sized to fill its parent. The new view is not attached to any layout here.
		if(mWebView == null){
			mWebView = new WebView(BaseWebViewActivity.this);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
			mWebView.setLayoutParams(layoutParams);
		}
		// Registered before any page loads, so scripts can reach whetherApp and showBigPic through
		// the object "webJs".
		addJavascriptInterface("webJs");
		mWebSettings = mWebView.getSettings();
		//打开js支持
		mWebSettings.setJavaScriptEnabled(true);
		// 设置页面字体级别，如果设置字体大小，wap页面可能导致比例显示不协调
		mWebSettings.setTextZoom(100);
		//设置网页缓存模式
		mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
		//      启用或禁用DOM存储API
		mWebSettings.setDomStorageEnabled(true);
		// 启用或禁用数据库
		mWebSettings.setDatabaseEnabled(true);
		// 设置应用程序缓存
		mWebSettings.setAppCacheEnabled(true);
		// 启用或禁用文件访问
		mWebSettings.setAllowFileAccess(true);
		//设置是否记住密码
		mWebSettings.setSavePassword(true);

		// 设置是否允许页面放大缩小
		mWebSettings.setSupportZoom(false);
		// 设置是否显示放大缩小按钮
		mWebSettings.setBuiltInZoomControls(false);
		// 页面排列方式
		mWebSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

		// 支持响应宽度
		mWebSettings.setUseWideViewPort(true);

		//自适应屏幕看
		mWebSettings.setLoadWithOverviewMode(true);

		// Subclasses that return false from useParentSeting get no chrome client here, so file
		// inputs and progress callbacks are theirs to handle.
		if (useParentSeting()) {
			mWebView.setWebChromeClient(new ReWebChomeClient(new ReWebChomeClient.OpenFileChooserCallBack() {
                @Override
                public void openFileChooserCallBack(ValueCallback<Uri> uploadMsg, String acceptType) {
                    //作为WebView webChomeClient的打开文件选择的回调接口
                    uploadMessage = uploadMsg;
                    openImageChooserActivity();
                }


                @Override
                public void showFileChooserCallBack(ValueCallback<Uri[]> filePathCallback) {
                    uploadMessageAboveL = filePathCallback;
                    openImageChooserActivity();
                }
            }, this) {

				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					super.onProgressChanged(view, newProgress);
					// Forwards progress to a hook that subclasses override; its default does
					// nothing.
					BaseWebViewActivity.this.onProgressChangedImple(view,newProgress);
				}

			});
		}

		pictureViewerUtils = new PictureViewerUtils(this);
		mCbs = (ClipboardManager) NewApplication.instance.getSystemService("clipboard");
		mCbs.addPrimaryClipChangedListener(mOnPrimaryClipChangedListener);
	}


	protected void onProgressChangedImple(WebView view, int newProgress) {
	}

	protected boolean useParentSeting(){
		return true;
	}

	protected void addJavascriptInterface(String webjs) {
		if (mWebView!=null){
			mWebView.addJavascriptInterface(this, webjs);
		}
	}


	/**
	 * 打开本地图片选择
	 */
	protected void openImageChooserActivity() {
		SelectPicUtils.selectPicLocal(BaseWebViewActivity.this, REQUEST_GALLERY, SEND_PICTURE, 1, true);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The first path Matisse returns is used. A cancel or an empty list answers the pending
		// callback with null.
		if (requestCode == SEND_PICTURE) {
			if (resultCode != RESULT_OK ) {
				returnImageBackToView(null);
            } else {
				List<String> mPaths = Matisse.obtainPathResult(data);
				if (mPaths == null || mPaths.size() == 0){
					returnImageBackToView(null);
				} else {
					returnImageBackToView(mPaths.get(0));
				}
			}
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Intent intent = new Intent(this, ShareToChooseActivity.class);
                intent.putExtra("transferObj", data.getSerializableExtra("transferObj"));
                startActivity(intent);
            }
        } else if (requestCode == FILE_CHOOSER_RESULT_CODE) {
            // If no callback is waiting, the result is dropped.
            if (null == uploadMessage && uploadMessageAboveL == null)
                return;
            Uri result = data == null || resultCode != RESULT_OK ? null : data.getData();
            // An array callback takes priority and is answered with its own parsing. Otherwise the
            // single callback gets the intent's data Uri, or null on cancel.
            if (uploadMessageAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (uploadMessage != null) {
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }

        }
	}

	private void returnImageBackToView(String imageFilePath) {
		Uri imageUri=null;
		if (TextUtils.isEmpty(imageFilePath)) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        } else {
            imageUri = Uri.fromFile(new File(imageFilePath));
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(imageUri);
                uploadMessage = null;
            } else if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(new Uri[]{imageUri});
                uploadMessageAboveL = null;
            }
        }
	}


	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
		if (requestCode != FILE_CHOOSER_RESULT_CODE || uploadMessageAboveL == null)
			return;
		Uri[] results = null;
		if (resultCode == Activity.RESULT_OK) {
			if (intent != null) {
				String dataString = intent.getDataString();
				ClipData clipData = intent.getClipData();
				// With clip data, each item's Uri fills the array in order.
				if (clipData != null) {
					results = new Uri[clipData.getItemCount()];
					for (int i = 0; i < clipData.getItemCount(); i++) {
						ClipData.Item item = clipData.getItemAt(i);
						results[i] = item.getUri();
					}
				}
				// A data string replaces any clip-data results. Three clip items plus a data
				// string yield a one-element array.
				if (dataString != null)
					results = new Uri[]{Uri.parse(dataString)};
			}
		}
		// A cancelled or empty result still answers the callback, with null.
		uploadMessageAboveL.onReceiveValue(results);
		uploadMessageAboveL = null;
	}


	/**
	 * 供js调用，判断页面是否运行在App中
	 */
	@JavascriptInterface
	public boolean whetherApp() {
		// Always true, so a page can detect that it runs inside this app.
		return true;
	}


	/**
	 *
	 * @description: 更新URL
	 * @param url
	 */
	protected void updateUrl(String url) {
		// The URL is rewritten by ShareMoneyHelper before it is logged and loaded. This expects
		// mWebView to exist, so it must be called after initViews.
		url = ShareMoneyHelper.INSTANCE.getFormatUrl(url);
		LogUtils.e(url);
		mWebView.loadUrl(url);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (null != mWebView) {
			// The WebView is detached from its parent before it is stopped and destroyed. Cookies
			// are cleared only when a WebView existed.
			if (null != mWebView.getParent()) {
				((ViewGroup) mWebView.getParent()).removeView(mWebView);
			}
			mWebView.stopLoading();
			mWebView.getSettings().setJavaScriptEnabled(false);
			mWebView.clearHistory();
			mWebView.removeAllViews();
			mWebView.setWebChromeClient(null);
			mWebView.setWebViewClient(null);
			mWebView.destroy();
			mWebView = null;
			CookieUtils.clearCookies(this);
		}
		if(mCbs != null){
			mCbs.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
		}
	}

	/**
	 * @description:返回事件（web页面）
	 */
	protected void webGoBack() {
		// Unlike onBackPressedSupport, this does not check mWebView for null.
		if (mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
		}
	}

	@Override
	public void onBackPressedSupport() {
		// Back navigates the page history first and closes the screen only when there is no
		// history left.
		if(mWebView!=null && mWebView.canGoBack()){
			mWebView.goBack();
		}else{
			super.onBackPressedSupport();
		}
	}

	@JavascriptInterface
	public void showBigPic(final String jsonObject) {
		// Methods called from JavaScript do not run on the main thread, so the viewer is opened
		// through runOnUiThread.
		runOnUiThread( new Runnable() {
			@Override
			public void run() {
				ShowPicObj showPicObj = new Gson().fromJson(jsonObject, ShowPicObj.class);
				String[] urls = showPicObj.getUrls();
				// Each URL becomes a PhotoEntity marked "YES" that holds the network URL. If the
				// JSON has no URL array, nothing is shown.
				if (urls!=null){
					List<PhotoEntity> partList = new ArrayList<>();
					for (int i = 0; i < urls.length; i++) {
						PhotoEntity photoEntity = new PhotoEntity();
						photoEntity.setIsReal("YES");
						photoEntity.setNetUrl(urls[i]);
						partList.add(photoEntity);
					}
					pictureViewerUtils.showPv(showPicObj.getIndex(), partList, mWebView);
				}


			}
		});
	}

	ClipboardManager.OnPrimaryClipChangedListener mOnPrimaryClipChangedListener = new ClipboardManager.OnPrimaryClipChangedListener() {
		@Override
		public void onPrimaryClipChanged() {
			// The listener removes itself before it rewrites the clip, so its own setPrimaryClip
			// and setText calls do not fire it again. It is never added back, so it acts on one
			// clipboard change per initViews call.
			mCbs.removePrimaryClipChangedListener(mOnPrimaryClipChangedListener);
			if(mCbs.hasPrimaryClip()){
				// Only the first clip item is kept, coerced to text.
				String data = mCbs.getPrimaryClip().getItemAt(0).coerceToText(NewApplication.instance).toString();
				mCbs.setPrimaryClip(ClipData.newPlainText(null, data));
				mCbs.setText(data);
			}
		}
	};

}
