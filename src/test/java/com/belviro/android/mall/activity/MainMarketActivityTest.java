package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.hmt.domain.UserInfo;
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

/** P06.2: the market opens on its home page, which lists the area's new products (at a phone's size the new and hot goods' names and prices show with room) under the mall's red bar; its 分类 tab lists the area's categories under the mall's bar, whose white title reads; the 我的 page's grey bar reads too. */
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
    public void homeShowsTheServedNewAndHotGoodsNamesAndPricesWithRoom() throws Exception {
        StringBuilder goods = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            goods.append(i > 1 ? "," : "").append("{\"id\":").append(i).append(",\"name\":\"高山绿茶").append(i)
                    .append("\",\"sellPrice\":28.5,\"marketPrice\":32.0,\"discount\":8.9,\"unit\":\"盒\"}");
        }
        hosts.reply("/product/areaProductList", "{\"state\":0,\"resInfo\":[" + goods + "]}");

        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class).setup().get();
        GridView newGoods = market.findViewById(R.id.gv1);
        GridView hotGoods = market.findViewById(R.id.gv3);
        for (int i = 0; i < 300 && (newGoods.getAdapter() == null || hotGoods.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        PhoneSize.layOut(market);
        for (GridView grid : new GridView[] {newGoods, hotGoods}) {
            assertEquals(6, grid.getChildCount());
            for (int i = 0; i < 6; i++) {
                View cell = grid.getChildAt(i);
                cell.requestRectangleOnScreen(new android.graphics.Rect(0, 0, cell.getWidth(), cell.getHeight()), true);
                PhoneSize.layOut(market);
                TextView name = cell.findViewById(R.id.tv_name);
                assertEquals("高山绿茶" + (i + 1), name.getText().toString());
                PhoneSize.assertShownWithRoom(name);
                PhoneSize.assertShownWithRoom(cell.findViewById(R.id.tv_sell_price));
            }
        }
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
        TextView title = market.findViewById(R.id.tv_today_hot); // white words on the mall's bar
        int bar = ((ColorDrawable) market.findViewById(R.id.rl_top_father).getBackground()).getColor();
        assertTrue("the bar's title reads", ColorUtils.calculateContrast(title.getCurrentTextColor(), bar) >= 3);
        TextView changeArea = (TextView) ((android.view.ViewGroup) market.findViewById(R.id.rl_top)).getChildAt(0); // 切换地区
        assertTrue("切换地区 reads on the bar", ColorUtils.calculateContrast(changeArea.getCurrentTextColor(), bar) >= 3);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theBarIsTheMallsRedOnFirstOpenAndReadsOnTheMinePage() throws Exception {
        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class).setup().get();
        PhoneSize.layOut(market);
        int bar = ((ColorDrawable) market.findViewById(R.id.rl_top_father).getBackground()).getColor();
        assertEquals(market.getResources().getColor(R.color.mall_bg), bar);
        TextView changeArea = (TextView) ((android.view.ViewGroup) market.findViewById(R.id.rl_top)).getChildAt(0); // 切换地区
        assertTrue("切换地区 reads on the bar", ColorUtils.calculateContrast(changeArea.getCurrentTextColor(), bar) >= 3);
        assertBarReads(market, bar);

        User buyer = new User();
        buyer.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");
        NewApplication.instance.setCurrentUser(buyer);
        NewApplication.instance.setHmtUser(new UserInfo());
        NewApplication.instance.setLogin(true);
        PhoneSize.tap(market, market.findViewById(R.id.bottom_ia)); // 我的
        PhoneSize.layOut(market);
        assertEquals("买家369", ((TextView) market.findViewById(R.id.tv_today_hot)).getText().toString());
        assertBarReads(market, ((ColorDrawable) market.findViewById(R.id.rl_top_father).getBackground()).getColor());
    }

    /** The area title and the back picture read on the bar. */
    private static void assertBarReads(MainMarketActivity market, int bar) {
        TextView title = market.findViewById(R.id.tv_today_hot);
        assertTrue("the bar's title reads", ColorUtils.calculateContrast(title.getCurrentTextColor(), bar) >= 3);
        android.graphics.Bitmap back = ((BitmapDrawable) ((ImageView) market.findViewById(R.id.top_iv_left)).getDrawable()).getBitmap();
        assertTrue("back reads on the bar", ColorUtils.calculateContrast(back.getPixel(back.getWidth() / 2, back.getHeight() / 2), bar) >= 3);
    }
}
