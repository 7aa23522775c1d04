package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.belviro.android.common.activity.NewApplication;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An H5 mini-app opens its page with the user's sign-on ticket. */
@RunWith(RobolectricTestRunner.class)
public class ChessWebActivityTest {

    @Test
    public void theMiniAppPageLoadsWithTheTicket() {
        NewApplication.instance.setLogin(true);
        NewApplication.instance.setTicketKey("TK1");

        ChessWebActivity chess = Robolectric.buildActivity(ChessWebActivity.class,
                new Intent().putExtra("url", "http://chess.example/pages/index/index")).setup().get();

        WebView page = (WebView) ((FrameLayout) chess.findViewById(R.id.webRoot)).getChildAt(0);
        assertEquals("http://chess.example/pages/index/index?SSOID=TK1", shadowOf(page).getLastLoadedUrl());
    }
}
