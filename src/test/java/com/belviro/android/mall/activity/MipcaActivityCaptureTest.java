package com.belviro.android.mall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A code read by the scanner (the camera itself is the device's) goes back to the
 * logistics form that asked for it.
 */
@RunWith(RobolectricTestRunner.class)
public class MipcaActivityCaptureTest {

    @Test
    public void aScannedWaybillGoesBackToTheLogisticsForm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MipcaActivityCapture.class)
                .putExtra("logistics", "logistics");
        MipcaActivityCapture scanner = Robolectric.buildActivity(MipcaActivityCapture.class, intent).setup().get();

        scanner.scanResult("SF1234567890");

        assertTrue(scanner.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
        assertEquals("SF1234567890", shadowOf(scanner).getResultIntent().getStringExtra("result"));
    }
}
