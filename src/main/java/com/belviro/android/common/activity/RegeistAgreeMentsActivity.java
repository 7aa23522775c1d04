/*
 * Shows the user registration agreement in a WebView under a titled bar with a back button.
 * onCreate first binds the views, then wires the back click, and finally sets up the WebView.
 * initWeb must come after initViews because it uses mWebView. The page is loaded from a fixed
 * address on the sign-on host.
 */
package com.belviro.android.common.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.com.belviro.R;

public class RegeistAgreeMentsActivity extends Activity implements View.OnClickListener{
	
	
	private WebView mWebView;
	private LinearLayout ly_back;
	private RelativeLayout rl_top;
	private TextView tvTop;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_regeist_agree_ments);
		initViews();
		initListners();
		initWeb();
	}
	private void initViews() {
		rl_top = (RelativeLayout) findViewById(R.id.rl_top);
		tvTop = (TextView) findViewById(R.id.tv_top_title);
		tvTop.setText("用户注册协议 ");
		ly_back = (LinearLayout) findViewById(R.id.ly_back);
		mWebView = (WebView) findViewById(R.id.home_webview);
	}
	private void initListners() {
		ly_back.setOnClickListener(this);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ly_back:
			finish();
			break;
		default:
			break;
		}
	}
	
	private void initWeb() {
		WebSettings settings = mWebView.getSettings();
		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		// Loads every clicked link in this same WebView and returns true, so navigation stays
		// inside the screen instead of opening another app.
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				view.loadUrl(url);
				return true;
			}
		});
		// Loaded only after JavaScript and zoom support are turned on, so the page runs with those
		// settings.
		mWebView.loadUrl("https://sso.provider.example/mobile_agreements.html");
	}
}
