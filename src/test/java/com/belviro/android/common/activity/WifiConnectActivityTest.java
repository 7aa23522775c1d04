package com.belviro.android.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.collect_library.permission.PermissionUtilActivity;
import com.example.com.belviro.R;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** A scanned Wi-Fi code names the network under the back, and "connect" adds it with its password. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WifiConnectActivityTest {

    /** The permission screen drops a start within 800 ms of the last one, as a double tap. */
    @Before
    public void waitOutTheDoubleTapGuard() throws InterruptedException {
        Thread.sleep(801);
    }

    @Test
    public void connectAddsTheScannedNetwork() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = Robolectric.buildActivity(WifiConnectActivity.class, new Intent()
                .putExtra("wifi_url", "WIFI:S:ShopNet;T:WPA;P:pass1234;;")).setup().get();
        assertEquals("ShopNet", ((TextView) screen.findViewById(R.id.tv_wifi_name)).getText().toString());
        PhoneSize.assertOnScreenWithRoom(screen, R.id.ll_back);
        assertTrue(PhoneSize.above(screen.findViewById(R.id.ll_back), screen.findViewById(R.id.tv_wifi_name)));

        screen.findViewById(R.id.bt_contact).performClick();
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(PermissionUtilActivity.class.getName(), ask.getComponent().getClassName());
        Robolectric.buildActivity(PermissionUtilActivity.class, ask).setup();

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        Backend.waitFor(() -> !wifi.getConfiguredNetworks().isEmpty());
        List<WifiConfiguration> added = wifi.getConfiguredNetworks();
        assertEquals("\"ShopNet\"", added.get(0).SSID);
        assertEquals("\"pass1234\"", added.get(0).preSharedKey);
    }

    @Test
    public void openNetworkIsAddedWithoutPassword() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity screen = Robolectric.buildActivity(WifiConnectActivity.class, new Intent()
                .putExtra("wifi_url", "WIFI:S:Cafe;T:nopass;;")).setup().get();

        screen.findViewById(R.id.bt_contact).performClick();
        Robolectric.buildActivity(PermissionUtilActivity.class, shadowOf(screen).getNextStartedActivity()).setup();

        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        Backend.waitFor(() -> !wifi.getConfiguredNetworks().isEmpty());
        WifiConfiguration added = wifi.getConfiguredNetworks().get(0);
        assertEquals("\"Cafe\"", added.SSID);
        assertTrue(added.allowedKeyManagement.get(WifiConfiguration.KeyMgmt.NONE));
        assertEquals(null, added.preSharedKey);
    }

    @Test
    public void aCancelledPermissionRequestDoesNotConnect() {
        Activity screen = Robolectric.buildActivity(WifiConnectActivity.class, new Intent()
                .putExtra("wifi_url", "WIFI:S:Cafe;T:nopass;;")).setup().get();
        screen.findViewById(R.id.bt_contact).performClick();
        PermissionUtilActivity ask = Robolectric.buildActivity(PermissionUtilActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();

        // the system cancels the request: no permission is granted, so the caller is not told it may go on
        ask.onRequestPermissionsResult(18118, new String[0], new int[0]);
        assertFalse(ask.isFinishing());
    }
}
