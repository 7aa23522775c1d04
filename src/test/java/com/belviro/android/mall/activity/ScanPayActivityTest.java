package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.belviro.android.ServedHosts;
import com.belviro.android.mall.entity.ShopMipVo;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Paying a shop by its code: the amount typed in yuan is ordered in whole fen. */
@RunWith(RobolectricTestRunner.class)
public class ScanPayActivityTest {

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
    public void ordersTheAmountTypedInFen() throws Exception {
        hosts.reply("/v3/orders/placeScanPayOrder", "{\"state\":1,\"stateInfo\":\"店铺休息中\"}");
        ShopMipVo shop = new ShopMipVo();
        shop.setStoreId(42);
        shop.setStoreName("老街茶铺");
        Activity scanner = Robolectric.buildActivity(Activity.class).setup().get();
        ScanPayActivity.start(scanner, shop, "李四");
        ScanPayActivity pay = Robolectric.buildActivity(ScanPayActivity.class, shadowOf(scanner).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) pay.findViewById(R.id.et_edit_money)).setText("0.29");
        pay.findViewById(R.id.btn_transfer).performClick();

        assertEquals("29", ServedHosts.form(hosts.take("/v3/orders/placeScanPayOrder")).queryParameter("fee"));
    }
}
