package com.belviro.android.news.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.LocalHost;
import com.belviro.android.common.network.HdApiConstants;
import com.belviro.android.hmt.activity.ScanActivity;
import com.example.com.belviro.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.TimeUnit;

/**
 * The device types are loaded from the device server and the first one is preselected for stock-in;
 * its serial number, typed on the scanner, goes on to the stock-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceSelectActivityTest {

    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = LocalHost.server();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void theFirstDeviceTypeIsPreselected() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"state\":0,\"resInfo\":[{\"typeName\":\"云终端\",\"model\":\"HD-10\"},"
                + "{\"typeName\":\"摄像头\",\"model\":\"C2\"}]}"));
        HdApiConstants.INSTANCE.setDEVICE_MANAGE_HOST(LocalHost.url(server) + "/");
        DeviceSelectActivity select = Robolectric.buildActivity(DeviceSelectActivity.class).setup().get();

        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/deviceTypeList"));
        TextView name = select.findViewById(R.id.mDeviceNameValue);
        for (int i = 0; i < 300 && name.getText().length() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("云终端", name.getText().toString());
        assertEquals("HD-10", ((TextView) select.findViewById(R.id.mDeviceModeValue)).getText().toString());
        // At a phone's size the 确定 that goes on to the scanner has room on the screen.
        PhoneSize.assertOnScreenWithRoom(select, R.id.mDetermine);
        assertEquals("确定", ((TextView) select.findViewById(R.id.mDetermine)).getText().toString());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        select.findViewById(R.id.mDetermine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toScan = shadowOf(select).getNextStartedActivity();
        DeviceScanActivity scan = Robolectric.buildActivity(DeviceScanActivity.class, toScan).setup().get();
        ((EditText) scan.findViewById(R.id.mEtCode)).setText("SN-77");
        // Both screens' buttons are mDetermine: a tap within 500 ms of the last is taken as a double click.
        Thread.sleep(600);
        scan.findViewById(R.id.mDetermine).performClick();
        Intent stock = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanActivity.class.getName(), stock.getComponent().getClassName());
        assertEquals("SN-77", stock.getStringExtra(ScanActivity.KEY_SN_CODE));
    }
}
