package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.belviro.android.common.tool.ShareTools;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P01.17: the generic browser shows the page it is given under its title and closes on back. */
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
}
