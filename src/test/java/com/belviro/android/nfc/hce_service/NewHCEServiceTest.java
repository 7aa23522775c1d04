package com.belviro.android.nfc.hce_service;

import static org.junit.Assert.assertArrayEquals;

import com.blankj.utilcode.util.ConvertUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NewHCEServiceTest {

    @Test
    public void aSelectTooShortForTheAidIsAnsweredWithTheFailedStatus() {
        NewHCEService service = Robolectric.buildService(NewHCEService.class).create().get();

        // CLA 00, INS A4, P1 04, P2 00, Lc 07 and two bytes of the AID: 7 bytes, 14 hex characters.
        byte[] reply = service.processNfcFPacket(ConvertUtils.hexString2Bytes("00A4040007A000"), null);

        assertArrayEquals(ConvertUtils.hexString2Bytes("6F00"), reply);
    }
}
