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

/** A newly added device is placed in one of the scheme's positions. */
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

    /** A remote whose controlType is unset shows no name field, and its add goes ahead with its own name. */
    @Test
    public void addsARemoteWithoutANameField() throws Exception {
        replies.put("/hmcsDevice/v3/position/list", "{\"positions\":[{\"id\":\"11\",\"name\":\"客厅\"}]}");
        replies.put("/hmcsDevice/v3/infrared/addControl", "{\"id\":\"r5\",\"controlType\":-1}");
        selectScheme("7", 12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSetAddressActivity.class)
                .putExtra(DeviceSetAddressActivity.KEY_OBJECT, new DeviceSetAddresslDto("21", DeviceSetAddresslDto.TYPE_INFRA_RED, "tv.png", 3, "电视遥控"));

        DeviceSetAddressActivity activity = Robolectric.buildActivity(DeviceSetAddressActivity.class, intent).setup().get();
        settle();
        row(activity.findViewById(R.id.recyclerView), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        settle();

        assertEquals("deviceId=21&iconId=3&positionId=11&name=%E7%94%B5%E8%A7%86%E9%81%A5%E6%8E%A7&controlType=-1",
                bodies.get("/hmcsDevice/v3/infrared/addControl"));
    }

    /** A remote confirmed on a place the server sends without an id is added with no place. */
    @Test
    public void addsARemoteOnAPlaceWithoutAnId() throws Exception {
        replies.put("/hmcsDevice/v3/position/list", "{\"positions\":[{\"name\":\"客厅\"}]}");
        replies.put("/hmcsDevice/v3/infrared/addControl", "{\"id\":\"r5\",\"controlType\":-1}");
        selectScheme("7", 12);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceSetAddressActivity.class)
                .putExtra(DeviceSetAddressActivity.KEY_OBJECT, new DeviceSetAddresslDto("21", DeviceSetAddresslDto.TYPE_INFRA_RED, "tv.png", 3, "电视遥控"));

        DeviceSetAddressActivity activity = Robolectric.buildActivity(DeviceSetAddressActivity.class, intent).setup().get();
        settle();
        row(activity.findViewById(R.id.recyclerView), 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRight).performClick();
        settle();

        assertEquals("deviceId=21&iconId=3&name=%E7%94%B5%E8%A7%86%E9%81%A5%E6%8E%A7&controlType=-1",
                bodies.get("/hmcsDevice/v3/infrared/addControl"));
    }
}
