package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** P06.2: the market opens on its home page, which lists the area's new products; its 分类 tab lists the area's categories. */
@RunWith(RobolectricTestRunner.class)
public class MainMarketActivityTest {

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
    public void homeListsTheNewProductsOfTheArea() throws Exception {
        hosts.reply("/product/areaProductList", "{\"state\":0,\"resInfo\":[{\"id\":7,\"name\":\"高山绿茶\","
                + "\"sellPrice\":28.5,\"marketPrice\":32.0,\"discount\":8.9,\"unit\":\"盒\"}]}");

        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class).setup().get();
        GridView newProducts = null;
        for (int i = 0; i < 300 && (newProducts == null || newProducts.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            newProducts = market.findViewById(R.id.gv1);
        }

        RecordedRequest request = hosts.take("/product/areaProductList");
        assertEquals("api.shop.example", ServedHosts.url(request).host());
        View item = newProducts.getAdapter().getView(0, null, newProducts);
        assertEquals("高山绿茶", ((TextView) item.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void categoriesTabShowsTheServedCategoriesWithRoom() throws Exception {
        hosts.reply("/productCategory/areaListCates", "{\"state\":0,\"resInfo\":[{\"text\":\"蔬菜水果\",\"layer\":\"a1\"},"
                + "{\"text\":\"粮油副食\",\"layer\":\"a2\"},{\"text\":\"茶叶特产\",\"layer\":\"a3\"}]}");

        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class).setup().get();
        market.findViewById(R.id.bottom_cp).performClick();
        ListView categories = market.findViewById(R.id.id_left_listview);
        for (int i = 0; i < 300 && categories.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        PhoneSize.layOut(market);
        String[] served = {"蔬菜水果", "粮油副食", "茶叶特产"};
        assertEquals(served.length, categories.getChildCount());
        for (int i = 0; i < served.length; i++) {
            TextView name = categories.getChildAt(i).findViewById(R.id.id_category);
            assertEquals(served[i], name.getText().toString());
            PhoneSize.assertShownWithRoom(name);
        }
    }
}
