package com.belviro.android.hmt.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.webrtc.AudioTrack;

/** The live room's own audio item: its mute button offers the action its next tap takes. */
@RunWith(RobolectricTestRunner.class)
public class ShuTongActivityTest {

    @Test
    public void muteTapMutesAndOffersUnmute() {
        ShuTongActivity screen = Robolectric.buildActivity(ShuTongActivity.class).get();
        boolean[] on = {true};
        // Our published microphone, without the native engine.
        screen.setAudioTrack(new AudioTrack(1) {
            @Override
            public boolean enabled() {
                return on[0];
            }

            @Override
            public boolean setEnabled(boolean enable) {
                on[0] = enable;
                return true;
            }
        });
        screen.getAudioItemList().add(new ShuTongActivity.VideoItem());
        ShuTongActivity.AudioItemAdapter adapter = new ShuTongActivity.AudioItemAdapter(screen);
        ShuTongActivity.AudioItemHolder holder = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("静音", holder.getTvMute().getText().toString());

        holder.getTvMute().performClick();

        assertFalse(on[0]);
        assertEquals("取消静音", holder.getTvMute().getText().toString());
    }
}
