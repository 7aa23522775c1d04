package com.belviro.collect_library.oa.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belviro.android.PhoneSize;
import java.util.List;
import com.belviro.collect_library.R;
import com.belviro.collect_library.TestServer;
import com.github.gcacace.signaturepad.views.SignaturePad;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** The monthly record's 签名 opens the signing pad; its keys 清除, 取消 and 保存 read their words in the bar beside the title 签名. */
@RunWith(RobolectricTestRunner.class)
public class FormSigningActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theKeysReadTheirWordsBesideTheTitleAndClearAndSaveTheSignature() {
        // As WorkRecordActivity's 签名 key starts it: the month's key and no type.
        Intent sign = new Intent(RuntimeEnvironment.getApplication(), FormSigningActivity.class).putExtra(FormSigningActivity.TIMT, "2024-5");
        FormSigningActivity screen = Robolectric.buildActivity(FormSigningActivity.class, sign).setup().get();
        PhoneSize.layOut(screen);
        TextView title = screen.findViewById(R.id.ivEnforcementTitle);
        int[] words = {R.id.ivClear, R.id.tvCancel, R.id.updateSigning};
        String[] expected = {"清除", "取消", "保存"};
        int right = 0;
        for (int i = 0; i < words.length; i++) {
            View key = screen.findViewById(words[i]);
            ViewGroup bar = (ViewGroup) key.getParent();
            TextView word = (TextView) bar.getChildAt(bar.indexOfChild(key) + 1);
            PhoneSize.assertShownWithRoom(key);
            assertEquals(List.of(expected[i]), PhoneSize.wordsShown(word));
            assertTrue(expected[i] + " in the bar beside the title", !PhoneSize.above(key, title) && !PhoneSize.above(title, key));
            assertTrue(expected[i] + " beside the key before it", key.getLeft() >= right && word.getLeft() >= key.getRight());
            right = word.getRight();
        }

        SignaturePad pad = screen.findViewById(R.id.signaturePad);
        PhoneSize.drag(screen, pad, 0.3f, 0.6f);
        View clear = screen.findViewById(R.id.ivClear);
        assertFalse(pad.isEmpty());
        assertTrue(clear.isEnabled());
        PhoneSize.tap(screen, clear);
        assertTrue(pad.isEmpty());

        PhoneSize.drag(screen, pad, 0.3f, 0.6f);
        PhoneSize.tap(screen, screen.findViewById(R.id.updateSigning));
        assertTrue(screen.isFinishing());
    }

    /** A ticked and signed record whose upload gets an empty reply: the loading dialog closes instead of staying up. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anEmptyUploadReplyClosesTheLoadingDialog() throws Exception {
        TestServer.start(Map.of("image/upload", ""));
        Intent sign = new Intent(RuntimeEnvironment.getApplication(), FormSigningActivity.class)
                .putExtra(FormSigningActivity.TIMT, "2024-5").putExtra(FormSigningActivity.TYPE, 1);
        FormSigningActivity screen = Robolectric.buildActivity(FormSigningActivity.class, sign).setup().get();
        PhoneSize.layOut(screen);
        PhoneSize.tap(screen, screen.findViewById(R.id.mChecked));
        PhoneSize.drag(screen, screen.findViewById(R.id.signaturePad), 0.3f, 0.6f);
        PhoneSize.tap(screen, screen.findViewById(R.id.updateSigning));
        TestServer.request("image/upload");
        Dialog loading = ShadowDialog.getLatestDialog();
        TestServer.until(() -> !loading.isShowing());
        assertFalse(loading.isShowing());
    }

    /** A signed record whose sign record the server refuses keeps the screen open; one taken without a result closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRefusedSignRecordKeepsTheScreenOpen() throws Exception {
        String upload = "{\"state\":0,\"resInfo\":{\"fullPath\":\"http://img.test/sign.jpg\"}}";
        for (String reply : new String[] {"{\"code\":500,\"message\":\"签名失败\"}", "{\"code\":0,\"message\":\"ok\"}"}) {
            TestServer.start(Map.of("image/upload", upload, "oaUserSign/addByTeamRule.do", reply));
            Intent sign = new Intent(RuntimeEnvironment.getApplication(), FormSigningActivity.class)
                    .putExtra(FormSigningActivity.TIMT, "2024-5").putExtra(FormSigningActivity.TYPE, 1);
            FormSigningActivity screen = Robolectric.buildActivity(FormSigningActivity.class, sign).setup().get();
            PhoneSize.layOut(screen);
            PhoneSize.tap(screen, screen.findViewById(R.id.mChecked));
            PhoneSize.drag(screen, screen.findViewById(R.id.signaturePad), 0.3f, 0.6f);
            PhoneSize.tap(screen, screen.findViewById(R.id.updateSigning));
            TestServer.request("oaUserSign/addByTeamRule.do");
            TestServer.settle();
            assertEquals(reply, reply.contains("500"), !screen.isFinishing());
        }
    }
}
