/*
 * Shows the privacy policy web page in a WebView, with JavaScript and zoom enabled and a back
 * control that closes the screen.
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

public class PrivatePolicyMentsActivity extends Activity implements View.OnClickListener {
	private RelativeLayout rl_top;
	private WebView mWebView;
	private TextView tvTop;
	private LinearLayout ly_back;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_regeist_agree_ments);
			this.initViews();
			this.initListners();
			this.initWeb();
	}

	private void initViews() {
		rl_top =  findViewById(R.id.rl_top);
		tvTop =  findViewById(R.id.tv_top_txt);
		// This screen reuses the agreement layout, so the title text is set here.
		this.tvTop.setText("隐私政策 ");
		this.ly_back =  findViewById(R.id.ly_back);
		mWebView = this.findViewById(R.id.home_webview);

	}

	private void initListners() {
		this.ly_back.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.ly_back:
				finish();
				break;
		}
	}

	private void initWeb() {
		WebSettings webSettings = this.mWebView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		this.mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// The link is loaded into the same view, and returning true stops the system from
				// opening it elsewhere.
				view.loadUrl(url);
				return true;
			}

		});
		// The screen always starts from this fixed page.
		this.mWebView.loadUrl("https://sso.app.example/privatePolicy.html");
	}
}
