package com.belviro.android.mallnew.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.mallnew.AmapLocationUtils;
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
import org.robolectric.shadows.ShadowToast;

/**
 * The new-mall home opens and its "more brands" link lists the area's brand stores; at a phone's size its
 * function grid and, once a fix is had, the brand strip show with room in the column that scrolls under the bar;
 * a failed fix is told each time the home is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class MallMainActivityTest {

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
    public void moreBrandsListsTheBrandStoresOfTheArea() throws Exception {
        MallMainActivity home = Robolectric.buildActivity(MallMainActivity.class).setup().get();
        assertEquals("中国", ((TextView) home.findViewById(R.id.tv_location)).getText().toString());

        home.findViewById(R.id.tv_brand_more).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BrandStoresActivity.class.getName(), next.getComponent().getClassName());

        hosts.reply("/recommendStore/getRecommendStore", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":["
                + "{\"storeName\":\"老街茶铺\",\"storeId\":42,\"address\":\"新街口1号\",\"distance\":1200}]}");
        BrandStoresActivity stores = Robolectric.buildActivity(BrandStoresActivity.class, next).setup().get();
        RecyclerView list = stores.findViewById(R.id.rv_local_friends);
        for (int i = 0; i < 300 && list.findViewById(R.id.tv_stroe_name) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            list.measure(0, 0);
            list.layout(0, 0, 1000, 2000);
        }

        RecordedRequest request = hosts.take("/recommendStore/getRecommendStore");
        assertEquals("api.shop.example", ServedHosts.url(request).host());
        assertEquals("bbbbbbbb", ServedHosts.form(request).queryParameter("areaLayer"));
        assertEquals("老街茶铺", ((TextView) list.findViewById(R.id.tv_stroe_name)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theFunctionGridAndTheBrandStripShowWithRoom() throws Exception {
        hosts.reply("/recommendStore/getRecommendStore", "{\"state\":0,\"stateInfo\":\"ok\",\"resInfo\":["
                + "{\"storeName\":\"老街茶铺\",\"storeId\":42,\"address\":\"新街口1号\",\"distance\":1200}]}");
        MallMainActivity home = Robolectric.buildActivity(MallMainActivity.class).setup().get();
        AMapLocation fix = new AMapLocation("gps");
        fix.setErrorCode(0);
        fix.setLatitude(32.04);
        fix.setLongitude(118.78);
        AmapLocationUtils.INSTANCE.mLocationListener.onLocationChanged(fix);
        RecyclerView brands = home.findViewById(R.id.rv_brands);
        hosts.take("/recommendStore/getRecommendStore");
        for (int i = 0; i < 300 && !brandShown(brands); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            PhoneSize.layOut(home);
        }

        PhoneSize.assertOnScreenWithRoom(home, R.id.rl_back, R.id.rl_search, R.id.iv_search, R.id.tv_scroll_title);
        RecyclerView functions = home.findViewById(R.id.rv_functions);
        assertEquals(6, functions.getChildCount());
        for (View row : new View[] {functions.getChildAt(0), functions.getChildAt(5), brands.getChildAt(0)}) {
            row.requestRectangleOnScreen(new android.graphics.Rect(0, 0, row.getWidth(), row.getHeight()), true);
            PhoneSize.layOut(home);
            PhoneSize.assertShownWithRoom(row.findViewById(row.getParent() == brands ? R.id.tv_store_name : R.id.tv_mall_func_name));
        }
        assertEquals("老街茶铺", ((TextView) brands.findViewById(R.id.tv_store_name)).getText().toString());
    }

    @Test
    public void aFailedFixIsToldEachTimeTheHomeOpens() throws Exception {
        AMapLocation failed = new AMapLocation("gps");
        failed.setErrorCode(12);
        for (int open = 1; open <= 2; open++) {
            ShadowToast.reset();
            Robolectric.buildActivity(MallMainActivity.class).setup();
            AmapLocationUtils.INSTANCE.mLocationListener.onLocationChanged(failed);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("open " + open, "定位失败！", latestToast());
        }
    }

    /** The last toast's text: the app's ToastUtils shows it in a view of its own. */
    static String latestToast() {
        if (ShadowToast.getLatestToast() == null) {
            return null;
        }
        TextView message = ShadowToast.getLatestToast().getView() == null ? null
                : ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        return message == null ? ShadowToast.getTextOfLatestToast() : message.getText().toString();
    }

    private static boolean brandShown(RecyclerView brands) {
        TextView name = brands.findViewById(R.id.tv_store_name);
        return name != null && name.getText().length() > 0;
    }
}
