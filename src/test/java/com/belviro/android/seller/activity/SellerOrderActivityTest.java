package com.belviro.android.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Under the bar (back, 我的订单, 搜索订单), the seller's "to ship" tab lists the orders waiting to be shipped, each with a ship button. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SellerOrderActivityTest {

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
    public void theToShipTabListsOrdersToShip() throws Exception {
        SellerOrderActivity orders = Robolectric.buildActivity(SellerOrderActivity.class).setup().get();
        hosts.take("/orders/getOrdersListByState");
        hosts.reply("/orders/getOrdersListByState", "{\"state\":0,\"resInfo\":{\"isLastPage\":1,\"pageNo\":1,\"list\":["
                + "{\"orderId\":3,\"orderCode\":\"20261214001\",\"orderState\":\"WAITCONFIRM\","
                + "\"items\":[{\"productName\":\"高山绿茶\",\"productPrice\":\"28.5\",\"amount\":1}]}]}}");

        TabLayout tabs = orders.findViewById(R.id.tablayout);
        assertEquals("待发货", tabs.getTabAt(2).getText().toString());
        tabs.getTabAt(2).select();
        ListView list = null;
        for (int i = 0; i < 300 && list == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            list = listWithRows(orders.findViewById(R.id.vp_view));
        }

        assertEquals("2", ServedHosts.form(hosts.take("/orders/getOrdersListByState")).queryParameter("state"));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("待发货", ((TextView) row.findViewById(R.id.tv_order_title)).getText().toString());
        assertEquals("发货", ((TextView) row.findViewById(R.id.tv_button2)).getText().toString());
        PhoneSize.assertOnScreenWithRoom(orders, R.id.lybacTop, R.id.tTopTv, R.id.ly_search_order);
        assertEquals("我的订单", ((TextView) orders.findViewById(R.id.tTopTv)).getText().toString());
        for (int id : new int[] {R.id.lybacTop, R.id.tTopTv, R.id.ly_search_order}) {
            assertTrue(PhoneSize.above(orders.findViewById(id), tabs));
        }
    }

    @Test
    public void theOrdersLoadAgainAfterTheScreenTurns() throws Exception {
        hosts.reply("/orders/getOrdersListByState", "{\"state\":0,\"resInfo\":{\"isLastPage\":1,\"pageNo\":1,\"list\":["
                + "{\"orderId\":3,\"orderCode\":\"20261214001\",\"orderState\":\"WAITCONFIRM\","
                + "\"items\":[{\"productName\":\"高山绿茶\",\"productPrice\":\"28.5\",\"amount\":1}]}]}}");
        ActivityController<SellerOrderActivity> controller = Robolectric.buildActivity(SellerOrderActivity.class).setup();
        ListView list = null;
        for (int i = 0; i < 300 && list == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            list = listWithRows(controller.get().findViewById(R.id.vp_view));
        }

        controller.recreate();
        list = null;
        for (int i = 0; i < 300 && list == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            list = listWithRows(controller.get().findViewById(R.id.vp_view));
        }

        assertTrue("the shown tab lists its order again", list != null);
    }

    @Test
    public void aTabWithoutOrdersSaysSo() throws Exception {
        SellerOrderActivity orders = Robolectric.buildActivity(SellerOrderActivity.class).setup().get();
        hosts.take("/orders/getOrdersListByState");
        hosts.reply("/orders/getOrdersListByState", "{\"state\":0,\"resInfo\":{\"isLastPage\":-1,\"pageNo\":1,\"list\":[]}}");

        ((TabLayout) orders.findViewById(R.id.tablayout)).getTabAt(2).select();
        View none = null;
        for (int i = 0; i < 300 && none == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            none = shown(orders.findViewById(R.id.vp_view), R.id.ly_no_order);
        }

        assertNotNull("the no-orders view", none);
        assertEquals("去逛逛", ((TextView) none.findViewById(R.id.tv_go_shop)).getText().toString());
    }

    private static View shown(View view, int id) {
        if (view.getId() == id) {
            return view.getVisibility() == View.VISIBLE ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shown(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static ListView listWithRows(View view) {
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            return list.getAdapter() != null && list.getAdapter().getCount() > 2 ? list : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listWithRows(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
