package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The scheme's device warnings; a door lock's warning opens the lock. */
public class StoreDeviceWarnsActivityTest extends StoreMonitorTestBase {

    @Test
    public void listsWarningsAndALockWarningOpensTheLock() throws Exception {
        replies.put("/monitorcenter/msg/getAllInfoByPage", "[{\"title\":\"门锁被撬\",\"content\":\"前门\",\"createTime\":\"2026-12-14 10:00\","
                + "\"deviceType\":\"503\",\"deviceId\":\"lock1\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDeviceWarnsActivity.class).putExtra("schemeId", "7");

        StoreDeviceWarnsActivity activity = Robolectric.buildActivity(StoreDeviceWarnsActivity.class, intent).setup().get();
        settle();
        assertTrue(requested("/monitorcenter/msg/getAllInfoByPage?currentPage=1&pageSize=15&userName=hd0001&schemeId=7&SSOID="));
        RecyclerView warns = activity.findViewById(R.id.recyclerview);
        assertEquals("门锁被撬", ((TextView) row(warns, 0).findViewById(R.id.tvDeviceWarnDesc)).getText().toString());
        row(warns, 0).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeviceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("lock1", next.getStringExtra(DeviceDetailActivity.KEY_ID));
    }
}
