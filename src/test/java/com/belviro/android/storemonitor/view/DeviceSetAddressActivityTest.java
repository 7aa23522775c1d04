package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.android.storemonitor.bean.DeviceSetAddresslDto;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** P09.4: a newly added device is placed in one of the scheme's positions. */
public class DeviceSetAddressActivityTest extends StoreMonitorTestBase {

    @Test
    public void picksAPositionAndSavesIt() throws Exception {
        replies.put("/hmcsDevice/v3/position/list", "{\"positions\":[{\"id\":\"p1\",\"name\":\"客厅\"},{\"id\":\"p2\",\"name\":\"厨房\"}]}");
        replies.put("/hmcsDevice/v3/device/updatePosition", "\"ok\"");
        selectScheme("7", 12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSetAddressActivity.class)
                .putExtra(DeviceSetAddressActivity.KEY_OBJECT, new DeviceSetAddresslDto("d9", DeviceSetAddresslDto.TYPE_DEVICE, "lamp.png"));

        DeviceSetAddressActivity activity = Robolectric.buildActivity(DeviceSetAddressActivity.class, intent).setup().get();
        settle();
        RecyclerView places = activity.findViewById(R.id.recyclerView);
        assertEquals(2, places.getAdapter().getItemCount());
        row(places, 1).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.tvRight).performClick();
        settle();

        assertTrue(requested("/hmcsDevice/v3/position/list?schemeId=7&withDeviceCount=true&withAll=false&SSOID="));
        assertEquals("id=d9&positionId=p2", bodies.get("/hmcsDevice/v3/device/updatePosition"));
        assertTrue(activity.isFinishing());
    }
}
