package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.TypedValue;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** My orders; at a phone's size its tabs read, and the "to pay" tab lists the unpaid orders with their shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class OrderListActivityTest {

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
    public void theToPayTabListsMyUnpaidOrders() throws Exception {
        OrderListActivity orders = Robolectric.buildActivity(OrderListActivity.class).setup().get();
        hosts.take("/orders/orderShow");
        hosts.reply("/orders/orderShow", "{\"state\":0,\"resInfo\":{\"pageFlag\":-1,\"currentPageNo\":1,\"list\":["
                + "{\"id\":3,\"code\":20261214001,\"orderState\":\"NOPAY\",\"storeName\":\"老街茶铺\",\"payableFee\":28.5,"
                + "\"items\":[{\"amount\":1,\"productName\":\"高山绿茶\",\"productPrice\":28.5}]}]}}");

        TabLayout tabs = orders.findViewById(R.id.tablayout);
        assertEquals("待付款", tabs.getTabAt(1).getText().toString());
        PhoneSize.layOut(orders);
        PhoneSize.assertShownWithRoom(tabs);
        // a tab's word is at least a 12sp line high (the tab text's two-line size) and whole
        float line = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, orders.getResources().getDisplayMetrics());
        for (int i = 0; i < tabs.getTabCount(); i++) {
            TextView word = wordOf(tabs.getTabAt(i).view);
            assertTrue(word.getText() + " shown with room and a line's height", word.isShown() && word.getHeight() >= line
                    && word.getLayout().getEllipsisCount(0) == 0 && word.getLayout().getHeight() <= word.getHeight());
        }
        tabs.getTabAt(1).select();
        ListView list = null;
        for (int i = 0; i < 300 && list == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            list = listWithRows(orders.findViewById(R.id.viewpage));
        }

        assertEquals("1", ServedHosts.form(hosts.take("/orders/orderShow")).queryParameter("status"));
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("老街茶铺", ((TextView) row.findViewById(R.id.tv_store_name)).getText().toString());
        assertEquals("待支付", ((TextView) row.findViewById(R.id.tv_order_title)).getText().toString());
    }

    private static TextView wordOf(ViewGroup tab) {
        for (int i = 0; i < tab.getChildCount(); i++) {
            if (tab.getChildAt(i) instanceof TextView) return (TextView) tab.getChildAt(i);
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
