package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.belviro.collect_library.CollectSdk;
import com.belviro.collect_library.R;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.comm.EventMsg;
import com.belviro.collect_library.comm.entity.HmCDeviceAddParam;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** An outdoor camera is bound to the collected record, and the screen closes. */
@RunWith(RobolectricTestRunner.class)
public class DeviceAddActivityTest {

    @Test
    public void outdoorCameraIsBoundToTheRecord() throws Exception {
        TestServer.start(Map.of("monitorcenter/device/addCamera", "{\"code\":0,\"message\":\"ok\",\"result\":\"dev1\"}"));
        CollectSdk.INSTANCE.setRole(CollectSdk.ROLE_COLLECT).setCollectType("kitchen");
        HmCDeviceAddParam param = new HmCDeviceAddParam();
        param.setKqLayer("bbbbbbbb");
        param.setRelationId("r1");
        param.setCollectType(DeviceAddActivity.OUTDOOR);
        param.setCameraType(18);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class).putExtra("cameraAddParam", param);
        DeviceAddActivity add = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();

        add.findViewById(R.id.tvNextOutDoor).performClick();

        String body = java.net.URLDecoder.decode(TestServer.request("monitorcenter/device/addCamera").getBody().readUtf8(), "UTF-8");
        assertTrue(body, body.contains("relationId=r1") && body.contains("bindingModule=6") && body.contains("analyseId=r1"));
        TestServer.until(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    /** A scanned device number fills the number field at once, through its digits-only filter. */
    @Test
    public void scannedDeviceNumberFillsTheField() throws Exception {
        TestServer.start(Map.of());
        HmCDeviceAddParam param = new HmCDeviceAddParam();
        param.setCameraType(3);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceAddActivity.class).putExtra("cameraAddParam", param);
        DeviceAddActivity add = Robolectric.buildActivity(DeviceAddActivity.class, intent).setup().get();

        EventBusManager.INSTNNCE.post(new EventMsg.TsScanResult("2024061501", DeviceAddActivity.TYPE_NUMBER));

        assertEquals("2024061501", ((EditText) add.findViewById(R.id.etNumber)).getText().toString());
    }
}
