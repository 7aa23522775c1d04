package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.storemonitor.MySharedPreferences;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The store-monitor home loads the store, its positions and a position's devices, and switches one. */
public class StoreMonitorMainActivityTest extends StoreMonitorTestBase {

    private static final String STORE = "{\"id\":\"7\",\"name\":\"我的店\",\"type\":12,\"ownScheme\":true}";

    @Test
    public void storePositionsThenAPositionsDevices() throws Exception {
        replies.put("/hmcsDevice/v3/scheme/listSchemeGroup", "[{\"groupType\":1,\"schemes\":[" + STORE + "]}]");
        replies.put("/hmcsDevice/v3/scheme/listScheme", "[" + STORE + "]");
        replies.put("/hmcsDevice/v3/position/list", "{\"positions\":[{\"id\":null,\"name\":\"全部\",\"deviceCount\":2},"
                + "{\"id\":\"p1\",\"name\":\"客厅\",\"deviceCount\":2}]}");
        replies.put("/hmcsEnterprise/v2/enterpriseAnalysis/findByConnectUse",
                "{\"connected\":true,\"enterprise\":{\"id\":\"e1\",\"name\":\"某公司\"}}");
        replies.put("/hmcsStore/analyseStore/getByEnterpriseIdStoreDetail/e1", "{\"id\":\"s1\",\"storeName\":\"南京路店\"}");
        replies.put("/hmcsDevice/v3/device/listHardware", "[{\"id\":\"d1\",\"name\":\"吸顶灯\",\"type\":1,\"superType\":1,"
                + "\"online\":1,\"withOnOff\":true,\"onOff\":\"0\"}]");
        // The store picked earlier in the home pop, as StoreMainPopFragment keeps it.
        MySharedPreferences picked = new MySharedPreferences(RuntimeEnvironment.getApplication());
        picked.saveUsername("hd0001");
        picked.saveData("我的店", 12, "7");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMonitorMainActivity.class)
                .putExtra(StoreMonitorMainActivity.KEY_MOUDLE_ID, 12);
        StoreMonitorMainActivity activity = Robolectric.buildActivity(StoreMonitorMainActivity.class, intent).setup().get();
        settle();
        assertEquals("南京路店", ((TextView) activity.findViewById(R.id.tvStoreName)).getText().toString());
        RecyclerView tabs = activity.findViewById(R.id.mRvPos);
        assertEquals(3, tabs.getAdapter().getItemCount()); // central control, all devices, 客厅

        tabs.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle();

        assertTrue(requested("/hmcsDevice/v3/device/listHardware?schemeId=7&positionId=p1&SSOID="));
        RecyclerView devices = activity.findViewById(R.id.recyclerView);
        TextView name = devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvDeviceName);
        assertEquals("吸顶灯", name.getText().toString());

        // its switch turns it on
        replies.put("/hmcsDevice/v3/device/updateOnOff", "\"\"");
        devices.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivOnOff).performClick();
        settle();
        assertEquals("id=d1&onOff=1", bodies.get("/hmcsDevice/v3/device/updateOnOff"));
        assertEquals("操作成功", toastText());
    }
}
