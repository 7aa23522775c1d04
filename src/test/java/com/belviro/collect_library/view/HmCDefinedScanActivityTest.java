package com.belviro.collect_library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.belviro.collect_library.comm.EventMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A scanned code goes back to the caller that asked, tagged with its type, and the scanner closes. */
@RunWith(RobolectricTestRunner.class)
public class HmCDefinedScanActivityTest {
    private EventMsg.TsScanResult scanned;

    @Subscribe
    public void onScan(EventMsg.TsScanResult event) {
        scanned = event;
    }

    @Test
    public void scannedCodeIsHandedBackWithItsType() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HmCDefinedScanActivity.class)
                .putExtra(HmCDefinedScanActivity.KEY_TYPE, "ts");
        HmCDefinedScanActivity scan = Robolectric.buildActivity(HmCDefinedScanActivity.class, intent).setup().get();

        EventBus.getDefault().register(this);
        try {
            // what the scan kit's result callback hands on for a decoded code
            scan.scanResult("DEV-0001");
        } finally {
            EventBus.getDefault().unregister(this);
        }
        assertEquals("DEV-0001", scanned.getResult());
        assertEquals("ts", scanned.getType());
        assertTrue(scan.isFinishing());
    }
}
