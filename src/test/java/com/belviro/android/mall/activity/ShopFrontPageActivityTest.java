package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.GloableVarShareprefrence;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.com.belviro.R;
import com.flyco.tablayout.SlidingTabLayout;

import okhttp3.HttpUrl;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Visiting a shop shows its front page: name and opening hours, its coupons, and its goods a page of fifteen at a time. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShopFrontPageActivityTest {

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
    public void showsTheShop() throws Exception {
        hosts.reply("/storeAptitude/enterStoreDetail", "{\"state\":0,\"resInfo\":{\"storeId\":\"42\",\"open\":true,"
                + "\"storeName\":\"老街茶铺\",\"startDate\":\"08:00\",\"endDate\":\"21:00\",\"userName\":\"hd42\"}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopFrontPageActivity.start(caller, "42");
        Intent intent = shadowOf(caller).getNextStartedActivity();

        ShopFrontPageActivity shop = Robolectric.buildActivity(ShopFrontPageActivity.class, intent).setup().get();
        TextView name = shop.findViewById(R.id.fg_tv_shop_name);
        for (int i = 0; i < 300 && name.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("42", ServedHosts.form(hosts.take("/storeAptitude/enterStoreDetail")).queryParameter("storeId"));
        assertEquals("老街茶铺", name.getText().toString());
        assertEquals("营业时间：08:00-21:00", ((TextView) shop.findViewById(R.id.fg_tv_shop_time)).getText().toString());
    }

    @Test
    public void theGoodsTabListsTheShopsGoodsFifteenAPage() throws Exception {
        hosts.reply("/appProductForStore/getProByCateId", "{\"state\":0,\"resInfo\":[{\"proId\":7,\"proName\":\"高山绿茶\","
                + "\"marketPrice\":32.0,\"sellPrice\":28.5}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopFrontPageActivity.start(caller, "42");

        ShopFrontPageActivity shop = Robolectric.buildActivity(ShopFrontPageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView goods = shop.findViewById(R.id.whole_recyclerView);
        for (int i = 0; i < 300 && goods.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        HttpUrl asked = ServedHosts.form(hosts.take("/appProductForStore/getProByCateId"));
        assertEquals("15", asked.queryParameter("pageSize"));
        assertEquals("1", asked.queryParameter("pageNo"));
        assertEquals(1, goods.getAdapter().getItemCount());
    }

    @Test
    public void theGoodsShowTwoRowsUnderTheCouponRowAndDraggingToTheLastOfSixteenAsksTheNextPage() throws Exception {
        StringBuilder goods16 = new StringBuilder();
        for (int i = 1; i <= 16; i++) {
            goods16.append(i > 1 ? "," : "").append("{\"proId\":").append(i).append(",\"proName\":\"高山绿茶").append(i)
                    .append("\",\"marketPrice\":32.0,\"sellPrice\":28.5}");
        }
        hosts.reply("/appProductForStore/getProByCateId", "{\"state\":0,\"resInfo\":[" + goods16 + "]}");
        hosts.reply("/businessCoupon/buycartCouponList", "{\"state\":0,\"resInfo\":[{\"id\":3,\"usePrice\":5.0,"
                + "\"useCondition\":\"50\"},{\"id\":4,\"usePrice\":20.0,\"useCondition\":\"200\"},{\"id\":5,"
                + "\"usePrice\":50.0,\"useCondition\":\"500\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopFrontPageActivity.start(caller, "42");
        ShopFrontPageActivity shop = Robolectric.buildActivity(ShopFrontPageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView goods = shop.findViewById(R.id.whole_recyclerView);
        RecyclerView coupons = shop.findViewById(R.id.fg_recy);
        for (int i = 0; i < 300 && (goods.getAdapter().getItemCount() < 16 || coupons.getAdapter().getItemCount() < 3); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("1", ServedHosts.form(hosts.take("/appProductForStore/getProByCateId")).queryParameter("pageNo"));

        PhoneSize.layOut(shop);
        assertTrue(rowsShown(goods) + " goods rows shown at once", rowsShown(goods) >= 2);
        assertEquals("the coupon strip is one row high", coupons.getChildAt(0).getHeight(), coupons.getHeight());

        // a person drags up the part of the goods shown: the shop's header scrolls away above the tabs
        Rect seen = new Rect();
        int[] at = new int[2];
        for (int i = 0; i < 6 && !shownWhole(goods.findViewHolderForAdapterPosition(15)); i++) {
            goods.getGlobalVisibleRect(seen);
            goods.getLocationInWindow(at);
            PhoneSize.drag(shop, goods, (seen.bottom - at[1] - seen.height() / 10f) / goods.getHeight(),
                    (seen.top - at[1] + seen.height() / 10f) / goods.getHeight());
            shadowOf(Looper.getMainLooper()).idle();
            PhoneSize.layOut(shop);
        }
        assertTrue("the last goods shown", shownWhole(goods.findViewHolderForAdapterPosition(15)));
        PhoneSize.assertShownWithRoom(shop.findViewById(R.id.fg_tab));
        goods.getGlobalVisibleRect(seen);
        shop.findViewById(R.id.mBottom).getLocationInWindow(at);
        assertEquals("the goods take the room down to the shop's bottom bar", at[1], seen.bottom);
        PhoneSize.frame(shop);
        assertEquals("2", ServedHosts.form(hosts.take("/appProductForStore/getProByCateId")).queryParameter("pageNo"));
    }

    private static int rowsShown(RecyclerView goods) {
        int shown = 0;
        for (int i = 0; i < goods.getChildCount(); i++) {
            if (shownWhole(goods.getChildViewHolder(goods.getChildAt(i)))) shown++;
        }
        return shown;
    }

    private static boolean shownWhole(RecyclerView.ViewHolder goods) {
        Rect seen = new Rect();
        return goods != null && goods.itemView.getGlobalVisibleRect(seen) && seen.height() == goods.itemView.getHeight() && seen.bottom <= 1920;
    }

    @Test
    public void theCouponStripShowsTheShopsCoupons() throws Exception {
        hosts.reply("/businessCoupon/buycartCouponList", "{\"state\":0,\"resInfo\":[{\"id\":3,\"usePrice\":5.0,"
                + "\"useCondition\":\"50\"},{\"id\":4,\"usePrice\":20.0,\"useCondition\":\"200\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopFrontPageActivity.start(caller, "42");

        ShopFrontPageActivity shop = Robolectric.buildActivity(ShopFrontPageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView strip = shop.findViewById(R.id.fg_recy);
        for (int i = 0; i < 300 && strip.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("42", ServedHosts.form(hosts.take("/businessCoupon/buycartCouponList")).queryParameter("storeId"));
        assertEquals(2, strip.getAdapter().getItemCount());
        assertEquals("满50元可用", ((TextView) strip.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_coupon_content)).getText().toString());
    }

    @Test
    public void aLoggedInPersonCollectsACouponFromTheStrip() throws Exception {
        GloableVarShareprefrence.saveIsLogin(NewApplication.instance, true);
        hosts.reply("/businessCoupon/buycartCouponList", "{\"state\":0,\"resInfo\":[{\"id\":3,\"usePrice\":5.0,"
                + "\"useCondition\":\"50\"}]}");
        hosts.reply("/businessCoupon/coupon", "{\"state\":0}");
        // the page's other lists load too, so no failed load is told of over the collected coupon
        hosts.reply("/storeAptitude/enterStoreDetail", "{\"state\":0,\"resInfo\":{}}");
        hosts.reply("/storeCategory/appGetStoreCate", "{\"state\":0,\"resInfo\":[]}");
        hosts.reply("/appProductForStore/getProByCateId", "{\"state\":0,\"resInfo\":[]}");
        hosts.reply("/appProductForStore/getProByCol", "{\"state\":0,\"resInfo\":[]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopFrontPageActivity.start(caller, "42");

        ShopFrontPageActivity shop = Robolectric.buildActivity(ShopFrontPageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView strip = shop.findViewById(R.id.fg_recy);
        for (int i = 0; i < 300 && strip.getAdapter().getItemCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        hosts.take("/businessCoupon/buycartCouponList");
        TextView collect = strip.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_shop_collal);
        assertEquals("领取", collect.getText().toString());
        collect.performClick();
        for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("3", ServedHosts.form(hosts.take("/businessCoupon/coupon")).queryParameter("couponId"));
        assertEquals("领取成功", ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(android.R.id.message)).getText().toString());
        hosts.take("/businessCoupon/buycartCouponList");
    }

    @Test
    public void theShopsTabsReadAtAPhonesSize() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopFrontPageActivity.start(caller, "42");
        ShopFrontPageActivity shop = Robolectric.buildActivity(ShopFrontPageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        PhoneSize.assertOnScreenWithRoom(shop, R.id.fg_tab);
        SlidingTabLayout tabs = shop.findViewById(R.id.fg_tab);
        String[] titles = {"全店", "新品", "热销", "价格"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            TextView title = tabs.getTitleView(i);
            assertEquals(titles[i], title.getText().toString());
            assertTrue(titles[i] + " shown with room", title.isShown() && title.getWidth() > 0 && title.getHeight() > 0);
            assertNotEquals(titles[i] + " is not white on the light page", Color.WHITE, title.getCurrentTextColor());
        }
        assertNotEquals("the chosen tab stands out", tabs.getTitleView(0).getCurrentTextColor(),
                tabs.getTitleView(1).getCurrentTextColor());
        ((android.view.View) tabs.getTitleView(2).getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) shop.findViewById(R.id.fg_viewpager)).getCurrentItem());
        assertNotEquals(tabs.getTitleView(2).getCurrentTextColor(), tabs.getTitleView(0).getCurrentTextColor());
    }

    @Test
    public void theChosenCategoryChipReadsApartFromTheOthers() throws Exception {
        hosts.reply("/storeCategory/appGetStoreCate", "{\"state\":0,\"resInfo\":[{\"id\":5,\"name\":\"绿茶\"},{\"id\":6,\"name\":\"红茶\"}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopFrontPageActivity.start(caller, "42");
        ShopFrontPageActivity shop = Robolectric.buildActivity(ShopFrontPageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView chips = shop.findViewById(R.id.whole_recyclerView_cate);
        for (int i = 0; i < 300 && chips.getAdapter().getItemCount() < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        PhoneSize.layOut(shop);
        int[] under = new int[3];
        for (int i = 0; i < under.length; i++) {
            TextView chip = chips.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_cate);
            under[i] = PhoneSize.colourUnder(chip);
            double contrast = androidx.core.graphics.ColorUtils.calculateContrast(chip.getCurrentTextColor(), under[i]);
            assertTrue(chip.getText() + " reads on its chip (" + contrast + ":1)", contrast >= 3);
        }
        assertEquals("全部", ((TextView) chips.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_cate)).getText().toString());
        assertNotEquals("the chosen chip stands apart", under[0], under[1]);
    }

    @Test
    public void aCategoryWithNoGoodsEmptiesTheGoodsList() throws Exception {
        hosts.reply("/storeCategory/appGetStoreCate", "{\"state\":0,\"resInfo\":[{\"id\":5,\"name\":\"绿茶\"}]}");
        hosts.reply("/appProductForStore/getProByCateId", "{\"state\":0,\"resInfo\":[{\"proId\":7,\"proName\":\"高山绿茶\","
                + "\"marketPrice\":32.0,\"sellPrice\":28.5}]}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        ShopFrontPageActivity.start(caller, "42");
        ShopFrontPageActivity shop = Robolectric.buildActivity(ShopFrontPageActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        RecyclerView chips = shop.findViewById(R.id.whole_recyclerView_cate);
        BaseQuickAdapter<?, ?> goods = (BaseQuickAdapter<?, ?>) ((RecyclerView) shop.findViewById(R.id.whole_recyclerView)).getAdapter();
        for (int i = 0; i < 300 && (chips.getAdapter().getItemCount() < 2 || goods.getData().isEmpty()); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("0", ServedHosts.form(hosts.take("/appProductForStore/getProByCateId")).queryParameter("cateId"));

        hosts.reply("/appProductForStore/getProByCateId", "{\"state\":0,\"resInfo\":[]}");
        PhoneSize.layOut(shop);
        chips.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("5", ServedHosts.form(hosts.take("/appProductForStore/getProByCateId")).queryParameter("cateId"));
        for (int i = 0; i < 300 && !goods.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("the first category's goods are gone", 0, goods.getData().size());
    }
}
