package com.belviro.kotlin.buscard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.hmt.card.CardBookActivity;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The card book tab of the card home shows how many cards I have collected; the card book lists them. */
@RunWith(RobolectricTestRunner.class)
public class BusinessCardPackFragmentTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        HdApiConstants.INSTANCE.setAREA_HOST(hosts.server.url("/").toString());
        // read into news.UrlConstants when the card book first asks, after this
        MyApplication.MALL_GW = hosts.server.url("").toString().replaceAll("/$", "");
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void loadsMyCollectedCards() throws Exception {
        hosts.reply("/hmcsSelfCard/authority/check", "{\"code\":1,\"message\":\"no\"}");
        hosts.reply("/hmcsSelfCard/v1/getCollection", "{\"state\":0,\"resInfo\":{\"collectionCount\":3,\"collections\":["
                + "{\"id\":1,\"selfCardId\":12,\"type\":2,\"realName\":\"王宁\",\"cardPicUrl\":\"http://img.example/a.jpg\"}]}}");

        BusCardMainActivity home = Robolectric.buildActivity(BusCardMainActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        for (int i = 0; i < 300 && tabs.getTabCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        tabs.getTabAt(1).select();
        TextView count = null;
        for (int i = 0; i < 300 && (count == null || count.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            count = home.findViewById(R.id.ivCardNum);
        }

        assertEquals("1", ServedHosts.form(hosts.take("/hmcsSelfCard/v1/getCollection")).queryParameter("currentPage"));
        assertEquals("(3张)", count.getText().toString());

        // the card book screen lists the same cards, a thumbnail strip under the big ones
        CardBookActivity book = Robolectric.buildActivity(CardBookActivity.class, new Intent(home, CardBookActivity.class)).setup().get();
        RecyclerView strip = book.findViewById(R.id.rv_bottom);
        for (int i = 0; i < 300 && strip.getChildCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, strip.getChildCount());
    }

    @Test
    public void aLaterPageWithNoCardsKeepsTheLoadedOnes() throws Exception {
        hosts.reply("/hmcsSelfCard/authority/check", "{\"code\":1,\"message\":\"no\"}");
        hosts.reply("/hmcsSelfCard/v1/getCollection", "{\"state\":0,\"resInfo\":{\"collectionCount\":3,\"collections\":["
                + "{\"id\":1,\"selfCardId\":12,\"type\":2,\"realName\":\"王宁\",\"cardPicUrl\":\"http://img.example/a.jpg\"}]}}");
        BusCardMainActivity home = Robolectric.buildActivity(BusCardMainActivity.class).setup().get();
        TabLayout tabs = home.findViewById(R.id.tabLayout);
        for (int i = 0; i < 300 && tabs.getTabCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        tabs.getTabAt(1).select();
        TextView count = null;
        for (int i = 0; i < 300 && (count == null || count.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            count = home.findViewById(R.id.ivCardNum);
        }
        hosts.take("/hmcsSelfCard/v1/getCollection");

        // load-more asks for page 2, which comes back without a list
        hosts.reply("/hmcsSelfCard/v1/getCollection", "{\"state\":0,\"resInfo\":{\"collectionCount\":3,\"collections\":null}}");
        BusinessCardPackFragment pack = (BusinessCardPackFragment) home.getListFragment().get(1);
        pack.setCurrentPage(2);
        pack.getData();
        hosts.take("/hmcsSelfCard/v1/getCollection");
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("(3张)", count.getText().toString());
    }
}
