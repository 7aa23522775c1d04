package com.belviro.kotlin.buscard.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.nfc.INfcTag;
import android.nfc.NdefMessage;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.nfc.tech.TagTechnology;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import com.belviro.android.ServedHosts;
import com.belviro.android.common.network.HdApiConstants;
import com.example.com.belviro.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/** NFC card exchange: the writer waits for a tag, writes the default card's link to it and says so. */
@RunWith(RobolectricTestRunner.class)
public class NfcSettingActivityTest {

    private final ServedHosts hosts = new ServedHosts();

    @Before
    public void serve() throws Exception {
        hosts.start();
        HdApiConstants.INSTANCE.setAREA_HOST(hosts.server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        hosts.stop();
    }

    /** A writable NDEF tag whose service keeps each message written to it. */
    private static Tag writableTag(List<NdefMessage> written) {
        INfcTag service = (INfcTag) Proxy.newProxyInstance(INfcTag.class.getClassLoader(), new Class<?>[]{INfcTag.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "ndefWrite":
                            written.add((NdefMessage) args[1]);
                            return 0;
                        case "isTagUpToDate":
                        case "isNdef":
                            return true;
                        default:
                            Class<?> type = method.getReturnType();
                            return type == int.class ? 0 : type == boolean.class ? false : type == long.class ? 0L : null;
                    }
                });
        Bundle ndef = new Bundle();
        ndef.putInt(Ndef.EXTRA_NDEF_MAXLENGTH, 1024);
        ndef.putInt(Ndef.EXTRA_NDEF_CARDSTATE, Ndef.NDEF_MODE_READ_WRITE);
        ndef.putInt(Ndef.EXTRA_NDEF_TYPE, Ndef.TYPE_2);
        Tag tag = new Tag(new byte[]{1, 2, 3, 4}, new int[]{TagTechnology.NDEF}, new Bundle[]{ndef}, 1, 1L, service);
        // Robolectric's connect() only marks the technology connected; the tag records it, as the service would
        tag.setConnectedTechnology(TagTechnology.NDEF);
        return tag;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theCardWriterWritesTheDefaultCardAndSaysWritten() throws Exception {
        hosts.reply("/hmcsSelfCard/v1/getDefault", "{\"state\":0,\"resInfo\":{\"selfCard\":{\"id\":12,\"realName\":\"王宁\"}}}");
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
        ActivityController<NfcWirteSelfcardActivity> controller = Robolectric.buildActivity(NfcWirteSelfcardActivity.class, writerIntent).setup();
        NfcWirteSelfcardActivity writer = controller.get();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(writer.isFinishing());
        assertSame(writer, shadowOf(NfcAdapter.getDefaultAdapter(setting)).getEnabledActivity());
        hosts.take("/hmcsSelfCard/v1/getDefault");
        for (int i = 0; i < 300 && writer.getMNdefMsg() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        View state = writer.findViewById(R.id.flRoot);
        PhoneSize.layOut(writer);
        assertEquals(List.of("正在写入，请将卡片贴近手机背面", "取消"), PhoneSize.wordsShown(state));

        List<NdefMessage> written = new ArrayList<>();
        controller.newIntent(new Intent(NfcAdapter.ACTION_TAG_DISCOVERED).putExtra(NfcAdapter.EXTRA_TAG, writableTag(written)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("http://cards.example/self_card/detail.do?cardId=12", written.get(0).getRecords()[0].toUri().toString());
        PhoneSize.layOut(writer);
        assertEquals(List.of("写入成功", "取消"), PhoneSize.wordsShown(state));
    }
}
