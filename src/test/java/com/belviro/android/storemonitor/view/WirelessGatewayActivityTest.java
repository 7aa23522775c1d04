package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.collect_library.comm.entity.SMDeviceType;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A wireless gateway scanned on the scanner screen is added in the current scheme. */
public class WirelessGatewayActivityTest extends StoreMonitorTestBase {

    @Test
    public void aGatewayTypeWithoutIconStillReachesTheSuccessPage() throws Exception {
        replies.put("/hmcsDevice/v3/gateway/add", "\"g42\"");
        selectScheme("7", 12);
        SMDeviceType.DeviceTypesBean gateway = new SMDeviceType.DeviceTypesBean();
        gateway.setType(102);
        HmGateWayScanActivity scanner = Robolectric.buildActivity(HmGateWayScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HmGateWayScanActivity.class).putExtra("type", gateway)).setup().get();
        scanner.scanResult("FiDA1FHAB2GTC3passD4");
        Intent intent = shadowOf(scanner).getNextStartedActivity();
        assertEquals(WirelessGatewayActivity.class.getName(), intent.getComponent().getClassName());

        WirelessGatewayActivity activity = Robolectric.buildActivity(WirelessGatewayActivity.class, intent).setup().get();
        activity.findViewById(R.id.ivInit).performClick();
        activity.findViewById(R.id.ivWay).performClick();
        settle();

        assertEquals("account=C3&snId=B2&password=D4&schemeId=7", bodies.get("/hmcsDevice/v3/gateway/add"));
        assertEquals(GatewaySuccessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
