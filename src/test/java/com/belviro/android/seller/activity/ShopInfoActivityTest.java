package com.belviro.android.seller.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.mall.activity.MainMarketActivity;
import com.belviro.android.seller.fragment.OverdueFragment;
import com.belviro.android.seller.fragment.UsingFragment;
import com.belviro.hmt.domain.UserInfo;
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

/** The seller's shop info page loads the shop's name, contact and e-mail for editing; at a phone's size its form scrolls under its bar, 提交 below it. An issued or expired coupon's grey button says so, readably; a product in promotion shows the state the server words. */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoActivityTest {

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
    public void loadsTheShopInfo() throws Exception {
        hosts.reply("/storeAptitude/getStoreInfo", "{\"state\":0,\"resInfo\":{\"id\":42,\"storeName\":\"老街茶铺\","
                + "\"connected\":\"王宁\",\"email\":\"tea@shop.example\",\"longitude\":118.78,\"latitude\":32.04,"
                + "\"detailAddress\":\"新街口1号\",\"layerAddress\":\"江苏省南京市\"}}");

        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class).setup().get();
        TextView name = info.findViewById(R.id.id_info_shop_name);
        for (int i = 0; i < 300 && name.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals("api.shop.example", ServedHosts.url(hosts.take("/storeAptitude/getStoreInfo")).host());
        assertEquals("老街茶铺", name.getText().toString());
        assertEquals("王宁", ((TextView) info.findViewById(R.id.id_info_shopper)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSellersShopInfoShowsItsSubmitWithRoomAndScrollsToItsLastPicture() throws Exception {
        hosts.reply("/storeAptitude/getStoreInfo", "{\"state\":0,\"resInfo\":{\"id\":42,\"storeName\":\"老街茶铺\","
                + "\"connected\":\"王宁\",\"email\":\"tea@shop.example\",\"longitude\":118.78,\"latitude\":32.04,"
                + "\"detailAddress\":\"新街口1号\",\"layerAddress\":\"江苏省南京市\"}}");
        User seller = new User();
        seller.setValidatestatus("ONLY_VALIDATE_MOBLIEPHONE");
        NewApplication.instance.setCurrentUser(seller);
        NewApplication.instance.setHmtUser(new UserInfo());
        NewApplication.instance.setLogin(true);
        Intent sellerPage = new Intent(RuntimeEnvironment.getApplication(), MainMarketActivity.class)
                .putExtra("pageNum", MainMarketActivity.SELLER).putExtra("userState", MainMarketActivity.SELLER);
        MainMarketActivity market = Robolectric.buildActivity(MainMarketActivity.class, sellerPage).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        market.findViewById(R.id.mi_store_info).performClick();
        ShopInfoActivity info = Robolectric.buildActivity(ShopInfoActivity.class, shadowOf(market).getNextStartedActivity()).setup().get();
        TextView name = info.findViewById(R.id.id_info_shop_name);
        for (int i = 0; i < 300 && name.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("老街茶铺", name.getText().toString());

        PhoneSize.assertOnScreenWithRoom(info, R.id.common_title_back, R.id.id_info_shop_name, R.id.bt_submit, R.id.bt_face_submit);
        ScrollView form = (ScrollView) info.findViewById(R.id.id_info_address_edit).getParent().getParent();
        PhoneSize.drag(info, form, 0.9f, 0.1f);
        PhoneSize.assertShownWithRoom(info.findViewById(R.id.shop_apply_img4));
        int[] picture = new int[2], submit = new int[2];
        info.findViewById(R.id.shop_apply_img4).getLocationInWindow(picture);
        info.findViewById(R.id.bt_submit).getLocationInWindow(submit);
        assertTrue("the last picture above 提交", picture[1] + info.findViewById(R.id.shop_apply_img4).getHeight() <= submit[1]);
        PhoneSize.assertShownWithRoom(info.findViewById(R.id.bt_submit));
    }

    @Test
    public void anExpiredOrIssuedCouponsButtonSaysSoReadably() throws Exception {
        String coupon = "{\"id\":%d,\"topic\":\"满100减10\",\"count\":100,\"usePrice\":10,\"useCondition\":100,\"endDate\":\"2026-02-01\",\"state\":%d}";
        hosts.reply("/businessCoupon/storeCouponList", "{\"state\":0,\"stateInfo\":\"success\",\"resInfo\":{\"list\":["
                + String.format(coupon, 1, 2) + "," + String.format(coupon, 2, 1) + "]}}");
        SellerCouponActivity coupons = Robolectric.buildActivity(SellerCouponActivity.class).setup().get();
        ListView using = null, expired = null;
        for (Fragment page : coupons.getSupportFragmentManager().getFragments()) {
            if (page instanceof OverdueFragment) expired = page.getView().findViewById(R.id.lv);
            if (page instanceof UsingFragment) using = page.getView().findViewById(R.id.lv);
        }
        for (int i = 0; i < 300 && (expired.getAdapter() == null || using.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // an issued coupon says 已发完, an expired one 已过期, each grey on grey at 3:1 or more
        for (ListView list : new ListView[]{using, expired}) {
            TextView button = list.getAdapter().getView(0, null, list).findViewById(R.id.bt_submit);
            assertEquals(list == using ? "已发完" : "已过期", button.getText().toString());
            double contrast = ColorUtils.calculateContrast(button.getCurrentTextColor(), ((ColorDrawable) button.getBackground()).getColor());
            assertTrue(button.getText() + " reads (" + contrast + ":1)", contrast >= 3);
        }
    }

    @Test
    public void aProductInPromotionShowsItsState() throws Exception {
        hosts.reply("/businessRecommend/promotionInfo", "{\"state\":0,\"stateInfo\":\"success\",\"resInfo\":{\"list\":["
                + "{\"productId\":7,\"code\":\"P007\",\"name\":\"高山绿茶\",\"marketPrice\":30.0,\"sellPrice\":25.0,"
                + "\"col\":1,\"promotionState\":1,\"promotState\":\"促销中\",\"startDate\":\"2026-12-01\",\"endDate\":\"2026-12-31\"}]}}");
        RecommendPromotionActivity screen = Robolectric.buildActivity(RecommendPromotionActivity.class).setup().get();

        ListView list = null;
        for (int i = 0; i < 300 && (list == null || list.getAdapter() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            list = screen.findViewById(R.id.id_myList);
        }
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("促销中", ((TextView) row.findViewById(R.id.id_product_switch)).getText().toString());
        assertEquals("停止促销", ((TextView) row.findViewById(R.id.id_btn_promo)).getText().toString());
    }
}
