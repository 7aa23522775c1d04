/*
 * Shows one news-style item. start packs a body, title and time into the intent, and initViews
 * reads them back through the base web view activity. It fills the header views and renders the
 * body in the shared web view. The base class supplies that web view, which is attached to the
 * mWebRoot container before any content is loaded.
 */
package com.belviro.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;

public class ConsultationInfoActivity extends BaseWebViewActivity {
    
    private AppCompatImageView mAppCompatIvBack;
    private AppCompatTextView complaintsReportTitle;
    private ConstraintLayout mWebRoot;
    private String mContent;

    public static final String KEY_URL = "URL";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TIME = "time";

    private String mTitleValue;
    private String mTimeValue;
    private AppCompatTextView mTitle;
    private AppCompatTextView mTime;

    /**
     * The three extras are stored under the same constants that initViews reads, so the keys must
     * stay in step on both sides.
     */
    public static void start(Context context,String url,String title,String time) {
        Intent intent = new Intent(context,ConsultationInfoActivity.class);
        intent.putExtra(KEY_URL,url);
        intent.putExtra(KEY_TITLE,title);
        intent.putExtra(KEY_TIME,time);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mWebRoot = findViewById(R.id.mWebRoot);
        mAppCompatIvBack = findViewById(R.id.mAppCompatIvBack);
        complaintsReportTitle = findViewById(R.id.complaintsReportTitle);
        mTitle = findViewById(R.id.mTitle);
        mTime = findViewById(R.id.mTime);
        // mWebView comes from the base class, so super.initViews must run before this line; adding
        // it here places the web view inside the layout's container.
        mWebRoot.addView(mWebView);
        // The KEY_URL extra is treated as HTML markup, not as an address: loadDataWithBaseURL with
        // a null base URL renders it directly as text/html in UTF-8.
        mContent = getIntent().getStringExtra(KEY_URL);
        mTitleValue = getIntent().getStringExtra(KEY_TITLE);
        mTimeValue = getIntent().getStringExtra(KEY_TIME);
        complaintsReportTitle.setText("资讯详情");
        mTitle.setText(mTitleValue);
        mTime.setText("发布时间  " + mTimeValue);
        mWebView.loadDataWithBaseURL(null,mContent, "text/html", "UTF-8", null);
        mAppCompatIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The default font size is set to 50, and zoom uses the built-in controls with their
        // on-screen buttons hidden, so only pinch gestures can zoom.
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDefaultFontSize(50);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setSupportZoom(true);
        webSettings.setDefaultTextEncodingName("utf-8");
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_consultation_info;
    }
}
