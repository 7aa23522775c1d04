/*
 * Shows a web page in a screen with a back button and a title. start() packs the URL and title
 * into the Intent, and initViews reads them back, places the inherited mWebView into the mWebRoot
 * container, sets the title text and loads the URL. The back button finishes the activity.
 */
package com.belviro.android.storemonitor.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;

public class FormSigningWebActivity extends BaseWebViewActivity {

    private ConstraintLayout mWebRoot;
    private AppCompatImageView mAppCompatIvBack;
    private AppCompatTextView complaintsReportTitle;

    private String mContent;
    private String mTitle;

    public static final String KEY_URL = "URL";
    public static final String KEY_TITLE = "title";

    @Override
    protected void initViews() {
        super.initViews();
        // Either extra is null if the activity was started without it, e.g. not through start().
        mContent = getIntent().getStringExtra(KEY_URL);
        mTitle = getIntent().getStringExtra(KEY_TITLE);
        mWebRoot = findViewById(R.id.mWebRoot);
        mAppCompatIvBack = findViewById(R.id.mAppCompatIvBack);
        complaintsReportTitle = findViewById(R.id.complaintsReportTitle);
        // Adds the web view as a child of mWebRoot so it shows within this screen's layout.
        mWebRoot.addView(mWebView);
        complaintsReportTitle.setText(mTitle);
        mWebView.loadUrl(mContent);
        mAppCompatIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Launching through here guarantees the extras use the same keys that initViews reads.
     */
    public static void start(Context context, String url, String title){
        Intent starter = new Intent(context, FormSigningWebActivity.class);
        starter.putExtra(KEY_URL, url);
        starter.putExtra(KEY_TITLE, title);
        context.startActivity(starter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_form_signing_web;
    }
}
