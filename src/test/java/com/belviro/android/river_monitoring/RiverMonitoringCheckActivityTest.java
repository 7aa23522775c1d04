package com.belviro.android.river_monitoring;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.belviro.collect_library.TestServer;
import com.belviro.collect_library.map.MapViewModel;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The river-chief check asks for the user's river roles; a single role opens monitoring and its map's points. */
@RunWith(RobolectricTestRunner.class)
public class RiverMonitoringCheckActivityTest {

    @Test
    public void singleRoleOpensRiverMonitoring() throws Exception {
        TestServer.start(Map.of("hmcsSecurity/river/getRoleInfoByUserName", "{\"code\":0,\"message\":\"ok\",\"result\":"
                + "[{\"role\":\"1\",\"identityType\":\"1\",\"areaLayer\":\"bbbbbbbb\",\"areaPath\":\"南京市\"}]}",
                "hmcsRiverMonitor/riverPoint/list", "{\"code\":0,\"message\":\"ok\",\"result\":{\"realTotal\":1,"
                + "\"list\":[{\"id\":7,\"pointName\":\"一号排口\",\"collectType\":2}]}}"));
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

        // its map tab lists the points found under the map
        RiverMonitoringActivity river = Robolectric.buildActivity(RiverMonitoringActivity.class, next).setup().get();
        RecyclerView points = river.findViewById(R.id.mBottomRecyclerView);
        TestServer.until(() -> TestServer.laidOut(points, 1));
        assertEquals("1", ((TextView) river.findViewById(R.id.mBottomNumber)).getText().toString());
        assertEquals("一号排口", ((TextView) points.getChildAt(0).findViewById(R.id.mTitle)).getText().toString());
    }
}
