/*
 * Shows a web page inside the base class's WebView, with a share button. start packs url, title
 * and image into the intent, and initViews reads them back, hides the title and loads the url.
 * Links followed inside the page are passed to SystemNoticeUrlTools. The share button builds its
 * share model from the same three extras.
 */
package com.belviro.android.circle.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.com.belviro.R;
import com.belviro.android.common.base.BaseWebViewActivity;
import com.belviro.android.common.tool.NewShareTools;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.common.tool.SystemNoticeUrlTools;
import com.belviro.android.oa.utils.RxViewUtils;

import io.reactivex.functions.Consumer;

public class CircleWebActivity extends BaseWebViewActivity {

    @BindView(2131372438)
    TextView tvTitle;
    @BindView(2131365745)
    ImageView ivRight;
    @BindView(R.id.circle_web_root)
    FrameLayout circleWebRoot;

    private String title;
    private String image;
    private String webUrl;

    /**
     * These extra keys must match the ones read in initViews. A null argument is read back there
     * as null.
     */
    public static void start(Context context, String url, String title, String image) {
        Intent intent = new Intent(context, CircleWebActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("image", image);
        context.startActivity(intent);
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The title stays hidden until onPageFinished fills it with the page's own title.
        tvTitle.setVisibility(View.GONE);
        ivRight.setImageResource(R.mipmap.icon_multi_transfer_enable);
        ivRight.setVisibility(View.VISIBLE);

        title = getIntent().getStringExtra("title");
        image = getIntent().getStringExtra("image");
        webUrl = getIntent().getStringExtra("url");

        RxViewUtils.aviodDoubleClick(ivRight, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                toShare();
            }
        });

        // mWebView comes from BaseWebViewActivity and is attached to circleWebRoot here, so it
        // must not already have a parent.
        circleWebRoot.addView(mWebView);
        mWebView.setWebViewClient(new WebViewClient(){

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the WebView from loading the url itself, so the tool's
                // boolean result decides whether the page or the tool handles each link.
                return SystemNoticeUrlTools.openSystemUrl(CircleWebActivity.this, url, true, false);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                tvTitle.setText(view.getTitle());
                tvTitle.setVisibility(View.VISIBLE);
            }
        });
        mWebView.loadUrl(webUrl);
    }

    private void toShare() {
        // The empty string and the two fixed labels never change, so only title, url and image
        // differ between pages.
        ShareTools.ShareUrlModel shareModel = new ShareTools.ShareUrlModel(title, webUrl, image, "", "NEWS", "share");
        NewShareTools.newInstance(shareModel, this, this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_circle_web;
    }


    @OnClick(2131365327)
    public void onViewClicked() {
        finish();
    }
}
