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

/** The switch's look chosen from the served touch and key icons. */
public class SelectionSwitchIconActivityTest extends StoreMonitorTestBase {

    @Test
    public void eachGridOpensTheAddWithItsOwnSwitchType() throws Exception {
        replies.put("/hmcsDevice/v3/iconLib/listForDeviceAdd", "[{\"name\":\"触摸开关\",\"icons\":[{\"id\":1,\"deviceVersion\":11,\"icon\":\"touch.png\"}]},"
                + "{\"name\":\"按键开关\",\"icons\":[{\"id\":2,\"deviceVersion\":22,\"icon\":\"key.png\"}]}]");
        SMDeviceType.DeviceTypesBean type = new SMDeviceType.DeviceTypesBean();
        type.setType(5);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectionSwitchIconActivity.class)
                .putExtra(SelectionSwitchIconActivity.KEY_ID, "g1").putExtra(SelectionSwitchIconActivity.KEY_DEVICE_TYPE, (java.io.Serializable) type);

        SelectionSwitchIconActivity activity = Robolectric.buildActivity(SelectionSwitchIconActivity.class, intent).setup().get();
        settle();
        row(activity.findViewById(R.id.switchTouchRv), 0).performClick();
        assertEquals(11, shadowOf(activity).getNextStartedActivity().getIntExtra(SmEmergencyAddActivity.KEY_DEVICE_VERSION, -1));
        row(activity.findViewById(R.id.switchKeyRv), 0).performClick();
        assertEquals(22, shadowOf(activity).getNextStartedActivity().getIntExtra(SmEmergencyAddActivity.KEY_DEVICE_VERSION, -1));
    }
}
