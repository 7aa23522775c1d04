/*
 * Shows one news item in a WebView and lets the user share it and post comments or replies from a
 * native bar under the page. getDataFromIntent, called from initViews, fills infoId, type,
 * tableName, cmtId and terminalUrl; initDatas needs these to choose between loading terminalUrl
 * and building detailUrl from baseUrl or Constants.local_life_detail. The page calls back through
 * @JavascriptInterface methods, which post their work to the UI thread. publishComment stores the
 * reply target in currentCommentId and currentStateComment, and the publish_comment click reads
 * them and sends the text back to the page through javascript: URLs.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.View.OnKeyListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebChromeClient.CustomViewCallback;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.chci.ChciReqParamHelper;
import com.belviro.android.chci.openchci.persenter.AdbLisner;
import com.belviro.android.chci.terminal.Constants;
import com.belviro.android.chci.terminal.CreateDialogHelper;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.PlatFormChange;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.EmojiFilters;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.SaveApplicationUtils;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.common.util.TreasureExploreUtils;
import com.belviro.android.common.view.ImageHintEdittext;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.InfoItemObj1;
import com.belviro.android.news.entity.ShowPicObj;
import com.belviro.collect_library.view.FullScreenVideoActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯详情
 */
@Deprecated
public class NewsDetailActivity extends BaseWebViewActivity implements OnClickListener {

	/**
	 * Platform names passed to ShareTools and PlatFormChange: PLAT_NEWS tags shares, and
	 * PLAT_CLOUDY_SPEAKING is switched to when request code 3 returns RESULT_OK.
	 */
	public static final String PLAT_MALL = "MALL";
	public static final String PLAT_NEWS = "NEWS";
	public static final String PLAT_CHCI = "CHCI";
	public static final String PLAT_TRADE = "TRADE";
	public static final String PLAT_SHOPPING = "SHOPPING";	
	public static final String PLAT_CLOUDY_SPEAKING = "CLOUDY_SPEAKING";

	/**
	 * Request codes read in onActivityResult: LOGIN reloads the page, and LOGIN_BACK_TO_ADVS, used
	 * by openAdvs, runs openAdvs again after login.
	 */
	public static final int LOGIN = 4;
	public static final int LOGIN_BACK_TO_ADVS = 5;

	private RelativeLayout back;
	private ImageView publish;

	private WebView webView;
	private ProgressBar progressBar;

	private String infoId;
	private String tableName;
	private TextView comment_count;

	private FrameLayout fl_web;
	private LinearLayout ll_include;
	private FrameLayout video_fullView;

	private RelativeLayout rl_load_fail;
	private final int TIMEOUT_ERROR = 9527;

	private boolean flag;
	private String type;
	private String newsTitle;
	private String imgUrl;
	private String summary;

	private RelativeLayout rl_comment;
	private String detailUrl;

	private RelativeLayout ll_comment;// 评论区域
	private ImageHintEdittext edit_comment;

	private Button publish_comment;
	private CustomViewCallback mCallBack;

	private PopupWindow popupWindow;

	/**
	 * infoId is appended directly after "infoId=", and initDatas then adds the type parameter
	 * through UrlTools.
	 */
	private String baseUrl = MyApplication.INFO_DETAIL + "/phone/loadInfo.vhtm?infoId=";// 详情url
	
	/**
	 * Static handle to the live screen, set in initViews and set back to null in onDestroy.
	 */
	public static NewsDetailActivity newsDetailActivity;

	private String areaName;// 所在地区

	private String terminalUrl;// 终端链接，存在时直接加载该链接
	private String cmtId;//评论id，存在时拼接到链接上
	/**
	 * true sends a reply through answerComment, false through answerCommentHuifuTohuifu;
	 * publishComment sets it from its isReplyComment argument.
	 */
	private boolean currentStateComment=false;
	/**
	 * -1 means a top-level comment. Any other value is the id of the comment being answered; it
	 * returns to -1 after a reply is sent or when the delete key removes the reply prefix.
	 */
	private long currentCommentId=-1;



	/*
	* 清除WebView的Cookie
	* */
	public void clearWebViewCache(){
		// The sync manager is created before CookieManager is used, because older platform
		// versions need it to exist first; removeAllCookie then drops every stored WebView cookie.
		CookieSyncManager.createInstance(this);
		CookieManager.getInstance().removeAllCookie();
	}

	/**
	 * Does nothing for a null item. A newsType of 0 uses the item's own tab type; any other value
	 * becomes the type string, so 3 gives "3". Only 7 also passes the item's yzdUrl as
	 * termianl_url, which makes the screen load that URL and hide the comment bar. tableName is
	 * not passed; getDataFromIntent derives it from type.
	 */
	public static void start(Activity activity, int newsType, InfoItemObj1 mInfoItemObj) {
		if (null == mInfoItemObj) {
			return;
		}
		Intent intent = new Intent(activity, NewsDetailActivity.class);
		intent.putExtra("infoId", "" + mInfoItemObj.getInfoId());
		intent.putExtra("imgUrl", mInfoItemObj.getImageLink());
		intent.putExtra("newsTitle", mInfoItemObj.getTitle());
		if (newsType == 0) {
			intent.putExtra("type", mInfoItemObj.getTabtype());
		} else {
			intent.putExtra("type", newsType + "");
		}
		if (newsType == 7) {
			intent.putExtra("termianl_url", mInfoItemObj.getYzdUrl());
		}

		intent.putExtra("summary", mInfoItemObj.getSummary());
		intent.putExtra("areaName", mInfoItemObj.getAreaName());
		activity.startActivity(intent);
	}

	/**
	 * Reads back the keys written by onSaveInstanceState, including the termianl_url spelling.
	 */
	private void getDataFromBundle(Bundle savedInstanceState) {
		infoId = savedInstanceState.getString("infoId");
		tableName = savedInstanceState.getString("tableName");
		type = savedInstanceState.getString("type");
		newsTitle = savedInstanceState.getString("newsTitle");
		imgUrl = savedInstanceState.getString("imgUrl");
		summary = savedInstanceState.getString("summary");
		areaName = savedInstanceState.getString("areaName");
		terminalUrl = savedInstanceState.getString("termianl_url");
		SaveApplicationUtils.getBundle(savedInstanceState);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Cancelled or failed results are ignored, so login screens closed without logging in
		// change nothing.
		if (resultCode != RESULT_OK) {
			return;
		}
		if (requestCode == 1) {//资讯发布
			Intent intent_compose = new Intent(this, ReleaseActivity.class);
			startActivity(intent_compose);
		} else if (requestCode == 3) {
			PlatFormChange.changePlatForm(this, PLAT_CLOUDY_SPEAKING);
		}else if (requestCode == LOGIN) {
			// Same URL rules as initDatas: terminalUrl is loaded as is, otherwise detailUrl, with
			// the session key from getTicketKey added as SSOID when one exists.
			if (null != terminalUrl) {
				String appendParamer = UrlTools.appendParamer(terminalUrl);
				webView.loadUrl(appendParamer);
			} else {
				if (NewApplication.instance.getTicketKey() != null) {
					String ssoUrl = UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), detailUrl);
					webView.loadUrl(UrlTools.appendParamer(ssoUrl));
				} else {
					String appendParamer = UrlTools.appendParamer(detailUrl);
					webView.loadUrl(appendParamer);
				}
			}
		} else if (requestCode == LOGIN_BACK_TO_ADVS) {
			openAdvs();
		}
	}

	@Override
	protected void initViews() {
		ll_include = (LinearLayout) findViewById(R.id.include);
		fl_web = (FrameLayout) findViewById(R.id.fl_web);
		video_fullView=findViewById(R.id.video_fullView);
		back = (RelativeLayout) findViewById(R.id.back);
		publish = (ImageView) findViewById(R.id.publish_news);

		webView = (WebView) findViewById(R.id.news_detail_webView);
		progressBar = (ProgressBar) findViewById(R.id.dialog_progress);
		rl_load_fail = (RelativeLayout) findViewById(R.id.rl_loading_failue);
		TextView topTips = (TextView) findViewById(R.id.news_top_tips);
		topTips.setText("闻道资讯");

		ll_comment = (RelativeLayout) findViewById(R.id.rl_bottom);
		edit_comment = (ImageHintEdittext) findViewById(R.id.edit_comment);
		rl_comment = (RelativeLayout) findViewById(R.id.rl_comment);
		publish_comment = (Button) findViewById(R.id.publish_comment);
		comment_count = (TextView) findViewById(R.id.comment_count);
		// getDataFromIntent fills the fields that initDatas later needs to build the URL and that
		// onClick sends with comments.
		addListnerToEt();
		newsDetailActivity = this;
		getDataFromIntent();
		initListners();
		clearWebViewCache();
		pictureViewerUtils = new PictureViewerUtils(this);
	}

	private void addListnerToEt() {
		// Emoji input is filtered and text is capped at 120 characters; the "回复  name:" prefix set
		// by publishComment counts toward that limit.
		InputFilter[] filters = {EmojiFilters.getFilters(this), new InputFilter.LengthFilter(120)};
		edit_comment.setFilters(filters);

		edit_comment.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View arg0, MotionEvent arg1) {
				edit_comment.setHint("");
				// Returning false lets the touch go on to the edit text, so it still takes focus
				// and opens the keyboard.
				return false;
			}
		});

		edit_comment.setOnFocusChangeListener(new OnFocusChangeListener() {
			@Override
			public void onFocusChange(View view, boolean hasFocus) {
				// While typing, the send button replaces the comment-count button; losing focus
				// swaps them back and hides the keyboard.
				if (hasFocus) {
					rl_comment.setVisibility(View.GONE);
					publish_comment.setVisibility(View.VISIBLE);
				} else {
					rl_comment.setVisibility(View.VISIBLE);
					publish_comment.setVisibility(View.GONE);
					InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
					imm.hideSoftInputFromWindow(edit_comment.getWindowToken(), 0); // 强制隐藏键盘
				}
			}
		});

		edit_comment.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

			}

			@Override
			public void afterTextChanged(Editable arg0) {
				// An empty box greys out the send button and makes it unclickable.
				if (TextUtils.isEmpty(arg0)) {
					publish_comment.setTextColor(getResources().getColor(R.color.send_comment));
					publish_comment.setClickable(false);
				} else {
					publish_comment.setTextColor(getResources().getColor(R.color.bg_black));
					publish_comment.setClickable(true);
				}
			}
		});

		edit_comment.setOnKeyListener(new OnKeyListener() {
			@Override
			public boolean onKey(View arg0, int arg1, KeyEvent event) {
				//回复评论时，无内容并按下删除键，取消当前评论id
				if(arg1==KeyEvent.KEYCODE_DEL&&event.getAction() == KeyEvent.ACTION_DOWN){
					if(currentCommentId!=-1){
						String text = edit_comment.getText().toString();
						// The first colon is the last character only when just the prefix is left.
						// For "回复  Li:" (length 7) indexOf returns 6, so one delete clears the
						// whole prefix, ends reply mode, and returning true consumes the key.
						if(text.indexOf(":")==text.length()-1){
							edit_comment.setText("");
							currentCommentId = -1;
							return true;
						}
					}
				}
				return false;
			}
		});

	}

	private void initListners() {
		back.setOnClickListener(this);
		publish.setOnClickListener(this);
		rl_load_fail.setOnClickListener(this);
		rl_comment.setOnClickListener(this);
		publish_comment.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.publish_news:
			// Shares terminalUrl when present, otherwise detailUrl, with the image passed through
			// getImgUrl.
			String imgUrl2 = getImgUrl(imgUrl);
			String url = detailUrl;
			if (null != terminalUrl) {
				url = terminalUrl;
			}

			ShareTools.ShareUrlModel baseShareModel=new ShareTools.ShareUrlModel(newsTitle, url, imgUrl2, summary, PLAT_NEWS,
					"share");
			NewShareTools.newInstance(baseShareModel,this,this);
			break;
		case R.id.rl_loading_failue:
			// Retry hides the error and comment bar, shows the progress bar, and reloads the
			// failed page.
			rl_load_fail.setVisibility(View.GONE);
			ll_comment.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
			webView.reload();
			break;
		case R.id.rl_comment:
			jumpToCommentDetail();
			break;
		case R.id.publish_comment:
			TreasureExploreUtils.INSTANCE.explore(1114);
			// When not logged in, LoginActivity is opened with startActivity, so no result comes
			// back and the typed text stays in the box.
			if (NewApplication.instance.isLogin()) {
				String text = edit_comment.getText().toString();
				if (TextUtils.isEmpty(text)) {
					ToastTools.show(this, "评论内容不能为空");
					return;
				}else{
					//非回复他人的评论
					if(currentCommentId==-1){
						// A top-level comment needs at least 5 characters and is refused when
						// StringUtils.isSameWord accepts it; it is sent with addDetailComment and
						// the session key.
						if(text.length()<5){
							ToastTools.show(this, "评论内容不能少于五个字");
							return;
						}
						if (StringUtils.isSameWord(text)) {
							ToastTools.show(this, "回复内容不允许相同字");
							return;
						}else {
							webView.loadUrl("javascript:addDetailComment('"+escapeJs(text)+"','"+NewApplication.instance.getTicketKey()+"')");
						}
					}else {//回复他人的评论或者回复他人的回复
						// In reply mode the body is everything after the first colon: "回复
						// Li:hello world" gives "hello world", and a body of nothing triggers the
						// empty-reply toast.
						int indexOf = text.indexOf(":");
						if(indexOf==text.length()-1){
							ToastTools.show(this, "回复内容不能为空");
							return;
						}
						String huifu = text.substring(indexOf + 1, text.length()-1+1);
						if(huifu!=null && huifu.length()<5){
							ToastTools.show(this, "回复内容不能少于五个字");
							return;
						}
						if (StringUtils.isSameWord(huifu)) {
							ToastTools.show(this, "回复内容不允许相同字");
							return;
						}else {
							//currentStateComment(true 回复他人的评论; false 回复他人的回复
							if(currentStateComment){
								webView.loadUrl("javascript:answerComment('"+tableName+"','"+escapeJs(huifu)+"','"+currentCommentId+"'," +
										"'"+escapeJs(String.valueOf(infoId))+"','"+NewApplication.instance.getTicketKey()+"')");
								currentCommentId=-1;
							}else {
								webView.loadUrl("javascript:answerCommentHuifuTohuifu('"+tableName+"','"+escapeJs(huifu)+"','"+currentCommentId+"'," +
										"'"+escapeJs(String.valueOf(infoId))+"','"+NewApplication.instance.getTicketKey()+"')");
								currentCommentId=-1;
							}

						}
					}
					// Clearing focus runs the focus listener, which restores the count button and
					// hides the keyboard. The early returns above skip this, so rejected text
					// stays for editing.
					edit_comment.clearFocus();
					edit_comment.setText("");
				}

			} else {
				Intent intent2 = new Intent(this, LoginActivity.class);
				startActivity(intent2);
			}

			break;
		}

	}

	// 转义反斜杠、单引号和换行，避免评论内容破坏javascript:调用
	private static String escapeJs(String value) {
		// Backslashes are doubled first, so the backslashes added before quotes are not doubled
		// again; it's becomes it\'s inside the single-quoted JavaScript argument.
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}

	public void jumpToCommentDetail() {
		// Passes infoId and type only; the comment list screen gets no cmtId or title.
		Intent intent = new Intent(this, NewsCommentActivity.class);
		intent.putExtra("infoId", infoId);
		intent.putExtra("type", type);
		startActivity(intent);
	}

	private String getImgUrl(String localImgUrl) {
		String url = "http://static.example/images/logo.gif";
		if (null == localImgUrl || "".equals(localImgUrl.trim())) {
			return url;
		}
		if (!localImgUrl.startsWith("http://") && !localImgUrl.startsWith("https://")) {
			return MyApplication.INFO_IMG + localImgUrl;
		} else {
			String lowerCase = localImgUrl.toLowerCase();
			if (!lowerCase.endsWith(".png") && !lowerCase.endsWith(".jpg") && !lowerCase.endsWith(".jpeg") && !lowerCase.endsWith(".gif") && !lowerCase.endsWith(".bmp")) {
				return url;
			} else {
				return localImgUrl;
			}
		}
	}

	@Override
	protected void initDatas() {
		TreasureExploreUtils.INSTANCE.explore(1111);
		// JavaScript must be enabled for the page scripts and for the javascript: URLs that
		// onClick loads.
		webView.getSettings().setJavaScriptEnabled(true);
		// 设置支持JS提示确认框
		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
				// prompt() calls from the page are routed to JSBridge, registered as "bridge" at
				// the end of this method, and its string is returned as the prompt answer.
				// Returning true keeps the WebView from showing its own dialog.
				String callJava = JSBridge.callJava(view, message);
				result.confirm(callJava);
				return true;
			}

			// 隐藏进度条
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				if (null == progressBar) {
					return;
				}
				if (newProgress == 100) {
					progressBar.setVisibility(View.GONE);// 加载完网页进度条消失
				} else {
					progressBar.setVisibility(View.VISIBLE);// 开始加载网页时显示进度条
					progressBar.setProgress(newProgress);// 设置进度值
				}
			}

			@Override
			public void onShowCustomView(View view, CustomViewCallback callback) {
				fullScreen();
				webView.setVisibility(View.GONE);
				ll_include.setVisibility(View.GONE);
				fl_web.setVisibility(View.VISIBLE);
				fl_web.addView(view);
				mCallBack = callback;
				super.onShowCustomView(view, callback);
			}

			@Override
			public void onHideCustomView() {
				// Reverses onShowCustomView: tells the page the custom view is gone, restores the
				// page and header, and empties fl_web.
				fullScreen();
				if (mCallBack != null) {
					mCallBack.onCustomViewHidden();
				}
				ll_include.setVisibility(View.VISIBLE);
				webView.setVisibility(View.VISIBLE);
				fl_web.removeAllViews();
				fl_web.setVisibility(View.GONE);
				super.onHideCustomView();
			}
		});

		webView.setWebViewClient(new WebViewClient() {

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {

				// Returning true means SystemNoticeUrlTools handled the link; false lets the
				// WebView load it itself.
				return SystemNoticeUrlTools.openSystemUrl(NewsDetailActivity.this, url, true, false);
			}

			@Override
			public void onLoadResource(WebView view, String url) {
				super.onLoadResource(view, url);
				// 不记录查询参数，其中可能带有登录票据
				Log.e("test", url.split("\\?")[0]);
			}

			// 网页开始
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// The comment bar stays hidden while a page loads and returns in onPageFinished.
				progressBar.setVisibility(View.VISIBLE);
				ll_comment.setVisibility(View.GONE);
			}

			// 网页结束
			@Override
			public void onPageFinished(WebView view, String url) {
				webView.getSettings().setBlockNetworkImage(false);
				if (null == progressBar) {
					return;
				}
				progressBar.setVisibility(View.GONE);
				webView.setVisibility(View.VISIBLE);
				// The comment bar shows only for detail pages; a page loaded from terminalUrl
				// never gets it.
				if (null == terminalUrl) {
					ll_comment.setVisibility(View.VISIBLE);
				} else {
					ll_comment.setVisibility(View.GONE);
				}
			}

			// 网页错误
			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// Blanks the page and shows the retry layout that onClick handles.
				view.clearView();
				webView.setVisibility(View.GONE);
				progressBar.setVisibility(View.GONE);
				rl_load_fail.setVisibility(View.VISIBLE);
				ll_comment.setVisibility(View.GONE);
			}
		});

		if (null != terminalUrl) {
			// cmtId, from the "commitId" extra, is appended as a cmtId parameter to whichever URL
			// is loaded.
			if(cmtId!=null){
				String url=terminalUrl+"&cmtId="+cmtId;
				String appendParamer = UrlTools.appendParamer(url);
				webView.loadUrl(appendParamer);
			}else {
				String appendParamer = UrlTools.appendParamer(terminalUrl);
				webView.loadUrl(appendParamer);
			}

		} else {

			// type must hold a number here, because parseInt throws NumberFormatException on null
			// or other text. Type "6" uses Constants.local_life_detail with infoId and type joined
			// by hand; other types use baseUrl.
			if (Integer.parseInt(type) == 6) {
				detailUrl = Constants.local_life_detail + infoId + "&type=" + type;
			} else {
				detailUrl = UrlTools.appendParamer("type", type, baseUrl + infoId);
			}
			// detailUrl itself stays free of cmtId and SSOID, so sharing and the LOGIN reload
			// reuse the plain detail URL.
			String loadUrl = detailUrl;
			if(cmtId!=null){
				loadUrl=detailUrl+"&cmtId="+cmtId;
			}
			if (NewApplication.instance.getTicketKey() != null) {
				String ssoUrl = UrlTools.appendParamer("SSOID", NewApplication.instance.getTicketKey(), loadUrl);
				webView.loadUrl(UrlTools.appendParamer(ssoUrl));
			} else {
				String appendParamer = UrlTools.appendParamer(loadUrl);
				webView.loadUrl(appendParamer);
			}

		}
		JSBridge.register("bridge", BridgeImpl.class);
		flag = true;
		ll_comment.setVisibility(View.VISIBLE);
	}

	private void fullScreen() {
		// Toggles orientation: portrait requests landscape, anything else requests portrait.
		if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {// 横屏
			NewsDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
		} else {// 竖屏
			NewsDetailActivity.this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	private void getDataFromIntent() {
		Intent intent = getIntent();
		infoId = intent.getStringExtra("infoId");
		type = intent.getStringExtra("type");

		// The "commitId" extra is never set by start, so cmtId is null for screens opened through
		// it.
		cmtId = intent.getStringExtra("commitId");
		// Must come after type is read, since the table name is derived from it.
		tableName = changeTypeToTableName();
		newsTitle = intent.getStringExtra("newsTitle");
		imgUrl = intent.getStringExtra("imgUrl");
		summary = intent.getStringExtra("summary");
		areaName = intent.getStringExtra("areaName");
		terminalUrl = intent.getStringExtra("termianl_url");

	}

	/**
	 * Created in initViews and used by showBigPic.
	 */
	private PictureViewerUtils pictureViewerUtils;

	@JavascriptInterface
	@Override
	public void showBigPic(final String jsonObject) {
		// @JavascriptInterface methods run on a WebView background thread, so view work is posted
		// to the UI thread.
		runOnUiThread(new Runnable() {
			public void run() {
				Gson son = new Gson();
				ShowPicObj createFromJson = son.fromJson(jsonObject, ShowPicObj.class);
				// Each URL becomes a PhotoEntity marked as a network image, and the viewer opens
				// at the index given in the JSON; a JSON with no urls shows nothing.
				String[] urls = createFromJson.getUrls();
				if (null != urls) {
					List<PhotoEntity> photoEntities = new ArrayList<PhotoEntity>();
					for (int i = 0; i < urls.length; i++) {
						PhotoEntity entity = new PhotoEntity();
						entity.setIsReal("YES");
						entity.setNetUrl(urls[i]);
						photoEntities.add(entity);
					}
					pictureViewerUtils.showPv(createFromJson.getIndex(), photoEntities, NewsDetailActivity.this.webView);
				}

			}
		});
	}

	@JavascriptInterface
	public void goToPlat(final String platform) {
		runOnUiThread(new Runnable() {
			public void run() {
				// Passes 3, the request code onActivityResult checks before switching to
				// PLAT_CLOUDY_SPEAKING.
				PlatFormChange.changePlatForm(NewsDetailActivity.this, platform, 3);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		webView.onResume();
		// Restarts the timers stopped in onPause; pauseTimers affects every WebView in the
		// process, so the two calls must stay paired.
		webView.resumeTimers();
		// 横竖屏切换BUG 切换回竖屏
		if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
			this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		webView.onPause();
		webView.pauseTimers();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clients are detached before destroy so no callback runs against the destroyed view or
		// the views it updates.
		webView.stopLoading();
		webView.setWebChromeClient(null);
		webView.setWebViewClient(null);
		webView.destroy();
		webView = null;
		newsDetailActivity = null;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// 返回固定为竖屏
			if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				finish();
			} else {
				fullScreen();
				if (mCallBack != null) {
					mCallBack.onCustomViewHidden();
				}
				ll_include.setVisibility(View.VISIBLE);
				webView.setVisibility(View.VISIBLE);
				fl_web.removeAllViews();
				fl_web.setVisibility(View.GONE);
			}
		}
		return false;
	}

	@JavascriptInterface
	public void publishComment(final long cid, final boolean isReplyComment, final String replyName) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The page passes the comment id, whether it is a comment (true) or a reply
				// (false), and the author name; cid -1 starts a top-level comment and leaves the
				// text alone.
				currentStateComment=isReplyComment;
				currentCommentId = cid;
				edit_comment.requestFocus();
				InputMethodManager inputMgr = (InputMethodManager) NewsDetailActivity.this.getSystemService(INPUT_METHOD_SERVICE);
				inputMgr.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
				if(cid!=-1){
					// This prefix is what the delete-key listener and the send click split on at
					// the first colon.
					edit_comment.setText("回复  "+replyName+":");
					String text = edit_comment.getText().toString();
					edit_comment.setSelection(text.length());
				}

			}
		});
	}

	/**
	 * Maps type "1" to "6" to the table names sent with replies; any other type gives an empty
	 * string.
	 */
	private String changeTypeToTableName() {
		String tableName = "";
		if ("1".equals(type)) {
			tableName = "jqxw";
		}
		if ("2".equals(type)) {
			tableName = "lxlt";
		}
		if ("3".equals(type)) {
			tableName = "jtxy";
		}
		if ("4".equals(type)) {
			tableName = "mlmh";
		}
		if ("5".equals(type)) {
			tableName = "hmjj";
		}
		if ("6".equals(type)) {
			tableName = "bdsh";
		}
		return tableName;
	}

	@JavascriptInterface
	public void praiseComment(final int isPraise) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only a 0 result shows the already-praised toast; other values do nothing.
				if (isPraise == 0) {
					ToastTools.show(NewsDetailActivity.this, "你已经赞过了");
				}
			}
		});
	}

	public void getCommentCount(final int count) {
		flag = true;
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Counts above 999 show as "999+", so 1000 displays "999+" and 999 displays "999".
				if (count <= 999) {
					comment_count.setText(count + "");
				} else {
					comment_count.setText("999+");
				}

			}
		});
	}

	@JavascriptInterface
	public void jumpToComment() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				jumpToCommentDetail();
			}
		});
	}


	@Override
	public int getLayoutId() {
		return R.layout.activity_news_detail;
	}

	@JavascriptInterface
	public void videoFullScreen(final String url){
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The same URL is passed as both arguments.
				FullScreenVideoActivity.start(NewsDetailActivity.this,url,url);
			}
		});

	}

	@JavascriptInterface
	public void huDie(final String url) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The URL is stored with ChciReqParamHelper before openAdvs, so it is set even
				// when login is needed first.
				ChciReqParamHelper.INSTANCE.setErrorForwardUrl(url);
				openAdvs();
			}
		});
	}

	/**
	 * Kept as a field so both button listeners can dismiss the dialog they belong to.
	 */
	Dialog mDailog = null;
	@JavascriptInterface
	public void call(final String phoneNum) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				mDailog = CreateDialogHelper.createDailog(NewsDetailActivity.this,
						getResources().getDimensionPixelOffset(R.dimen.dimen270),
						ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT,
						phoneNum, false, false, Gravity.CENTER,
						18, false,
						R.string.cancel, com.example.com.belviro.R.string.call, new OnClickListener() {
							@Override
							public void onClick(View v) {
								mDailog.dismiss();
							}
						}, new OnClickListener() {
							@Override
							public void onClick(View v) {
								// ACTION_DIAL only opens the dialer with the number filled in; the
								// user still places the call.
								Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
								intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
								startActivity(intent);
								mDailog.dismiss();
							}
						});
				mDailog.show();
			}
		});
	}

	@JavascriptInterface
	public void locate(String connectAddress, String coordinate) {//地址,经纬度
		Intent intent = new Intent(this, ShowLocationActivity.class);
		// coordinate is longitude first: "116.4,39.9" gives lon 116.4 and lat 39.9.
		String[] split = coordinate.split(",");
		intent.putExtra("lat", Double.parseDouble(split[1]));
		intent.putExtra("lon", Double.parseDouble(split[0]));
		intent.putExtra("title", connectAddress);
		startActivity(intent);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Keys mirror getDataFromBundle.
		outState.putString("infoId", infoId);
		outState.putString("tableName", tableName);
		outState.putString("type", type);
		outState.putString("newsTitle", newsTitle);
		outState.putString("imgUrl", imgUrl);
		outState.putString("summary", summary);
		outState.putString("areaName", areaName);
		outState.putString("termianl_url", terminalUrl);
		SaveApplicationUtils.saveBundle(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		getDataFromBundle(savedInstanceState);
	}

	private void openAdvs() {
		// When logged in, only the adbFalse result acts, by calling jumpCloud. Otherwise login is
		// requested with LOGIN_BACK_TO_ADVS, and a successful return calls this method again.
		if (NewApplication.instance.isLogin()) {
			ChciReqParamHelper.INSTANCE.getAdbStatus(new AdbLisner() {
				@Override
				public void adbFalse() {
					ChciReqParamHelper.INSTANCE.jumpCloud();
				}

				@Override
				public void adbTrue() {
				}
			});
		} else {
			Intent intent2 = new Intent(this, LoginActivity.class);
			startActivityForResult(intent2, LOGIN_BACK_TO_ADVS);
		}
	}

}
