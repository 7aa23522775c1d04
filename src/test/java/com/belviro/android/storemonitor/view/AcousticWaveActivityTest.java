package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.collect_library.comm.entity.SMDeviceType;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;

/**
 * Pairing a gateway by sound wave. The wave plays through the stand-in SDK; the server
 * reports the gateway online, and the binding page adds it to the scheme. A robot's sound page
 * has its own title.
 */
public class AcousticWaveActivityTest extends StoreMonitorTestBase {

    @Test
    public void playsTheWaveUntilTheGatewayIsOnlineThenBindsIt() throws Exception {
        replies.put("/hmcsDevice/v3/gateway/hasConnectedNetwork", "true");
        replies.put("/hmcsDevice/v3/gateway/add", "\"g9\"");
        selectScheme("7", 12);
        SMDeviceType.DeviceTypesBean gateway = new SMDeviceType.DeviceTypesBean();
        gateway.setType(102);
        gateway.setIcon("gw.png");
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AcousticWaveActivity.class)
                .putExtra("type", gateway).putExtra("result", "FiDm1FHAs2GTgw3pass4");

        AcousticWaveActivity activity = Robolectric.buildActivity(AcousticWaveActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ivWifiName)).setText("shop-wifi");
        ((EditText) activity.findViewById(R.id.ivWifiPwd)).setText("12345678");
        activity.findViewById(R.id.ivConfirm).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivLayoutTwo).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();

        assertTrue(requests.get(0).startsWith("/hmcsDevice/v3/gateway/hasConnectedNetwork?account=gw3&startTimeStamp="));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivLayoutThree).getVisibility());
        activity.findViewById(R.id.ivWay).performClick();
        settle();
        assertEquals("account=gw3&snId=s2&password=4&schemeId=7", bodies.get("/hmcsDevice/v3/gateway/add"));
        assertEquals(GatewaySuccessActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRobotsSoundPageShowsItsTitle() {
        SMDeviceType.DeviceTypesBean robot = new SMDeviceType.DeviceTypesBean();
        robot.setType(131);
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), AcousticWaveActivity.class)
                .putExtra("type", robot).putExtra("result", "robot1");

        AcousticWaveActivity activity = Robolectric.buildActivity(AcousticWaveActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.ivWifiName)).setText("shop-wifi");
        ((EditText) activity.findViewById(R.id.ivWifiPwd)).setText("12345678");
        activity.findViewById(R.id.ivConfirm).performClick();

        assertEquals("声波配网", ((TextView) activity.findViewById(R.id.tvTitle)).getText().toString());
    }
}
