package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.entity.HmCCollectFoodDrugsStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** A collected store's detail, titled 采集详情, shows its name, place and enterprise, and its 编辑, shown in its bar at a phone's size, opens it for editing. */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void storeDetailIsShownAndOpensForEditing() {
        CollectSdk.INSTANCE.setCollectType("other");
        HmCCollectFoodDrugsStore store = new HmCCollectFoodDrugsStore();
        store.setStoreName("老王面馆");
        store.setLocation("鼓楼区");
        store.setLocationDetail("中山路1号");
        store.setEnterpriseName("老王餐饮");
        store.setFrontPhoto("http://img.test/a.jpg");
        // opened as the record lists open it: the store's data, no id
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        ShopDetailActivity.Companion.start(records, store, true);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();

        assertEquals("老王面馆", text(detail, R.id.tv_store_name_value));
        assertEquals("中山路1号", text(detail, R.id.tvDetailsAddressValue));
        assertEquals("老王餐饮", text(detail, R.id.tvStoreCompanyValue));

        PhoneSize.assertOnScreenWithRoom(detail, R.id.ivEdit, R.id.tvTitle);
        assertEquals("采集详情", text(detail, R.id.tvTitle));
        assertFalse("编辑 in the bar beside the back", PhoneSize.above(detail.findViewById(R.id.ivBack), detail.findViewById(R.id.ivEdit)));
        PhoneSize.tap(detail, detail.findViewById(R.id.ivEdit));
        Intent edit = shadowOf(detail).getNextStartedActivity();
        assertEquals(CollectMainActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("老王面馆", ((HmCCollectFoodDrugsStore) edit.getSerializableExtra("other_data")).getStoreName());
        assertEquals(CollectSdk.OPERATION_EDIT, CollectSdk.INSTANCE.getMOperation());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void aRefusedDeleteKeepsTheDetailOpen() throws Exception {
        TestServer.start(Map.of("/sphere/store/deleteCollectRecord", "{\"code\":500,\"message\":\"记录不可删除\"}"));
        CollectSdk.INSTANCE.setCollectType("other");
        HmCCollectFoodDrugsStore store = new HmCCollectFoodDrugsStore();
        store.setStoreName("老王面馆");
        Activity records = Robolectric.buildActivity(Activity.class).setup().get();
        ShopDetailActivity.Companion.start(records, store, true);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class,
                shadowOf(records).getNextStartedActivity()).setup().get();

        detail.findViewById(R.id.ivDelete).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.belviro.base_library.R.id.dialog_tv_right).performClick();
        TestServer.request("/sphere/store/deleteCollectRecord");
        TestServer.settle();
        assertFalse(detail.isFinishing());
    }

    private static String text(ShopDetailActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
