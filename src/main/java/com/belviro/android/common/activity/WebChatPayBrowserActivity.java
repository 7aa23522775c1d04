/*
 * Shows a web page taken from the share model in the launching intent, with a progress bar while
 * it loads and a tap-to-retry panel if it fails. Page script can call back into the activity
 * through an object named "andriodFun", which is kept only while navigation stays on the host of
 * the starting URL. Its methods switch to the UI thread to open a picture viewer, change platform
 * or close the screen. Sharing callbacks send the in-app target through login or a chooser, and a
 * login started with request code 2 continues in onActivityResult. Full-screen video is handled by
 * the chrome client, which the back key, onResume and onDestroy consult or tear down.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.Interface.ShareOperationInterface;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.ShareTools.ShareUrlModel;
import com.belviro.android.common.tool.VideoWebChromeClient;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.hmt.activity.ShareToChooseActivity;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.news.activity.ReleaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WebChatPayBrowserActivity extends Activity implements OnClickListener,PlatformActionListener,ShareOperationInterface{
	/**
	 * Container the chrome client uses for full-screen video; its children are removed in
	 * onDestroy.
	 */
	private FrameLayout video_fullView;
	private WebView webView;// 网页，放在framelayout中
	private ProgressBar progressBar;// 播放网页时的进度条
	private RelativeLayout rl_load_fail;// 加载失败时，显示
	private RelativeLayout back;// 返回
	private ImageView publish;// 发布
	private TextView topTitle;// 导航标题
	/**
	 * Share model read from the intent extra "model"; it supplies the title, the first URL and the
	 * content handed to sharing.
	 */
	private ShareUrlModel model;
	private PictureViewerUtils pictureViewerUtils;

	private VideoWebChromeClient xwebchromeclient;
	private final int TIMEOUT_ERROR = 9527;
	/**
	 * Host of the starting URL, or null when the model has no URL; updateBridge compares every
	 * later navigation to it, so with null the script object is removed on the first in-app
	 * navigation.
	 */
	private String bridgeHost;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_news_detail);
		initViews();
		initListners();
		initData();
		pictureViewerUtils = new PictureViewerUtils(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only successful results act: request code 1 opens the release screen, and code 2 is the
		// login started by process, after which the "transferObj" extra of the returned data is
		// forwarded to the chooser.
		switch (resultCode) {
			case Activity.RESULT_OK:
				if (requestCode == 1){
					startActivity(new Intent(this, ReleaseActivity.class));
				} else if (requestCode == 2){
					Intent intent = new Intent(WebChatPayBrowserActivity.this, ShareToChooseActivity.class);
					intent.putExtra("transferObj", data.getSerializableExtra("transferObj"));
					startActivity(intent);
				}

				break;
		}
	}

	/**
	 * 初始化控件
	 */
	private void initViews() {
		video_fullView = (FrameLayout) findViewById(R.id.video_fullView);
		back = (RelativeLayout) findViewById(R.id.back);
		publish = (ImageView) findViewById(R.id.publish_news);
		// Publishing, comment icons, divider and bottom bar are hidden, so the screen shows only a
		// white top bar and the page.
		publish.setVisibility(View.GONE);
		LinearLayout ll_collection_icons = (LinearLayout) findViewById(R.id.ll_comment);
		ll_collection_icons.setVisibility(View.GONE);
		findViewById(R.id.line).setVisibility(View.GONE);
		RelativeLayout ll_news_top = (RelativeLayout) findViewById(R.id.ll_news_top);
		ll_news_top.setBackgroundColor(Color.WHITE);

		webView = (WebView) findViewById(R.id.news_detail_webView);
		progressBar = (ProgressBar) findViewById(R.id.dialog_progress);
		rl_load_fail = (RelativeLayout) findViewById(R.id.rl_loading_failue);
		topTitle = (TextView) findViewById(R.id.news_top_tips);
		topTitle.setTextColor(Color.BLACK);
		TextView tv_top_back = (TextView) findViewById(R.id.back_text);
		tv_top_back.setTextColor(Color.BLACK);
		ImageView iv_top_back = (ImageView) findViewById(R.id.back_img);
		iv_top_back.setImageResource(R.mipmap.back_top_black);
		RelativeLayout rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
		rl_bottom.setVisibility(View.GONE);

	}

	private void initListners() {
		back.setOnClickListener(WebChatPayBrowserActivity.this);
		rl_load_fail.setOnClickListener(WebChatPayBrowserActivity.this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			this.finish();
			break;
		case R.id.publish_news:
			ShareTools.share(this, webView, this,model);
			break;
		case R.id.rl_loading_failue:
			// Retry: making the progress bar visible again is what lets onPageFinished show the
			// web view once more after onReceivedError hid it.
			rl_load_fail.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			webView.reload();
			break;
		}

	}

	private void initData() {
		model=(ShareUrlModel) this.getIntent().getSerializableExtra("model");
		// The intent must carry a "model" extra, since its title and URL are read without a check
		// on the model itself.
		topTitle.setText(model.getTitle());
		bridgeHost = model.getUrl() == null ? null : Uri.parse(model.getUrl()).getHost();

		WebSettings webSettings = webView.getSettings();
		webSettings.setBuiltInZoomControls(false);
		webSettings.setUseWideViewPort(true);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setSaveFormData(true);
		webSettings.setJavaScriptEnabled(true);

		webSettings.setDomStorageEnabled(true);
		webSettings.setSupportMultipleWindows(true);
		// The script object is registered for the first page without a host check; later
		// navigations go through updateBridge.
		webView.addJavascriptInterface(this, "andriodFun");
		webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
		// The chrome client receives the full-screen container so video can leave the page layout;
		// inCustomView and hideCustomView query it.
		xwebchromeclient = new VideoWebChromeClient(this, video_fullView, webView);
		webView.setWebChromeClient(xwebchromeclient);
		webView.setWebViewClient(new WebViewClient() {
			// 在app内打开新地址
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The bridge is updated before loading so the new page sees the object only if its
				// host matches; returning true keeps the load inside this web view.
				updateBridge(view, url);
				view.loadUrl(url);
				return true;
			}

			// 开始加载页面
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				progressBar.setVisibility(View.VISIBLE);
			}

			// 页面加载结束
			@Override
			public void onPageFinished(WebView view, String url) {
				// Guarded by the progress bar: after an error hid both views, the web view stays
				// hidden until a retry shows the bar. Example: error shows the panel; a tap shows
				// the bar and reloads; finishing hides the bar and shows the page.
				if (progressBar.isShown()) {
					progressBar.setVisibility(View.GONE);
					webView.setVisibility(View.VISIBLE);
				}
			}

			// 加载失败
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// The page is blanked and both views hidden, leaving only the retry panel, which
				// is wired to onClick.
				view.clearView();
				webView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				rl_load_fail.setVisibility(View.VISIBLE);
			}

		});
		webView.loadUrl(model.getUrl());
	}

	private void updateBridge(WebView view, String url) {
		// Hosts match ignoring case, so "Example.com" equals "example.com"; a URL with no host, or
		// a null bridgeHost, removes the object.
		String host = url == null ? null : Uri.parse(url).getHost();
		if (host != null && host.equalsIgnoreCase(bridgeHost)) {
			view.addJavascriptInterface(this, "andriodFun");
		} else {
			view.removeJavascriptInterface("andriodFun");
		}
	}
	
	/**
	 * Called by page script with JSON holding index, urls and titles; WebView delivers such calls
	 * off the UI thread, so parsing and the viewer run inside runOnUiThread.
	 */
	@JavascriptInterface
	public void showBigPic(final String jsonObject){
		runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				ShowPicObj picEntity = new Gson().fromJson(jsonObject, ShowPicObj.class);
				List<PhotoEntity> entities = new ArrayList<>();
				// Nothing is shown when urls is missing. Titles pair with urls by position and may
				// be shorter: with 3 urls and 2 titles the third photo has no title.
				if(picEntity.urls != null){
					for(int i=0;i<picEntity.urls.length;i++){
						PhotoEntity entity = new PhotoEntity();
						entity.setIsReal("YES");
						entity.setNetUrl(picEntity.urls[i]);
						if(picEntity.titles != null && picEntity.titles.length > i){
							entity.setTitle(picEntity.titles[i]);
						}
						entities.add(entity);
					}
					// index is passed through as given and is not checked against the list size
					// here.
					pictureViewerUtils.showPv(picEntity.index,entities,webView);
				}
				
			}
		});
	}
	
	/**
	 * Gson fills these fields by name from the JSON in showBigPic.
	 */
	class ShowPicObj{
		
		private int index;
		
		private String[] urls;
		
		private String[] titles;
	}
	@JavascriptInterface
	 public void goToPlat(final String platform){
	 	runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				PlatFormChange.changePlatForm(WebChatPayBrowserActivity.this,platform);
			}
		});
	 }
	
	 @JavascriptInterface
	 public void toPay(){
	    	runOnUiThread(new Runnable() {
				@Override
				public void run() {
					WebChatPayBrowserActivity.this.finish();
				}
			});
	    }

	/**
	 * @param platform:分享平台
	 * @param shareTools:分享内容
	 */
	@Override
	public void process(String platform, Object shareTools) {
		// The in-app target needs a login: without one, login is started for result with code 2
		// and onActivityResult continues to the chooser; every other platform shares the URL
		// directly.
		if("HMCOUDY".equals(platform)){
			if(!NewApplication.instance.isLogin()){
				Intent intent = new Intent(this,LoginActivity.class);
				intent.putExtra("transferObj",(ShareUrlModel)shareTools);
				this.startActivityForResult(intent, 2);
			}else{
				Intent intent = new Intent(this, ShareToChooseActivity.class);
				intent.putExtra("transferObj",(ShareUrlModel)shareTools);
		    	this.startActivity(intent);
			}
			
		}else{
			ShareTools.shareURL(platform, (ShareUrlModel) shareTools, this);
		}
	}

	@Override
	public void processMore(String platform, Object shareTools) {
		// Other and SMS sharing pass on only the string form of the share content.
		ShareTools.shareSystem(this, shareTools.toString());
		
	}



	@Override
	public void processSms(String platform, Object shareTools) {
		ShareTools.shareSms(this, shareTools.toString());
	}
	
	/**
	 * 如果自定义视频播放布局不为空，表示正在播放
	 * @return
	 */
	public boolean inCustomView() {
		// A non-null custom view in the chrome client means video is playing full screen.
		return (xwebchromeclient.getxCustomView() != null);
	}
	
	/**
	 * 退出全屏
	 */
	public void hideCustomView() {
		// Leaves full-screen video and locks the screen back to portrait.
		xwebchromeclient.onHideCustomView();
		// 改为竖屏
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
		webView.resumeTimers();
		// Portrait is forced on resume unless landscape is requested, so a landscape request
		// survives a pause and resume.
		if(getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
			setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		webView.onPause();
		// pauseTimers pauses timers for every web view in the process and pairs with resumeTimers
		// in onResume.
		webView.pauseTimers();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Full-screen views and both clients are detached before destroy so no callback reaches
		// the destroyed view; the field is cleared last.
		video_fullView.removeAllViews();
		webView.stopLoading();
		webView.setWebChromeClient(null);
		webView.setWebViewClient(null);
		webView.destroy();
		webView = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first leaves full-screen video and consumes the key; otherwise it finishes the
		// screen and still returns false, so the system also sees the key.
		if((keyCode == KeyEvent.KEYCODE_BACK)){
			if(inCustomView()){
				hideCustomView();
				return true;
			}else{
				finish();
			}
		}

		return false;
	}

	/**
	 * Share platform callbacks are left empty.
	 */
	@Override
	public void onCancel(Platform platform, int action) {
		
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {


		
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
		
	}

}
