package com.belviro.android.news.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The water level, flow and velocity warning inputs show for the radar flow meter (712) alone. */
@RunWith(RobolectricTestRunner.class)
public class DeviceDialogActivityTest {

    private DeviceDialogActivity open(int type) {
        // The extras DeviceDialogActivity.start puts for a new device.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceDialogActivity.class)
                .putExtra("superAdmin", "1").putExtra("kqLayer", "1").putExtra("id", "p1")
                .putExtra("type", type).putExtra("isEdit", false);
        DeviceDialogActivity activity = Robolectric.buildActivity(DeviceDialogActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void warningInputsShowForTheRadarFlowMeterOnly() {
        DeviceDialogActivity radar = open(712);
        int[] ids = {R.id.warningValue, R.id.flowValue, R.id.velocityValue};
        String[] hints = {"请输入水位预警值", "请输入流量预警值", "请输入流速预警值"};
        for (int i = 0; i < ids.length; i++) {
            EditText field = radar.findViewById(ids[i]);
            assertTrue(hints[i], field.isShown());
            assertEquals(hints[i], field.getHint().toString());
        }

        DeviceDialogActivity station = open(711);
        for (int id : ids) {
            assertFalse(station.findViewById(id).isShown());
        }
    }

    @Test
    public void aWarningValueOfOnlyAPointIsRefusedWithoutACrash() {
        DeviceDialogActivity radar = open(712);
        ((EditText) radar.findViewById(R.id.etNumber)).setText("D1");
        ((EditText) radar.findViewById(R.id.etName)).setText("Flow meter");
        ((EditText) radar.findViewById(R.id.warningValue)).setText(".");
        ((EditText) radar.findViewById(R.id.flowValue)).setText("2");
        ((EditText) radar.findViewById(R.id.velocityValue)).setText("3");

        radar.findViewById(R.id.tvNextOutDoor).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(radar.isFinishing());
    }
}
