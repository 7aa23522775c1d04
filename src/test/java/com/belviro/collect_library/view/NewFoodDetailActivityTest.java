package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

/**
 * A supervisor opens a food shop's record from the collect records (TotalRecordActivity); at a phone's size
 * the record's detail says each key, and each key stands before the value the local server sent for it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewFoodDetailActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aFoodRecordReadsEachKeyBeforeItsValue() throws Exception {
        TestServer.start(Map.of(
                "analyseStore/collectRecord", "{\"code\":200,\"result\":{\"number\":1,\"collectRecordDtos\":"
                        + "[{\"id\":\"r7\",\"storeId\":\"s7\",\"name\":\"老王面馆\",\"createTime\":\"2024-05-01\"}]}}",
                "analyseStore/getStoreDetail/r7", "{\"code\":200,\"result\":{\"enterpriseName\":\"老王餐饮有限公司\","
                        + "\"enterpriseUscc\":\"91350100MA0000000X\",\"enterpriseTradeName\":\"餐饮服务\","
                        + "\"storeName\":\"老王面馆\",\"contacts\":\"王强\",\"phone\":\"13800000000\","
                        + "\"location\":\"鼓楼区\",\"locationDetail\":\"中山路1号\",\"kqName\":\"东街社区\"}}"));
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("foodDrug").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1");
        // the records list as the food form's record button opens it (a food shop: parent type 7)
        Activity form = Robolectric.buildActivity(Activity.class).setup().get();
        TotalRecordActivity.start(form, 7);
        TotalRecordActivity records = Robolectric.buildActivity(TotalRecordActivity.class,
                shadowOf(form).getNextStartedActivity()).setup().get();
        RecyclerView list = records.findViewById(R.id.mRecyclerView);
        TestServer.until(() -> TestServer.laidOut(list, 1) && list.getChildAt(0).findViewById(R.id.tvTotalTitle) != null);
        list.getChildAt(0).performClick();

        Intent opened = shadowOf(records).getNextStartedActivity();
        NewFoodDetailActivity detail = Robolectric.buildActivity(NewFoodDetailActivity.class, opened).setup().get();
        TestServer.until(() -> "老王面馆".contentEquals(((TextView) detail.findViewById(R.id.tvStoreValue)).getText()));
        PhoneSize.layOut(detail);

        assertKeyBefore(detail, R.id.tvEnterpriseKey, "主体名称", R.id.tvEnterpriseValue, "老王餐饮有限公司");
        assertKeyBefore(detail, R.id.tvEnterpriseUsccKey, "信用代码", R.id.tvEnterpriseUsccValue, "91350100MA0000000X");
        assertKeyBefore(detail, R.id.tvTypePathKey, "行业类型", R.id.tvTypePathValue, "餐饮服务");
        assertKeyBefore(detail, R.id.tvStoreName, "门店名称", R.id.tvStoreValue, "老王面馆");
        assertKeyBefore(detail, R.id.tvContactsName, "联系人", R.id.tvContactsValue, "王强");
        assertKeyBefore(detail, R.id.tvPhoneName, "联系电话", R.id.tvPhoneValue, "13800000000");
        assertKeyBefore(detail, R.id.tvLocationOption, "门店位置", R.id.tvLocationOptionValue, "鼓楼区");
        assertKeyBefore(detail, R.id.tvLocationDetail, "详细地址", R.id.tvLocationDetailValue, "中山路1号");
        assertKeyBefore(detail, R.id.tvStoreRegion, "所属区域", R.id.tvStoreRegionValue, "东街社区");
        assertKeyBefore(detail, R.id.enterpriseTitle, "主体信息", R.id.tvEnterpriseKey, "主体名称");
        assertKeyBefore(detail, R.id.storeTitle, "门店信息", R.id.tvStoreName, "门店名称");
    }

    /** Tapping the shop's phone number opens the dialer with that number. */
    @Test
    public void tappingThePhoneNumberOpensTheDialer() throws Exception {
        TestServer.start(Map.of("getStoreDetail/s7", "{\"code\":200,\"result\":{\"storeName\":\"老王面馆\",\"phone\":\"13800000000\"}}"));
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_MANAGER).setCollectType("foodDrug").setKqLayer("bbbbbbbb")
                .setCloudSign("cs1");
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        NewFoodDetailActivity.start(records, "s7", "7");
        NewFoodDetailActivity detail = Robolectric.buildActivity(NewFoodDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();
        TextView phone = detail.findViewById(R.id.tvPhoneValue);
        TestServer.until(() -> "13800000000".contentEquals(phone.getText()));

        phone.performClick();
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getDataString());
    }

    /** The key is laid out with its word and room, wholly above its value or left of it on the value's line. */
    private static void assertKeyBefore(NewFoodDetailActivity screen, int keyId, String key, int valueId, String value) {
        TextView k = screen.findViewById(keyId);
        TextView v = screen.findViewById(valueId);
        assertEquals(key, k.getText().toString());
        assertEquals(value, v.getText().toString());
        int[] ka = new int[2];
        int[] va = new int[2];
        k.getLocationInWindow(ka);
        v.getLocationInWindow(va);
        boolean above = ka[1] + k.getHeight() <= va[1];
        boolean leftOnLine = ka[0] + k.getWidth() <= va[0] && ka[1] < va[1] + v.getHeight() && va[1] < ka[1] + k.getHeight();
        assertTrue(key + " shown with room before " + value, k.isShown() && v.isShown() && k.getWidth() > 0
                && k.getHeight() > 0 && v.getWidth() > 0 && (above || leftOnLine));
    }
}
