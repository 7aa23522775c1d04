package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.tool.ShareTools;
import com.belviro.android.news.activity.NewsDetailActivity;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The generic browser shows the page it is given under its title and closes on back; the
 * WeChat-pay browser lends its pay bridge to the pay page's host only. A loaded page and an article
 * draw at a phone's size without the failure notice, the article with its comment field.
 */
@RunWith(RobolectricTestRunner.class)
public class CommenBrowserActivityTest {

    @Test
    public void pageLoadsUnderItsTitle() {
        ShareTools.ShareUrlModel page = new ShareTools.ShareUrlModel("活动规则", "http://h5.test/rules.html", null, null, "NEWS", "share");

        Activity screen = Robolectric.buildActivity(CommenBrowserActivity.class, new Intent().putExtra("model", page)).setup().get();

        assertEquals("活动规则", ((TextView) screen.findViewById(R.id.news_top_tips)).getText().toString());
        assertEquals("http://h5.test/rules.html", shadowOf((WebView) screen.findViewById(R.id.news_detail_webView)).getLastLoadedUrl());
        screen.findViewById(R.id.back).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void payPageGetsTheBridgeOtherHostsDoNot() {
        ShareTools.ShareUrlModel page = new ShareTools.ShareUrlModel("支付", "http://pay.test/order.html", null, null, "NEWS", "share");
        Activity screen = Robolectric.buildActivity(WebChatPayBrowserActivity.class, new Intent().putExtra("model", page)).setup().get();
        WebView web = screen.findViewById(R.id.news_detail_webView);
        assertEquals("http://pay.test/order.html", shadowOf(web).getLastLoadedUrl());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://other.test/ad.html");
        assertEquals(null, shadowOf(web).getJavascriptInterface("andriodFun"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://pay.test/paid.html");
        ((WebChatPayBrowserActivity) shadowOf(web).getJavascriptInterface("andriodFun")).toPay();
        shadowOf(android.os.Looper.getMainLooper()).idle();

        assertTrue(screen.isFinishing());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aPageAndAnArticleDrawWithoutTheFailureNotice() {
        ShareTools.ShareUrlModel page = new ShareTools.ShareUrlModel("活动规则", "http://h5.test/rules.html", null, null, "NEWS", "share");
        Activity browser = Robolectric.buildActivity(CommenBrowserActivity.class, new Intent().putExtra("model", page)).setup().get();
        WebView web = browser.findViewById(R.id.news_detail_webView);
        shadowOf(web).getWebViewClient().onPageFinished(web, "http://h5.test/rules.html");
        PhoneSize.frame(browser);
        PhoneSize.assertShownWithRoom(browser.findViewById(R.id.news_top_tips));
        assertTrue(!browser.findViewById(R.id.rl_loading_failue).isShown());

        Intent news = new Intent(browser, NewsDetailActivity.class).putExtra("infoId", "42").putExtra("type", "1");
        Activity article = Robolectric.buildActivity(NewsDetailActivity.class, news).setup().get();
        WebView text = article.findViewById(R.id.news_detail_webView);
        shadowOf(text).getWebViewClient().onPageFinished(text, shadowOf(text).getLastLoadedUrl());
        PhoneSize.frame(article);
        PhoneSize.assertShownWithRoom(article.findViewById(R.id.edit_comment));
        assertTrue(!article.findViewById(R.id.rl_loading_failue).isShown());
    }
}
