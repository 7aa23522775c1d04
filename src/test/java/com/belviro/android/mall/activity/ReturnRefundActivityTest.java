package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.seller.activity.SellerOrderDetailActivity;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The seller opens a waiting return request from the order's detail and reads the buyer's
 * reason and explanation beside their keys, above 拒绝/同意; at a phone's size (1080x1920).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReturnRefundActivityTest {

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
    public void theSellerReadsTheBuyersReason() throws Exception {
        hosts.reply("/orders/orderDetailBack", "{\"state\":0,\"resInfo\":{\"buyerName\":\"王宁\",\"orderStateName\":\"退款中\","
                + "\"afterSaleState\":0,\"ordersContactInfo\":{\"recipients\":\"王宁\",\"address\":\"义乌市\",\"mobile\":\"13800000000\"},"
                + "\"orders\":{\"code\":1024,\"orderState\":\"PAYED\",\"totalPrice\":28.5},\"coupon\":{},\"items\":[]}}");
        hosts.reply("/v3/ordersAfterSale/findByOrderId", "{\"state\":0,\"resInfo\":{\"state\":0,\"reason\":\"商品破损\","
                + "\"description\":\"杯口有裂纹\",\"endTime\":\"2026-12-20 10:00\",\"items\":[]}}");
        Intent detail = new Intent(RuntimeEnvironment.getApplication(), SellerOrderDetailActivity.class).putExtra("orderId", 1024);
        SellerOrderDetailActivity order = Robolectric.buildActivity(SellerOrderDetailActivity.class, detail).setup().get();
        View look = order.findViewById(R.id.tv_look_manage);
        // the link shows from the start; the order's reply gives it its tap
        for (int i = 0; i < 300 && !look.hasOnClickListeners(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        look.performClick();
        Intent opened = shadowOf(order).getNextStartedActivity();

        ReturnRefundActivity refund = Robolectric.buildActivity(ReturnRefundActivity.class, opened).setup().get();
        TextView reason = refund.findViewById(R.id.tv_reason_right);
        for (int i = 0; i < 300 && reason.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("1024", ServedHosts.form(hosts.take("/v3/ordersAfterSale/findByOrderId")).queryParameter("orderId"));
        PhoneSize.assertOnScreenWithRoom(refund, R.id.tv_reason_left, R.id.tv_reason_right, R.id.tv_explain_top,
                R.id.tv_explain_bottom, R.id.sell_refund_tv_decline, R.id.sell_refund_tv_gree);
        TextView key = refund.findViewById(R.id.tv_reason_left);
        assertEquals("退款原因：商品破损", key.getText().toString() + reason.getText());
        assertTrue("the reason stands beside its key", reason.getLeft() >= key.getRight() && sameRow(key, reason));
        assertEquals("杯口有裂纹", ((TextView) refund.findViewById(R.id.tv_explain_bottom)).getText().toString());
    }

    @Test
    public void aRecordThatFailsToLoadIsToldOf() throws Exception {
        Intent refundOf = new Intent(RuntimeEnvironment.getApplication(), ReturnRefundActivity.class)
                .putExtra("orderId", 1024).putExtra("isSeller", true);
        Robolectric.buildActivity(ReturnRefundActivity.class, refundOf).setup();
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("1024", ServedHosts.form(hosts.take("/v3/ordersAfterSale/findByOrderId")).queryParameter("orderId"));
        assertNotNull("the failed request is told of", ShadowToast.getLatestToast());
    }

    private static boolean sameRow(View a, View b) {
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationInWindow(at);
        b.getLocationInWindow(bt);
        return at[1] == bt[1];
    }
}
