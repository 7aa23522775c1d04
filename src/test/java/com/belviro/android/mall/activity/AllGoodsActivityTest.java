package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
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

/** A shop's 全部商品 lists a category's served goods in a grid of several rows, the last reached by scrolling. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AllGoodsActivityTest {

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
    public void aCategoryShowsItsServedGoodsInRowsThatScroll() throws Exception {
        hosts.reply("/storeCategory/cates", "{\"resInfo\":[{\"categoryName\":\"茶叶\",\"categoryLayer\":\"01\"}]}");
        StringBuilder goods = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            goods.append(i > 1 ? "," : "").append("{\"productId\":").append(i).append(",\"name\":\"绿茶").append(i)
                    .append("\",\"sellPrice\":").append(20 + i).append(",\"type\":0,\"totalCount\":5}");
        }
        hosts.reply("/product/storeCustomProductList",
                "{\"resInfo\":{\"pageFlag\":-1,\"currentPageNo\":1,\"list\":[" + goods + "]}}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AllGoodsActivity.class)
                .putExtra("storeId", "42").putExtra("storeName", "山里茶铺");
        AllGoodsActivity screen = Robolectric.buildActivity(AllGoodsActivity.class, open).setup().get();
        GridView grid = null;
        for (int i = 0; i < 500 && (grid == null || grid.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            grid = screen.findViewById(R.id.gv_scroll_content);
        }
        String asked = hosts.take("/product/storeCustomProductList").getBody().readUtf8();
        assertTrue("the category's goods: " + asked, asked.matches("(?s).*name=\"cateLayer\"[^\\n]*\\r?\\n(\\S.*\\r?\\n)*\\r?\\n01\\r?\\n.*"));
        assertEquals(12, grid.getAdapter().getCount());

        PhoneSize.layOut(screen);
        View first = grid.getChildAt(0), below = null;
        for (int i = 1; i < grid.getChildCount() && below == null; i++) {
            if (grid.getChildAt(i).getTop() >= first.getBottom()) below = grid.getChildAt(i);
        }
        assertTrue("a second row of goods", below != null);
        assertEquals("绿茶1", ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        PhoneSize.assertShownWithRoom(first.findViewById(R.id.tv_sell_price));
        PhoneSize.assertShownWithRoom(below.findViewById(R.id.tv_name));

        View scroll = screen.findViewById(R.id.scroll_view);
        scroll.scrollTo(0, Integer.MAX_VALUE / 2);
        PhoneSize.layOut(screen);
        View last = grid.getChildAt(grid.getChildCount() - 1);
        assertEquals("绿茶12", ((TextView) last.findViewById(R.id.tv_name)).getText().toString());
        PhoneSize.assertShownWithRoom(last.findViewById(R.id.tv_sell_price));
    }

    @Test
    public void theCartKeyOfAGoodsWithoutSpecsAddsOne() throws Exception {
        hosts.reply("/storeCategory/cates", "{\"resInfo\":[{\"categoryName\":\"茶叶\",\"categoryLayer\":\"01\"}]}");
        hosts.reply("/product/storeCustomProductList", "{\"resInfo\":{\"pageFlag\":-1,\"currentPageNo\":1,\"list\":["
                + "{\"productId\":7,\"name\":\"绿茶\",\"sellPrice\":28,\"type\":0,\"totalCount\":5}]}}");
        hosts.reply("/buyCart/inCart", "{\"state\":0,\"stateInfo\":\"success\"}");
        NewApplication.instance.setCurrentUser(new User());
        NewApplication.instance.setLogin(true);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AllGoodsActivity.class)
                .putExtra("storeId", "42").putExtra("storeName", "山里茶铺");
        AllGoodsActivity screen = Robolectric.buildActivity(AllGoodsActivity.class, open).setup().get();
        GridView grid = null;
        for (int i = 0; i < 500 && (grid == null || grid.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            grid = screen.findViewById(R.id.gv_scroll_content);
        }
        PhoneSize.layOut(screen);
        grid.getChildAt(0).findViewById(R.id.iv_shop_car).performClick();

        String sent = hosts.take("/buyCart/inCart").getBody().readUtf8();
        assertTrue("one of the goods: " + sent, sent.matches("(?s).*name=\"amount\"[^\\n]*\\r?\\n(\\S.*\\r?\\n)*\\r?\\n1\\r?\\n.*"));
    }
}
