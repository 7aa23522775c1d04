/*
 * Shows a web page whose URL and title arrive as intent extras, on top of a shared web view base
 * class. initViews adds the inherited web view to the layout, sets the header from the title, and
 * routes each navigation to SystemNoticeUrlTools. The result of that call decides whether the web
 * view loads the link itself. Two title values change the header: one shows a report button that
 * swaps the page for the record list, and the other hides the whole header. The methods marked for
 * script calls close the screen, open a map location or open store monitoring.
 */
package com.belviro.android.common.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.hmt.activity.ShowLocationActivity;
import com.belviro.android.storemonitor.view.StoreMonitorMainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class WisdomWebActivity extends BaseWebViewActivity {
    public static final String KEY_URL = "URL";
    public static final String KEY_TITLE = "title";
    private String mContent;
    private TextView mShangbao;
    private String mTitle;
    private ConstraintLayout mWebRoot;
    private AppCompatImageView mAppCompatIvBack;
    private AppCompatTextView complaintsReportTitle;


    /**
     * Puts the URL and title under KEY_URL and KEY_TITLE; the title must not be null, since
     * initViews compares it.
     */
    public static void start(Context ctx, String url,String title) {
        Intent intent = new Intent(ctx, WisdomWebActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wisdom_web;
    }

    @Override
    protected void initViews() {
        super.initViews();
        mWebRoot = (ConstraintLayout) findViewById(R.id.mWebRoot);
        mShangbao = (TextView) findViewById(R.id.mShangbao);
        mAppCompatIvBack = (AppCompatImageView) findViewById(R.id.mAppCompatIvBack);
        complaintsReportTitle = (AppCompatTextView)findViewById(R.id.complaintsReportTitle);
        // The inherited web view is placed in this layout's root before anything is loaded.
        mWebRoot.addView(mWebView);

        mContent = getIntent().getStringExtra(KEY_URL);
        mTitle = getIntent().getStringExtra(KEY_TITLE);
        complaintsReportTitle.setText(mTitle);
        LogUtils.e("searchLayout", mContent);
        // The title picks the header: "事件上报" shows the report button, and "隐藏" hides back, title
        // and button.
        if (mTitle.equals("事件上报")){
            mShangbao.setVisibility(View.VISIBLE);
        }else {
            mShangbao.setVisibility(View.GONE);
        }
        if (mTitle.equals("隐藏")){
            mAppCompatIvBack.setVisibility(View.GONE);
            complaintsReportTitle.setVisibility(View.GONE);
            mShangbao.setVisibility(View.GONE);
        }

        // Loading starts before the client is set; later navigations go through openSystemUrl.
        mWebView.loadUrl(mContent);
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return SystemNoticeUrlTools.openSystemUrl(WisdomWebActivity.this,url,false,false);
            }
        });
        mAppCompatIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mShangbao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every "eventReport" in the URL becomes "reportRecord", e.g. .../eventReport?id=1
                // turns into .../reportRecord?id=1, and the stored URL keeps the change before the
                // button is hidden.
                mContent = replaceEventReportWithRecord(mContent);
                mWebView.loadUrl(mContent);
                LogUtils.e("searchLayout",mContent);
                mShangbao.setVisibility(View.GONE);
            }
        });
    }

    @JavascriptInterface
    public void back(){
          finish();
    }
    @JavascriptInterface
    public void toNavigation(String shareGoodsData){
        try {
            // Expects JSON with latitude, longitude and address; a missing key becomes an empty
            // string, and malformed JSON is rethrown as a RuntimeException.
            JSONObject jsonObject = new JSONObject(shareGoodsData);
            LogUtils.e("shareGoodsData",jsonObject.toString());
            String lat = jsonObject.optString("latitude");
            String lon = jsonObject.optString("longitude");
            String title = jsonObject.optString("address");

            Intent intent = new Intent(this, ShowLocationActivity.class);
            intent.putExtra("lat",lat);
            intent.putExtra("lon",lon);
            intent.putExtra("title",title);
            startActivity(intent);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }

    }

    @JavascriptInterface
    public void toMonitor(String productId){
        LogUtils.e("postSuccessFun",productId);
        // The literal "postSuccessFun" closes the screen; any other value opens store monitoring
        // with fixed arguments.
        if (productId.equals("postSuccessFun")){
            finish();
        }else {
            //门店监控
            StoreMonitorMainActivity.start(this, 11, 0,null);
        }


    }

    @JavascriptInterface
    public void postSuccessFun(String productId){
        LogUtils.e("1111111111111111");
        finish();
    }
    /**
     * String.replace swaps every occurrence, not just the first, and content must not be null.
     */
    public static String replaceEventReportWithRecord(String content){
        return content.replace("eventReport","reportRecord");
    }
}
