package com.belviro.android.hmt.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.entity.GroupChatShare;
import com.belviro.android.news.activity.TotalCloudActivity;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shared link's page switches platforms through the bridge only while it is the app's own news page. */
@RunWith(RobolectricTestRunner.class)
public class ShareDetailActivityTest {

    @Test
    public void onlyTheOwnNewsPageSwitchesPlatform() {
        GroupChatShare share = new GroupChatShare();
        share.setTitle("分享");
        share.setTitleurl("http://other.example/page.html");
        ShareDetailActivity screen = Robolectric.buildActivity(ShareDetailActivity.class,
                new Intent().putExtra("groupChatShare", share)).setup().get();
        WebView web = screen.findViewById(R.id.news_detail_webView);

        screen.goToPlat("TRADE");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());

        web.loadUrl(MyApplication.INFO_DETAIL + "/phone/loadInfo.vhtm?infoId=1&type=1");
        screen.goToPlat("TRADE");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(TotalCloudActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
