package com.belviro.android.mallnew.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P06.1: the new-mall home opens and its "more brands" link lists the area's brand stores. */
@RunWith(RobolectricTestRunner.class)
public class MallMainActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    @Test
    public void moreBrandsListsTheBrandStoresOfTheArea() throws Exception {
        MallMainActivity home = Robolectric.buildActivity(MallMainActivity.class).setup().get();
        assertEquals("中国", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());

        home.findViewById(R.id.tv_brand_more).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BrandStoresActivity.class.getName(), next.getComponent().getClassName());

        hosts.reply("/recommendStore/getRecommendStore", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":["
                + "{\"storeName\":\"老街茶铺\",\"storeId\":42,\"address\":\"新街口1号\",\"distance\":1200}]}");
        BrandStoresActivity stores = Robolectric.buildActivity(BrandStoresActivity.class, next).setup().get();
        RecyclerView list = stores.findViewById(R.id.rv_local_friends);
        for (int i = 0; i < 300 && list.findViewById(R.id.tv_stroe_name) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }

        RecordedRequest request = hosts.take("/recommendStore/getRecommendStore");
        assertEquals("api.shop.example", ServedHosts.url(request).host());
        assertEquals("bbbbbbbb", ServedHosts.form(request).queryParameter("areaLayer"));
        assertEquals("老街茶铺", ((TextView) list.findViewById(R.id.tv_stroe_name)).getText().toString());
    }
}
