package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.ServedHosts;
import com.belviro.android.mall.entity.ConfirmOrderEntity;
import com.belviro.paylibrary.activity.HmPaymentChoiceActivity;
import com.example.com.belviro.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

/**
 * Ordering shows the store, the amount to pay and its pay modes, fills in my last delivery
 * address, and an order placed with online payment (picked in the footer) by tapping 提交订单 goes
 * on to pay; the footer starts on 货到付款, the mode each store row starts on, so a store that
 * offers only 货到付款 goes to the order list.
 */
@RunWith(RobolectricTestRunner.class)
public class CommitOrderActivityTest {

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
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void showsTheAmountAndMyAddress() throws Exception {
        CommitOrderActivity commit = open("[{\"type\":0},{\"type\":2}]");
        ListView list = commit.findViewById(R.id.lv_pay_mode);
        assertEquals("王宁", ((TextView) list.findViewById(R.id.tv_receiver)).getText().toString());
        assertEquals("江苏省南京市新街口1号", ((TextView) list.findViewById(R.id.tv_address)).getText().toString());
        assertEquals("￥33.50", ((TextView) list.findViewById(R.id.tv_should_pay)).getText().toString());
        assertEquals("茶叶铺", ((TextView) list.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals(2, ((ViewGroup) list.findViewById(R.id.cus_pay_mode)).getChildCount());

        // The pay way footer sits below the rows: the list is laid out tall enough to hold it, as scrolling down does.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        list.findViewById(R.id.rb_online).performClick();
        Intent pay = submit(commit);
        assertTrue(hosts.take("/orders/appSubmitOrder").getBody().readUtf8().contains("\"payWay\":\"ONLINE\""));
        assertNotNull(pay);
        assertEquals(HmPaymentChoiceActivity.class.getName(), pay.getComponent().getClassName());
    }

    @Test
    public void aStoreThatTakesOnlyCashOnDeliveryGoesToTheOrderList() throws Exception {
        CommitOrderActivity commit = open("[{\"type\":2}]");
        Intent next = submit(commit);
        assertTrue(hosts.take("/orders/appSubmitOrder").getBody().readUtf8().contains("\"payWay\":\"COD\""));
        assertNotNull(next);
        assertEquals(OrderListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(commit.isFinishing());
    }

    /** The order screen for one store with the given pay modes, as the cart opens it, once my last address has come. */
    private CommitOrderActivity open(String payManages) throws Exception {
        hosts.reply("/address/getLastAddress", "{\"state\":0,\"resInfo\":{\"id\":5,\"areaLayer\":\"hd01\","
                + "\"address\":\"江苏省南京市\",\"detailedAddress\":\"新街口1号\",\"recipient\":\"王宁\",\"mobile\":\"13800000000\"}}");
        ConfirmOrderEntity order = new Gson().fromJson("{\"resInfo\":{\"totalPrice\":28.5,\"deliverPrice\":5,"
                + "\"shouldPrice\":33.5,\"storeBuyCartDtos\":[{\"storeId\":8,\"storeName\":\"茶叶铺\",\"deliverFee\":5,"
                + "\"buyCarts\":[{\"productName\":\"春茶\",\"amount\":2,\"sellPrice\":14.25}],\"payManages\":" + payManages + "}],"
                + "\"noDeliver\":[]}}", ConfirmOrderEntity.class);
        Activity cart = Robolectric.buildActivity(Activity.class).setup().get();
        CommitOrderActivity.start(cart, order, "42", "7", false);
        Intent intent = shadowOf(cart).getNextStartedActivity();

        CommitOrderActivity commit = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();
        TextView receiver = commit.findViewById(R.id.lv_pay_mode).findViewById(R.id.tv_receiver);
        for (int i = 0; i < 300 && receiver.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        hosts.take("/address/getLastAddress");
        return commit;
    }

    /** Taps 提交订单 and returns the screen it goes on to once the order is placed. */
    private Intent submit(CommitOrderActivity commit) throws Exception {
        hosts.reply("/orders/appSubmitOrder", "{\"state\":0,\"resInfo\":{\"orderIds\":\"91\",\"price\":33.5,\"balance\":0}}");
        ArrayList<View> submit = new ArrayList<>();
        commit.getWindow().getDecorView().findViewsWithText(submit, "提交订单", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, submit.size());
        assertTrue(submit.get(0).isShown());
        submit.get(0).performClick();
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            next = shadowOf(commit).getNextStartedActivity();
        }
        return next;
    }
}
