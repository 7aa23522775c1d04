/*
 * Deprecated standalone web screen that picks its page from the "home" extra. The values "mall",
 * "shopping" and "social" load fixed addresses. "client" loads the admin host with appType=hmapp,
 * wrapped in a jump.do ticket URL when the user is logged in. JavaScript and zoom are on, the
 * cache is bypassed and session cookies are removed before loading. Links stay inside this view
 * unless UrlUtils.checkIsHmUrl claims them. On destroy, two web view database files are deleted.
 */
package com.belviro.android.news.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.UrlUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

@Deprecated
public class HomeWebviewActivity extends Activity {
	private WebView mWebView;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_webview);

		mWebView = (WebView) findViewById(R.id.home_webview);
		//设置支持JavaScript
		final WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		//支持缩放
		settings.setSupportZoom(true);
		// LOAD_NO_CACHE makes every page come from the network, never from the local cache.
		settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		cookieManager.setAcceptCookie(true);
		// Dropping cookies that have no expiry means a session from an earlier visit is not
		// reused.
		cookieManager.removeSessionCookie();


		//覆盖WebView加载的链接网页默认使用系统或者第三方浏览器打开问题而已
		mWebView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// When checkIsHmUrl returns true, the link is treated as handled there. Every
				// other URL is loaded into this same view instead of an outside browser, and both
				// paths return true.
				if (UrlUtils.checkIsHmUrl(url, HomeWebviewActivity.this)) {
					return true;
				}else{
					view.loadUrl(url);
					return true;
				}
			}
		});

		// A missing or unrecognised value matches no branch, so nothing is loaded and the view
		// stays blank.
		String url = getIntent().getStringExtra("home");
		if("mall".equals(url)){
			mWebView.loadUrl("http://mall.example " );
		}else if("shopping".equals(url)){
			mWebView.loadUrl("http://shop.example " );
		}else if("client".equals(url)){
			String fixUrl = "";
			try {
				if(NewApplication.instance.isLogin()){
					// The target is encoded so that its own "?" and "=" do not split jump.do's
					// query. For example, "?appType=hmapp" becomes "%3FappType%3Dhmapp".
					fixUrl = MyApplication.LOGIN_HOST2+"/jump.do?ticketKey="+NewApplication.instance.getTicketKey()+"&url="
								+ URLEncoder.encode(MyApplication. CHCI_MOBILE_ADMIN_HOST2+"?appType=hmapp","UTF-8");

					mWebView.loadUrl(fixUrl);
				} else{
					fixUrl = MyApplication.CHCI_MOBILE_ADMIN_HOST+"?appType=hmapp";

					mWebView.loadUrl(fixUrl);
				}
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}else if("social".equals(url)){
			mWebView.loadUrl("http://social.example/");
		}

		mWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);

			}
		});

		//载入网页
		mWebView.setWebViewClient(new WebViewClient(){
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				if (UrlUtils.checkIsHmUrl(url, HomeWebviewActivity.this)) {
					return true;
				}
				view.loadUrl(url);
				return true;
			}
		});

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		clearWebViewCache();
	}

	public void clearWebViewCache(){
		//清理Webview缓存数据
		try {
			// deleteDatabase returns false when the file does not exist, so a missing cache does
			// not reach the catch.
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
