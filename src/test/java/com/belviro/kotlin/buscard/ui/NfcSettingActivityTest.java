package com.belviro.kotlin.buscard.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** P12.9: NFC card exchange; the write itself needs an NFC tag, so the test goes up to the writer. */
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
        assertEquals(NfcWirteSelfcardActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
    }
}
