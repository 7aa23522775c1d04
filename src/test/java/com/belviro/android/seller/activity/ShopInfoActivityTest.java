package com.belviro.android.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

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

/** P06.14: the seller's shop info page loads the shop's name, contact and e-mail for editing. */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {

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
    public void loadsTheShopInfo() throws Exception {
        hosts.reply("/storeAptitude/getStoreInfo", "{\"state\":0,\"resInfo\":{\"id\":42,\"storeName\":\"老街茶铺\","
                + "\"connected\":\"王宁\",\"email\":\"tea@shop.example\",\"longitude\":118.78,\"latitude\":32.04,"
                + "\"detailAddress\":\"新街口1号\",\"layerAddress\":\"江苏省南京市\"}}");

        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        TextView name = info.findViewById(R.id.id_info_shop_name);
        for (int i = 0; i < 300 && name.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("api.shop.example", ServedHosts.url(hosts.take("/storeAptitude/getStoreInfo")).host());
        assertEquals("老街茶铺", name.getText().toString());
        assertEquals("王宁", ((TextView) info.findViewById(R.id.id_info_shopper)).getText().toString());
    }
}
