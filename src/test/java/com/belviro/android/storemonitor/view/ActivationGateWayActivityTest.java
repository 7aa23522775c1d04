package com.belviro.android.storemonitor.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belviro.android.storemonitor.StoreMonitorTestBase;
import com.belviro.collect_library.comm.entity.SMDeviceType;
import com.example.com.belviro.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** A smart gateway scanned on the scanner screen is activated in the current scheme, then placed. */
public class ActivationGateWayActivityTest extends StoreMonitorTestBase {

    @Test
    public void activatesTheScannedGatewayThenOpensItsAddress() throws Exception {
        replies.put("/hmcsDevice/v3/gateway/add", "\"g42\"");
        selectScheme("7", 12);
        SMDeviceType.DeviceTypesBean gateway = new SMDeviceType.DeviceTypesBean();
        gateway.setType(101);
        gateway.setIcon("gw.png");
        HmGateWayScanActivity scanner = Robolectric.buildActivity(HmGateWayScanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HmGateWayScanActivity.class).putExtra("type", gateway)).setup().get();
        scanner.scanResult("FiDA1FHAB2GTC3passD4");
        Intent intent = shadowOf(scanner).getNextStartedActivity();

        ActivationGateWayActivity activity = Robolectric.buildActivity(ActivationGateWayActivity.class, intent).setup().get();
        assertEquals("网关名：C3", ((TextView) activity.findViewById(R.id.tvGateWayName)).getText().toString());
        TextView activate = activity.findViewById(R.id.tvActivation);
        activate.performClick();
        settle();

        assertEquals("account=C3&snId=B2&password=D4&schemeId=7", bodies.get("/hmcsDevice/v3/gateway/add"));
        assertEquals("完成", activate.getText().toString());
        activate.performClick();
        assertEquals(DeviceSetAddressActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A gateway code without its markers opens the activation screen without a name, and does not crash it. */
    @Test
    public void aCodeWithoutItsMarkersShowsNoGatewayName() throws Exception {
        SMDeviceType.DeviceTypesBean gateway = new SMDeviceType.DeviceTypesBean();
        gateway.setType(101);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivationGateWayActivity.class)
                .putExtra("type", gateway).putExtra("result", "FiDA1B2C3");

        ActivationGateWayActivity activity = Robolectric.buildActivity(ActivationGateWayActivity.class, intent).setup().get();

        assertEquals("", ((TextView) activity.findViewById(R.id.tvGateWayName)).getText().toString());
    }
}
