package com.belviro.android.chci.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belviro.android.common.activity.MyApplication;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cloud web console opens the area's console page, and its map link opens the terminal map. */
@RunWith(RobolectricTestRunner.class)
public class ChciWebActivityTest {

    @Test
    public void opensTheConsoleAndRoutesItsMapLink() {
        ChciWebActivity console = Robolectric.buildActivity(ChciWebActivity.class).setup().get();
        WebView web = (WebView) ((ViewGroup) console.findViewById(R.id.web_root)).getChildAt(0);

        assertEquals(MyApplication.SSO_HOST + "?appType=cloudApp&kqLayer=bbbbbbbb", shadowOf(web).getLastLoadedUrl());
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://admin.agency.example/indexMap");
        Intent map = shadowOf(console).getNextStartedActivity();
        assertEquals(MapChciActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("client", map.getStringExtra("home"));
    }
}
