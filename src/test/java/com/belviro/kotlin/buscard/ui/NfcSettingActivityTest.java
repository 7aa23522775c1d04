package com.belviro.kotlin.buscard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** P12.9: NFC card exchange; the write itself needs an NFC tag, so the test goes up to the writer waiting for one. */
@RunWith(RobolectricTestRunner.class)
public class NfcSettingActivityTest {

    @Test
    public void writeOpensTheCardWriter() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        NfcSettingActivity.start(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();

        NfcSettingActivity setting = Robolectric.buildActivity(NfcSettingActivity.class, intent).setup().get();
        TextView write = setting.findViewById(R.id.tvWrite);
        assertEquals("写入名片", write.getText().toString());
        assertEquals("NFC交换名片", ((TextView) setting.findViewById(R.id.tv_title)).getText().toString());

        write.performClick();
        Intent writerIntent = shadowOf(setting).getNextStartedActivity();
        assertEquals(NfcWirteSelfcardActivity.class.getName(), writerIntent.getComponent().getClassName());

        // on a phone with NFC on, the writer waits for a tag: no prompt, dispatch to it
        shadowOf(setting.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(setting)).setEnabled(true);
        NfcWirteSelfcardActivity writer = Robolectric.buildActivity(NfcWirteSelfcardActivity.class, writerIntent).setup().get();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(writer.isFinishing());
        assertSame(writer, shadowOf(NfcAdapter.getDefaultAdapter(setting)).getEnabledActivity());
    }
}
