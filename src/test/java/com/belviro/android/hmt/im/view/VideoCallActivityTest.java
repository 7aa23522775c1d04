package com.belviro.android.hmt.im.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.core.graphics.ColorUtils;

import com.belviro.android.PhoneSize;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.User;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatVideoCall;
import com.example.com.belviro.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** A called person taps 接听 (on mobile data after 继续); before the caller's picture draws, the white 免提, 切换摄像头 and 缩小 (the floating window's key) read on top of the full-screen remote view; 挂断 ends the call. */
@RunWith(RobolectricTestRunner.class)
public class VideoCallActivityTest {

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void answeredCallsWordsReadBeforeAPicture() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        User me = new User();
        me.setName("u1001");
        NewApplication.instance.setCurrentUser(me);
        PrivateChatVideoCall.Builder call = new PrivateChatVideoCall.Builder().pullUrl("rtmp://127.0.0.1/live/caller").pushUrl("rtmp://127.0.0.1/live/callee");
        call.messageType(EnumLocalMessageType.MESSAGE_PRIVATE).subType(EnumLocalMessageType.VIDEO_CALL);
        VideoCallActivity screen = Robolectric.buildActivity(VideoCallActivity.class, new Intent()
                .putExtra(VideoCallActivity.Companion.getKEY_CALL_IS_SENDER(), false)
                .putExtra(VideoCallActivity.Companion.getKEY_CALL_CHATENTITYE(), call.build())).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.left_Button).performClick(); // on mobile data: 继续
        PhoneSize.frame(screen);
        PhoneSize.tap(screen, screen.findViewById(R.id.iv_accept_call));
        PhoneSize.frame(screen); // the camera view's shrink starts; 500 ms later the remote view takes the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        PhoneSize.frame(screen);
        for (int id : new int[]{R.id.tv_open_speaker, R.id.tv_switch_camera, R.id.tv_scale}) {
            TextView word = screen.findViewById(id);
            double contrast = ColorUtils.calculateContrast(word.getCurrentTextColor(), PhoneSize.colourBehind(screen, word));
            assertTrue(word.getText() + " reads (" + contrast + ":1)", word.isShown() && word.length() > 0 && contrast >= 3 && drawnOnTop(screen, word));
        }
        assertTrue("缩小 under its key", PhoneSize.above(screen.findViewById(R.id.iv_scale), screen.findViewById(R.id.tv_scale)));
        PhoneSize.tap(screen, screen.findViewById(R.id.iv_end_call)); // 挂断 ends the call (its state is the app's, shared by the tests)
        assertTrue(screen.isFinishing());
    }

    /** Whether the laid-out screen draws a word's own colour inside it: no video covers it. */
    private static boolean drawnOnTop(VideoCallActivity screen, TextView word) {
        View root = screen.getWindow().getDecorView();
        Bitmap drawn = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(drawn));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        for (int x = at[0]; x < at[0] + word.getWidth(); x++) {
            for (int y = at[1]; y < at[1] + word.getHeight(); y++) {
                if (drawn.getPixel(x, y) == word.getCurrentTextColor()) return true;
            }
        }
        return false;
    }
}
