package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My coupons are listed, and "use" opens the coupon's shop. */
@RunWith(RobolectricTestRunner.class)
public class MyCouponActivityTest {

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
    public void listsMyCouponsAndUsesOneInItsShop() throws Exception {
        hosts.reply("/businessCoupon/myCoupons", "{\"state\":0,\"resInfo\":[{\"id\":9,\"storeId\":42,\"storeName\":\"老街茶铺\","
                + "\"couponType\":2,\"useCondition\":100,\"usePrice\":10,\"startDate\":\"2026-12-01\",\"endDate\":\"2026-12-31\"}]}");

        MyCouponActivity coupons = Robolectric.buildActivity(MyCouponActivity.class).setup().get();
        ListView list = coupons.findViewById(R.id.id_coupon_list);
        for (int i = 0; i < 300 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        hosts.take("/businessCoupon/myCoupons");
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("老街茶铺", ((TextView) row.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("购物满100.0元立减", ((TextView) row.findViewById(R.id.down_left_up_text)).getText().toString());
        row.findViewById(R.id.id_use).performClick();
        Intent shop = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ShopFrontPageActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("42", shop.getStringExtra(ShopFrontPageActivity.STOREID));
    }
}
