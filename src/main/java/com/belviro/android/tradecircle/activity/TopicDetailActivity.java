/*
 * Shows a topic's detail as a web page loaded from getDetail.do with the subjectId and, when the
 * user is logged in, an SSOID ticket. onCreate reads the intent before initData because the URL is
 * built from subjectId. The page calls back into the activity through the "webJs" JavaScript
 * interface: back closes the screen, showBigPic opens a picture viewer, and login starts
 * LoginActivity for a result. After a successful login the page is reloaded with the ticket. A
 * WebViewClient switches between the progress bar, the page and the failure layout, and a scroll
 * listener asks the page to load more when the bottom is reached.
 */
package com.belviro.android.tradecircle.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.example.com.belviro.R;
import com.google.gson.Gson;
import com.belviro.android.common.activity.BaseActivity;
import com.belviro.android.common.activity.LoginActivity;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.tool.VideoWebChromeClient;
import com.belviro.android.common.util.PictureViewerUtils;
import com.belviro.android.common.util.UrlUtils;
import com.belviro.android.hmt.entity.PhotoEntity;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.android.news.entity.ShowPicObj;
import com.belviro.android.news.view.ScrollWebView;

import java.util.ArrayList;
import java.util.List;

/**
 * 话题详情
 *
 */
public class TopicDetailActivity extends BaseActivity {
	
	/**
	 * Request code for the login screen, matched in onActivityResult.
	 */
	private static final int LOGIN=0;
	
	
	private ProgressBar progressBar;

    private ScrollWebView webView;

    private RelativeLayout rl_load_fail;
   
    private FrameLayout video_fullView;
    
    private PictureViewerUtils pictureViewerUtils;
    
    private VideoWebChromeClient xwebchromeclient;

    private int subjectId;

   
    /**
     * Query parameters are appended to this base URL in both initData and onActivityResult.
     */
    private String baseUrl=MyApplication.EXHIBATION_HOST+"/phone/circleSubject/getDetail.do";
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
        getDataFromIntent();
        initViews();
        initListners();
        initData();
    }

    /**
     * Puts the id under "subjectId", the same key getDataFromIntent reads.
     */
    public static void startActivity(Activity activity, int topicId) {
        Intent intent = new Intent(activity, TopicDetailActivity.class);
        intent.putExtra("subjectId", topicId);
        activity.startActivity(intent);
    }
    private void getDataFromIntent() {
        // Defaults to -1 when the extra is missing, and that value is still sent in the URL.
        subjectId = getIntent().getIntExtra("subjectId", -1);
    }

    private void initViews() {
       
        webView = (ScrollWebView)findViewById(R.id.news_detail_webView);
        progressBar = (ProgressBar) findViewById(R.id.dialog_progress);
        rl_load_fail = (RelativeLayout) findViewById(R.id.rl_loading_failue);
    }

    private void initListners() {
        rl_load_fail.setOnClickListener(this);
    }
 

    private void initData() {
    	pictureViewerUtils = new PictureViewerUtils(this);
        
    	CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        // Session cookies are cleared before the first load, while persistent cookies are kept and
        // cookies stay accepted.
        cookieManager.removeSessionCookie();
    	WebSettings ws = webView.getSettings();
    	ws.setBuiltInZoomControls(false);
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);
        ws.setSaveFormData(true);
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setSupportMultipleWindows(true);
        // Exposes this activity to page scripts as "webJs"; only methods marked
        // @JavascriptInterface can be called from the page.
        webView.addJavascriptInterface(this, "webJs");
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY); 
        xwebchromeclient = new VideoWebChromeClient(this, video_fullView, webView);
        webView.setWebChromeClient(xwebchromeclient);
        webView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
            	// Returning true stops the WebView from loading the URL itself, so UrlUtils
            	// decides which links stay inside the view.
            	return UrlUtils.checkIsHmUrl(url, TopicDetailActivity.this);
            }

			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				progressBar.setVisibility(View.VISIBLE);

			}

			@Override
            public void onPageFinished(WebView view, String url) {
                //加载结束做处理
                if (progressBar.isShown()) {
                    progressBar.setVisibility(View.GONE);
                    webView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a load error, the page and spinner are hidden and the failure layout is shown
                // instead.
                view.clearView();
                webView.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                rl_load_fail.setVisibility(View.VISIBLE);
            }
        });
        webView.setOnCustomScroolChangeListener(new ScrollWebView.ScrollInterface() {
            @Override
            public void onSChanged(int l, int t, int oldl, int oldt) {
                // The content height in CSS pixels times the scale gives the height on screen. For
                // example, content 1000 × scale 2.0 = 2000, and a view height of 800 plus scrollY
                // 1200 = 2000, so the difference is 0 and loadMore() runs.
                float webContent = webView.getContentHeight() * webView.getScale();
                float webNow = webView.getHeight() + webView.getScrollY();
                // A viewport bottom within one pixel of the content height triggers, so
                // fractional scales still load more.
                if (Math.abs(webContent - webNow) < 1) {
                    webView.loadUrl("javascript:loadMore()");
                }
            }
        });
        
        String loadUrl=null;
        // Only a logged-in user's ticket key is appended as SSOID; otherwise the page loads with
        // the subject id alone.
        if(NewApplication.instance.isLogin()){
        	 loadUrl = baseUrl+"?subjectId="+subjectId+"&SSOID="+NewApplication.instance.getTicketKey();
        }else{
        	 loadUrl = baseUrl+"?subjectId="+subjectId;
        }
        webView.loadUrl(loadUrl);
    }

    
    
    @JavascriptInterface
    public void back() {
        // JavaScript interface calls arrive off the main thread, so finish is posted to the UI
        // thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
               finish();
            }
        });
    }

    @JavascriptInterface
    public void showBigPic(final String jsonObject) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            	// The JSON is parsed into urls and an index. A null url array shows nothing;
            	// otherwise each URL becomes a PhotoEntity with isReal "YES", and the index picks
            	// the first picture shown.
            	ShowPicObj showPicObj = new Gson().fromJson(jsonObject, ShowPicObj.class);
            	String[] urls = showPicObj.getUrls();
            	if (urls == null) return;
            	List<PhotoEntity> list = new ArrayList<>();
            	for (int i = 0; i < urls.length; i++) {
            		PhotoEntity entity = new PhotoEntity();
            		entity.setIsReal("YES");
            		entity.setNetUrl(urls[i]);
            		list.add(entity);
            	}
            	pictureViewerUtils.showPv(showPicObj.getIndex(), list, webView);
            }
        });
    }
    
   
    @JavascriptInterface
    public void login() {
    	// Shows a not-logged-in toast and opens the login screen, whose result comes back under
    	// the LOGIN request code.
    	ToastTools.show(this, "没有登录");
        Intent intent = new Intent(this, LoginActivity.class);
        startActivityForResult(intent, LOGIN);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful login reloads the page with the new ticket; a cancelled login leaves
        // the current page as it is.
        if (requestCode == LOGIN && RESULT_OK == resultCode) {
        	String loadUrl = baseUrl+"?subjectId="+subjectId+"&SSOID="+NewApplication.instance.getTicketKey();
        	webView.loadUrl(loadUrl);
        }
    }
}
