package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.mall.entity.ProductInfo;
import com.belviro.hmt.domain.UserInfo;
import com.example.com.belviro.R;

import java.util.List;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The market opens on its home page, which lists the area's new products (at a phone's size the new and hot goods' names and prices show with room) under the mall's red bar; its 分类 tab lists the area's categories under the mall's bar, whose white title reads; the 我的 page's grey bar reads too. A goods' spec sheet with two options shows each option's name directly over its own chips, starts at 1, counts up and adds to the cart; the 购物车 tab shows two shops' goods and their total under a 编辑 that reads on the bar, and 结算 opens the order; the goods detail's cart key opens the cart with each spec's words, and 删除 shows only after 编辑; a store found by the search opens its front page. */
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

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCategoryGoodsSpecSheetStartsAtOneCountsUpAndAddsToTheCart() throws Exception {
        String goods = "{\"state\":0,\"resInfo\":{\"pageFlag\":-1,\"currentPageNo\":1,\"list\":[{\"productId\":7,\"name\":\"高山绿茶\","
                + "\"type\":1,\"sellPrice\":28.5,\"code\":\"T7\"},{\"productId\":8,\"name\":\"红茶\",\"type\":1,\"sellPrice\":30.0,\"code\":\"T8\"}]}}";
        hosts.reply("/product/areaCateProductList", goods);
        hosts.reply("/product/cateProductList20", goods);
        hosts.reply("/productSpec/spec", "{\"state\":0,\"resInfo\":{\"specSku\":\"c1-s1\",\"color\":\"包装\",\"colorNames\":[{\"sku\":\"c1\",\"value\":\"盒装\"},"
                + "{\"sku\":\"c2\",\"value\":\"罐装\"}],\"size\":\"容量\",\"sizeNames\":[{\"sku\":\"s1\",\"value\":\"250g\"},{\"sku\":\"s2\",\"value\":\"500g\"}],"
                + "\"values\":[{\"sku\":\"c1-s1\",\"price\":28.5,\"stock\":5},{\"sku\":\"c2-s2\",\"price\":30.0,\"stock\":3}]}}");
        hosts.reply("/buyCart/inCart", "{\"state\":0,\"stateInfo\":\"success\"}");
        logIn();
        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class).setup().get();
        PhoneSize.tap(market, market.findViewById(R.id.bottom_cp)); // 分类
        ListView list = market.findViewById(R.id.id_right_listview);
        for (int i = 0; i < 300 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PhoneSize.layOut(market);
        View add = list.findViewById(R.id.id_goods_car);
        PhoneSize.assertShownWithRoom(add);
        PhoneSize.tap(market, add);

        View sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        TextView stock = sheet.findViewById(R.id.id_stock);
        for (int i = 0; i < 300 && stock.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        sheet.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        sheet.getRootView().layout(0, 0, 1080, 1920);
        View colours = sheet.findViewById(R.id.item_gv_1), sizes = sheet.findViewById(R.id.item_gv_2);
        TextView colourKey = sheet.findViewById(R.id.item1), sizeKey = sheet.findViewById(R.id.item2);
        assertEquals("包装", colourKey.getText().toString());
        assertEquals("容量", sizeKey.getText().toString());
        assertEquals(List.of("盒装", "罐装"), PhoneSize.wordsShown(colours));
        assertEquals(List.of("250g", "500g"), PhoneSize.wordsShown(sizes));
        assertTrue("each key stands directly over its own chips", colourKey.getBottom() == colours.getTop()
                && colours.getBottom() <= sizeKey.getTop() && sizeKey.getBottom() == sizes.getTop());
        TextView count = sheet.findViewById(R.id.id_count);
        View less = sheet.findViewById(R.id.id_count_down), more = sheet.findViewById(R.id.id_count_up);
        assertEquals("1", count.getText().toString());
        int[] l = new int[2], c = new int[2], m = new int[2];
        less.getLocationInWindow(l);
        count.getLocationInWindow(c);
        more.getLocationInWindow(m);
        assertTrue("−, count and + in one row", l[1] == m[1] && l[0] < c[0] && c[0] < m[0] && more.getWidth() < 1080 / 3);
        PhoneSize.assertShownWithRoom(more);
        more.performClick();
        assertEquals("2", count.getText().toString());
        TextView commit = sheet.findViewById(R.id.id_commit);
        assertEquals("确定", commit.getText().toString());
        PhoneSize.assertShownWithRoom(commit);
        commit.performClick();
        String sent = hosts.take("/buyCart/inCart").getBody().readUtf8();
        assertTrue("the sheet's count: " + sent, sent.matches("(?s).*name=\"amount\"[^\\n]*\\r?\\n(\\S.*\\r?\\n)*\\r?\\n2\\r?\\n.*"));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCartShowsTwoShopsGoodsAndTheirTotalAndChecksOutToTheOrder() throws Exception {
        hosts.reply("/buyCart/showCart21", "{\"state\":0,\"resInfo\":{\"none\":[],\"view\":["
                + "{\"storeId\":8,\"storeName\":\"茶叶铺\",\"couponList\":[],\"buyCarts\":[" + cartGoods(11, "春茶", 14.25, 2) + "," + cartGoods(12, "明前绿茶", 30, 1) + "]},"
                + "{\"storeId\":9,\"storeName\":\"果园\",\"couponList\":[],\"buyCarts\":[" + cartGoods(13, "苹果", 5.5, 2) + "]}]}}");
        hosts.reply("/orders/confirmOrders20", "{\"state\":0,\"resInfo\":{\"totalPrice\":69.5,\"storeBuyCartDtos\":[],\"noDeliver\":[]}}");
        logIn();
        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class).setup().get();
        PhoneSize.tap(market, market.findViewById(R.id.bottom_ac)); // 购物车
        ListView cart = market.findViewById(R.id.list_get);
        for (int i = 0; i < 300 && cart.getAdapter().getCount() < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PhoneSize.layOut(market);
        List<String> shown = PhoneSize.wordsShown(cart);
        assertTrue(shown.toString(), shown.containsAll(List.of("茶叶铺", "春茶", "明前绿茶", "果园", "苹果")));
        for (int key : new int[] {R.id.rl_count_down, R.id.rl_count_up}) { // a row's − and +: a finger's room
            View count = cart.getChildAt(2).findViewById(key); // after the pull header and 茶叶铺: 春茶
            assertTrue(count.isShown() && count.getWidth() >= 144);
        }
        TextView total = market.findViewById(R.id.id_totalmoney);
        assertEquals("¥69.50", total.getText().toString());
        PhoneSize.assertShownWithRoom(total);
        TextView edit = market.findViewById(R.id.top_iv_right3); // 编辑, on the mall's bar
        int bar = ((ColorDrawable) market.findViewById(R.id.rl_top_father).getBackground()).getColor();
        assertTrue("编辑 reads on the bar", edit.isShown() && ColorUtils.calculateContrast(edit.getCurrentTextColor(), bar) >= 3);
        View checkOut = market.findViewById(R.id.check_out);
        PhoneSize.assertShownWithRoom(checkOut);
        assertTrue(checkOut.isEnabled());
        PhoneSize.tap(market, checkOut);

        assertEquals("11,12,13,", ServedHosts.form(hosts.take("/orders/confirmOrders20")).queryParameter("buyCartIds"));
        Intent order = null;
        for (int i = 0; i < 300 && order == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            order = shadowOf(market).getNextStartedActivity();
        }
        assertEquals(CommitOrderActivity.class.getName(), order.getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theGoodsCartKeyOpensTheCartWithEachSpecsWordsAndDeleteOnlyWhenEditing() throws Exception {
        hosts.reply("/buyCart/showCart21", "{\"state\":0,\"resInfo\":{\"none\":[],\"view\":[{\"storeId\":8,\"storeName\":\"茶叶铺\",\"couponList\":[],\"buyCarts\":["
                + cartGoods(11, "春茶", 14.25, 2).replace("}", ",\"type\":1,\"productParams\":\"题字 大号\"}") + ","
                + cartGoods(12, "春茶", 12, 1).replace("}", ",\"type\":1,\"productParams\":\"题字 小号\"}") + "," + cartGoods(13, "明前绿茶", 30, 1) + "]}]}}");
        logIn();
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.start(caller, 101, 0);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        PhoneSize.layOut(detail);
        View cartKey = detail.findViewById(R.id.fl_jumptoshopcar);
        PhoneSize.assertShownWithRoom(cartKey);
        PhoneSize.tap(detail, cartKey);
        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView cart = market.findViewById(R.id.list_get);
        for (int i = 0; i < 300 && cart.getAdapter().getCount() < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PhoneSize.layOut(market);
        List<String> shown = PhoneSize.wordsShown(cart);
        assertTrue(shown.toString(), shown.containsAll(List.of("题字 大号", "题字 小号")));
        View delete = market.findViewById(R.id.id_delete_button);
        assertFalse("删除 hidden outside edit mode", delete.isShown());
        PhoneSize.assertShownWithRoom(market.findViewById(R.id.check_out));

        View edit = market.findViewById(R.id.top_iv_right3); // 编辑
        PhoneSize.assertShownWithRoom(edit);
        assertTrue(edit.isEnabled());
        PhoneSize.tap(market, edit);
        PhoneSize.layOut(market);
        PhoneSize.assertShownWithRoom(delete);
        assertFalse(market.findViewById(R.id.check_out).isShown());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCartGoodsNameOpensItsDetailInItsShop() throws Exception {
        hosts.reply("/buyCart/showCart21", "{\"state\":0,\"resInfo\":{\"none\":[],\"view\":["
                + "{\"storeId\":8,\"storeName\":\"茶叶铺\",\"couponList\":[],\"buyCarts\":[" + cartGoods(11, "春茶", 14.25, 2) + "]}]}}");
        logIn();
        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class).setup().get();
        PhoneSize.tap(market, market.findViewById(R.id.bottom_ac)); // 购物车
        ListView cart = market.findViewById(R.id.list_get);
        for (int i = 0; i < 300 && !PhoneSize.wordsShown(cart).contains("春茶"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            PhoneSize.layOut(market);
        }
        Thread.sleep(600); // the name ignores a tap within half a second of the last
        TextView name = null;
        for (int i = 0; i < cart.getChildCount() && name == null; i++) {
            TextView row = cart.getChildAt(i).findViewById(R.id.id_name);
            if (row != null && row.isShown() && "春茶".equals(row.getText().toString())) name = row;
        }
        name.performClick();

        ProductInfo goods = (ProductInfo) shadowOf(market).getNextStartedActivity().getSerializableExtra("productInfo");
        assertEquals(Integer.valueOf(101), goods.getProductId());
        assertEquals(Integer.valueOf(8), goods.getStoreId());
    }

    @Test
    public void aStoreFoundByTheSearchOpensItsFrontPage() throws Exception {
        String stores = "{\"state\":0,\"resInfo\":{\"pageFlag\":-1,\"currentPageNo\":1,\"list\":[{\"id\":42,\"storeName\":\"老街茶铺\"}]}}";
        hosts.reply("/storeAptitude/storeSearch", stores);
        hosts.reply("/storeAptitude/areaStoreSearch", stores);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        SearchActivity.start(caller, true);
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, shadowOf(caller).getNextStartedActivity()).setup().get();
        search.findViewById(R.id.rl_search_type).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rl_search_store).performClick(); // 商城
        ((EditText) search.findViewById(R.id.ed_search)).setText("茶铺");
        search.findViewById(R.id.tv_search).performClick();
        ListView found = search.findViewById(R.id.lv_search);
        for (int i = 0; i < 300 && found.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        int row = found.getHeaderViewsCount(); // the first store, under the pull header
        found.performItemClick(found.getAdapter().getView(row, null, found), row, found.getAdapter().getItemId(row));
        Intent shop = shadowOf(search).getNextStartedActivity();
        assertEquals(ShopFrontPageActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals("42", shop.getStringExtra(ShopFrontPageActivity.STOREID));
    }

    private static String cartGoods(int id, String name, double price, int amount) {
        return "{\"id\":" + id + ",\"productId\":" + (id + 90) + ",\"productName\":\"" + name + "\",\"sellPrice\":" + price
                + ",\"amount\":" + amount + ",\"totalCount\":20,\"unit\":\"份\",\"selected\":true}";
    }

    /** A buyer whose phone is verified, as the cart and the spec sheet need. */
    private static void logIn() {
        User buyer = new User();
        buyer.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");
        NewApplication.instance.setCurrentUser(buyer);
        NewApplication.instance.setHmtUser(new UserInfo());
        NewApplication.instance.setLogin(true);
    }

    /** The area title and the back picture read on the bar. */
    private static void assertBarReads(MainMarketActivity market, int bar) {
        TextView title = market.findViewById(R.id.tv_today_hot);
        assertTrue("the bar's title reads", ColorUtils.calculateContrast(title.getCurrentTextColor(), bar) >= 3);
        android.graphics.Bitmap back = ((BitmapDrawable) ((ImageView) market.findViewById(R.id.top_iv_left)).getDrawable()).getBitmap();
        assertTrue("back reads on the bar", ColorUtils.calculateContrast(back.getPixel(back.getWidth() / 2, back.getHeight() / 2), bar) >= 3);
    }
}
