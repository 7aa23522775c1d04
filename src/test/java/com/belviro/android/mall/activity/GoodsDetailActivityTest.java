package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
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

import java.util.Collections;

/** A product's detail page loads the product by its id and shows its name and price, and its reviews tab the review count and rate;
 * its jump menu stays folded off the header until the jump button is tapped; 选择规格 reads and opens the spec sheet (1080x1920). */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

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
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void showsTheProduct() throws Exception {
        hosts.reply("/product/detail20", "{\"state\":0,\"resInfo\":{\"currentDate\":\"2026-12-14 10:00:00\",\"goodsCount\":0,"
                + "\"proDetail\":{\"id\":\"7\",\"name\":\"高山绿茶\",\"sellPrice\":\"28.5\",\"marketPrice\":\"32\","
                + "\"currentAmount\":50,\"unit\":\"盒\",\"storeId\":\"42\",\"images\":[],"
                + "\"color\":\"包装\",\"specSku\":\"1\",\"colorNames\":[{\"value\":\"罐装\",\"sku\":\"1\"},{\"value\":\"袋装\",\"sku\":\"2\"}],\"sizeNames\":[],"
                + "\"values\":[{\"sku\":\"1\",\"price\":\"28.5\",\"stock\":\"50\"},{\"sku\":\"2\",\"price\":\"19\",\"stock\":\"30\"}]}}}");
        hosts.reply("/comment/productComments", "{\"state\":0,\"resInfo\":{\"commentCount\":12,\"currentPageNo\":1,"
                + "\"pageFlag\":-1,\"goodRate\":0.5,\"list\":[{\"username\":\"lisi\",\"score\":5,\"content\":\"茶香浓郁\"}]}}");
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        GoodsDetailActivity.start(caller, 7, 0);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        TextView name = null;
        for (int i = 0; i < 300 && (name == null || name.getText().length() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            name = detail.findViewById(R.id.goodsName);
        }

        assertEquals("7", ServedHosts.form(hosts.take("/product/detail20")).queryParameter("pid"));
        assertEquals("高山绿茶", name.getText().toString());
        assertEquals("28.50", ((TextView) detail.findViewById(R.id.goods_price)).getText().toString());

        // the reviews tab, loaded beside the product
        TextView reviews = detail.findViewById(R.id.commentCount);
        for (int i = 0; i < 300 && reviews.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("12", reviews.getText().toString());
        assertEquals("50.0%", ((TextView) detail.findViewById(R.id.goodsRate)).getText().toString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.rl_loadsuccess).getVisibility());

        // the jump menu (商城 … 行业) stays folded off the header until its button is tapped
        View menu = detail.findViewById(R.id.ly_go_shop);
        View jump = detail.findViewById(R.id.iv_go);
        assertFalse(menu.isShown());
        assertTrue(jump.isShown() && jump.getHeight() > 0);
        jump.performClick();
        assertTrue(menu.isShown());

        // 选择规格 reads on its row and opens the spec sheet for the product
        PhoneSize.assertOnScreenWithRoom(detail, R.id.rl_select_spec);
        View spec = detail.findViewById(R.id.rl_select_spec);
        assertEquals(Collections.singletonList("选择规格"), PhoneSize.wordsShown(spec));
        PhoneSize.tap(detail, spec);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(sheet.isShowing());
        assertEquals("高山绿茶", ((TextView) sheet.getContentView().findViewById(R.id.id_name)).getText().toString());
    }
}
