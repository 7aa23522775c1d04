package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.PhoneSize;
import com.belviro.android.storemonitor.MySharedPreferences;
import com.belviro.android.storemonitor.SmModuleChangeManager;
import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.Arrays;

/** The store home keeps its bar, search and add on the screen above its devices, its module switch offers 切换模式 and IoT管理, and it scrolls to its last device. */
public class StoreMainFragmentTest extends StoreMonitorTestBase {

    private static final String STORE = "{\"id\":\"7\",\"name\":\"我的店\",\"type\":12,\"ownScheme\":true}";

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twentyDevicesScrollBelowTheBarSearchAndAdd() throws Exception {
        StringBuilder devices = new StringBuilder();
        for (int i = 1; i <= 20; i++) {
            devices.append(i == 1 ? "" : ",").append("{\"id\":\"d").append(i).append("\",\"name\":\"设备").append(i)
                    .append("\",\"type\":1,\"superType\":1,\"online\":1,\"withOnOff\":true,\"onOff\":\"0\"}");
        }
        replies.put("/hmcsDevice/v3/scheme/listSchemeGroup", "[{\"groupType\":1,\"schemes\":[" + STORE + "]}]");
        replies.put("/hmcsDevice/v3/scheme/listScheme", "[" + STORE + "]");
        replies.put("/hmcsDevice/v3/position/list", "{\"positions\":[{\"id\":null,\"name\":\"全部\",\"deviceCount\":20}]}");
        replies.put("/hmcsEnterprise/v2/enterpriseAnalysis/findByConnectUse",
                "{\"connected\":true,\"enterprise\":{\"id\":\"e1\",\"name\":\"某公司\"}}");
        replies.put("/hmcsStore/analyseStore/getByEnterpriseIdStoreDetail/e1", "{\"id\":\"s1\",\"storeName\":\"南京路店\"}");
        replies.put("/hmcsDevice/v3/device/listHardware", "[" + devices + "]");
        MySharedPreferences picked = new MySharedPreferences(RuntimeEnvironment.getApplication());
        picked.saveUsername("hd0001");
        picked.saveData("我的店", 12, "7");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMonitorMainActivity.class)
                .putExtra(StoreMonitorMainActivity.KEY_MOUDLE_ID, 12);
        StoreMonitorMainActivity home = Robolectric.buildActivity(StoreMonitorMainActivity.class, intent).setup().get();
        settle();
        // the strip's second tab lists every device
        ((RecyclerView) home.findViewById(R.id.mRvPos)).findViewHolderForAdapterPosition(1).itemView.performClick();
        settle();
        RecyclerView grid = home.findViewById(R.id.recyclerView);
        assertEquals(22, grid.getAdapter().getItemCount()); // the add tiles, then the 20 devices
        PhoneSize.frame(home);
        PhoneSize.assertOnScreenWithRoom(home, R.id.iv_back, R.id.tvModuleName, R.id.ivWarnings, R.id.ivAdd, R.id.etSearch, R.id.mAdd);

        // the bar's module switch pops up 切换模式 (the mode chooser) and IoT管理
        PhoneSize.tap(home, home.findViewById(R.id.tvModuleName));
        PopupWindow pop = SmModuleChangeManager.INSTANCE.getMPopupWindow().get();
        assertTrue(pop.isShowing());
        View rows = pop.getContentView();
        assertEquals(Arrays.asList("切换模式", "IoT管理"), PhoneSize.wordsShown(rows));
        // the popup (-2 wide) takes its rows' width, not 0 px nor the screen's
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        assertTrue(rows.getMeasuredWidth() >= 480 && rows.getMeasuredWidth() < 1080);
        rows.findViewById(R.id.tvModuleName).performClick();
        assertEquals(StoreMainPopActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertFalse(pop.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the bar drops a second tap within 500 ms
        PhoneSize.tap(home, home.findViewById(R.id.tvModuleName));
        rows.findViewById(R.id.ivHSCheck).performClick();
        assertEquals(IoTActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // a finger scrolls the devices to the last one, and search and add stay above them
        NestedScrollView scroll = home.findViewById(R.id.mBaseNestedSV);
        for (int i = 0; i < 30 && scroll.canScrollVertically(1); i++) {
            PhoneSize.drag(home, scroll, 0.5f, 0.05f);
        }
        PhoneSize.frame(home);
        assertFalse(scroll.canScrollVertically(1));
        TextView last = grid.findViewHolderForAdapterPosition(21).itemView.findViewById(R.id.tvDeviceName);
        assertEquals("设备20", last.getText().toString());
        PhoneSize.assertShownWithRoom(last);
        PhoneSize.assertOnScreenWithRoom(home, R.id.etSearch, R.id.mAdd);
    }

    @Test
    public void aTemperatureSensorThatHasNotReportedReadsDashesInTheCentralControl() throws Exception {
        replies.put("/hmcsDevice/v3/scheme/listSchemeGroup", "[{\"groupType\":1,\"schemes\":[" + STORE + "]}]");
        replies.put("/hmcsDevice/v3/scheme/listScheme", "[" + STORE + "]");
        replies.put("/hmcsDevice/v3/position/list", "{\"positions\":[{\"id\":null,\"name\":\"全部\",\"deviceCount\":1}]}");
        replies.put("/hmcsEnterprise/v2/enterpriseAnalysis/findByConnectUse",
                "{\"connected\":true,\"enterprise\":{\"id\":\"e1\",\"name\":\"某公司\"}}");
        replies.put("/hmcsStore/analyseStore/getByEnterpriseIdStoreDetail/e1", "{\"id\":\"s1\",\"storeName\":\"南京路店\"}");
        // a temperature and humidity sensor on the panel, with no sensor data yet
        replies.put("/hmcsDevice/v3/bulletinBoard/list", "[{\"id\":\"b1\",\"hardwareId\":\"t1\",\"superType\":2,"
                + "\"hardwareVO\":{\"name\":\"温湿度计\",\"superType\":2,\"type\":202,\"online\":1}}]");
        MySharedPreferences picked = new MySharedPreferences(RuntimeEnvironment.getApplication());
        picked.saveUsername("hd0001");
        picked.saveData("我的店", 12, "7");

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreMonitorMainActivity.class)
                .putExtra(StoreMonitorMainActivity.KEY_MOUDLE_ID, 12);
        StoreMonitorMainActivity home = Robolectric.buildActivity(StoreMonitorMainActivity.class, intent).setup().get();
        settle();
        View sensor = row(home.findViewById(R.id.mRv), 0);
        assertEquals("温湿度计", ((TextView) sensor.findViewById(R.id.mDeviceName)).getText().toString());
        assertEquals("--", ((TextView) sensor.findViewById(R.id.mTvValue1)).getText().toString());
        assertEquals("--", ((TextView) sensor.findViewById(R.id.mTvValue2)).getText().toString());
    }
}
