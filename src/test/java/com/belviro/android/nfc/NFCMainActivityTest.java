package com.belviro.android.nfc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.belviro.android.nfc.hce_service.CustomHCEService;
import com.belviro.android.nfc.hce_service.NfcCardActivity;
import com.blankj.utilcode.util.ConvertUtils;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The NFC tools open the tag writer, where the Bluetooth record comes pre-filled; the
 * write itself needs a tag held to the device, and an empty link writes nothing. A reader selecting the card's AID is answered.
 */
@RunWith(RobolectricTestRunner.class)
public class NFCMainActivityTest {

    @Test
    public void theTagWriterPrefillsABluetoothRecord() {
        NFCMainActivity tools = Robolectric.buildActivity(NFCMainActivity.class).setup().get();
        tools.findViewById(R.id.tv1).performClick();
        Intent next = shadowOf(tools).getNextStartedActivity();
        assertEquals(NFCWriteTagActivity.class.getName(), next.getComponent().getClassName());

        NFCWriteTagActivity writer = Robolectric.buildActivity(NFCWriteTagActivity.class, next).setup().get();
        writer.findViewById(R.id.rb5).performClick();

        assertEquals("F0:13:C3:73:F5:E8", ((TextView) writer.findViewById(R.id.etInput)).getText().toString());
        // the record is chosen by the checked button's label; with no tag held, nothing is written
        writer.findViewById(R.id.tvEnsure).performClick();
        assertEquals("蓝牙", writer.getSelectStr());
    }

    @Test
    public void writingAnEmptyLinkLeavesTheWriterOpen() {
        NFCWriteTagActivity writer = Robolectric.buildActivity(NFCWriteTagActivity.class).setup().get();
        writer.findViewById(R.id.rb4).performClick();

        // no link typed yet: 写入 makes no record and the screen stays
        writer.findViewById(R.id.tvEnsure).performClick();
        assertEquals("链接", writer.getSelectStr());
        assertEquals(false, writer.isFinishing());
    }

    @Test
    public void aReaderSelectingTheCardsAidIsAnsweredAndTheCardShown() {
        CustomHCEService hce = Robolectric.buildService(CustomHCEService.class).create().get();
        byte[] reply = hce.processCommandApdu(ConvertUtils.hexString2Bytes("00A4040007A0000002471001"), null);

        assertEquals("9000", ConvertUtils.bytes2HexString(reply, true));
        Intent card = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NfcCardActivity.class.getName(), card.getComponent().getClassName());
    }
}
