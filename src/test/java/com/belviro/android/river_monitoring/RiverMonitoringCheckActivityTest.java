package com.belviro.android.river_monitoring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.amap.api.location.AMapLocation;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.map.MapViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** P13.6: the river-chief check asks for the user's river roles; a single role opens monitoring. */
@RunWith(RobolectricTestRunner.class)
public class RiverMonitoringCheckActivityTest {

    @Test
    public void singleRoleOpensRiverMonitoring() throws Exception {
        TestServer.start(Map.of("hmcsSecurity/river/getRoleInfoByUserName", "{\"code\":0,\"message\":\"ok\",\"result\":"
                + "[{\"role\":\"1\",\"identityType\":\"1\",\"areaLayer\":\"bbbbbbbb\",\"areaPath\":\"南京市\"}]}"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        RiverMonitoringCheckActivity check = Robolectric.buildActivity(RiverMonitoringCheckActivity.class).setup().get();
        // No location service here: the location SDK's callback reports a failed fix.
        AMapLocation failed = new AMapLocation("");
        failed.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        new ViewModelProvider(check).get(MapViewModel.class).onLocationChanged(failed);

        TestServer.request("hmcsSecurity/river/getRoleInfoByUserName");
        TestServer.until(check::isFinishing);
        Intent next = shadowOf(check).getNextStartedActivity();
        assertEquals(RiverMonitoringActivity.class.getName(), next.getComponent().getClassName());
    }
}
