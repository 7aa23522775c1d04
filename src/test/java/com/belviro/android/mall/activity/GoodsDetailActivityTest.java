package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P06.4: a product's detail page loads the product by its id and shows its name and price. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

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
    public void showsTheProduct() throws Exception {
        hosts.reply("/product/detail20", "{\"state\":0,\"resInfo\":{\"currentDate\":\"2026-12-14 10:00:00\",\"goodsCount\":0,"
                + "\"proDetail\":{\"id\":\"7\",\"name\":\"高山绿茶\",\"sellPrice\":\"28.5\",\"marketPrice\":\"32\","
                + "\"currentAmount\":50,\"unit\":\"盒\",\"storeId\":\"42\",\"images\":[]}}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.start(caller, 7, 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView name = null;
        for (int i = 0; i < 300 && (name == null || name.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            name = detail.findViewById(R.id.goodsName);
        }

        assertEquals("7", ServedHosts.form(hosts.take("/product/detail20")).queryParameter("pid"));
        assertEquals("高山绿茶", name.getText().toString());
        assertEquals("28.50", ((TextView) detail.findViewById(R.id.goods_price)).getText().toString());
    }
}
