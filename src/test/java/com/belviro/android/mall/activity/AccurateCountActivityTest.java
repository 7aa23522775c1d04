package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.GridView;

import com.belviro.android.ServedHosts;
import com.belviro.android.mall.entity.ProductInfo;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The new-goods grid: when its first load fails, pulling it down shows the goods. */
@RunWith(RobolectricTestRunner.class)
public class AccurateCountActivityTest {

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
    public void aRefreshAfterAFailedFirstLoadShowsTheGoods() throws Exception {
        AccurateCountActivity goods = Robolectric.buildActivity(AccurateCountActivity.class).setup().get();
        hosts.take("/product/areaMoreProductList");
        // the first load gets no list (the server answers 404) and ends
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        hosts.reply("/product/areaMoreProductList", "{\"state\":0,\"resInfo\":{\"pageFlag\":-1,\"currentPageNo\":1,"
                + "\"list\":[{\"id\":7,\"name\":\"高山绿茶\",\"sellPrice\":28.5,\"unit\":\"盒\"}]}}");
        goods.onRefresh();
        GridView grid = goods.findViewById(R.id.gv_scroll_content);
        for (int i = 0; i < 300 && grid.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        hosts.take("/product/areaMoreProductList");
        assertNotNull(grid.getAdapter());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("高山绿茶", ((ProductInfo) grid.getAdapter().getItem(0)).getName());
    }
}
