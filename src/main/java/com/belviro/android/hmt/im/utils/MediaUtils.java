/*
 * Static helpers for audio focus and call audio routing. muteAudioFocus requests or gives up
 * transient focus on the music stream. switchSpeaker and switchHeadset route output by
 * reflectively calling AudioSystem.setForceUse when RomUtil.isVivo() is true, and otherwise use
 * public AudioManager calls on the manager the caller supplies. The reflective branch leaves that
 * AudioManager untouched.
 */
package com.belviro.android.hmt.im.utils;

import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.Method;

public class MediaUtils {
    private static final String TAG = "MediaUtils";
    /**
     * Config values passed as the second argument of setForceUse; they are plain ints because
     * AudioSystem is reached only through reflection.
     */
    static final int FORCE_NONE = 0;
    static final int FORCE_SPEAKER = 1;
    static final int FORCE_HEADPHONES = 2;
    /**
     * Usage value passed as the first argument of setForceUse.
     */
    static final int FOR_MEDIA = 1;

    /**
     * Throwing here makes even reflective instantiation fail, since the class holds only static
     * members.
     */
    private MediaUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * When bMute is true, requests AUDIOFOCUS_GAIN_TRANSIENT on STREAM_MUSIC with no listener, so
     * no focus-change callbacks arrive. When false, abandons focus for the null listener. In both
     * cases the result is true only for AUDIOFOCUS_REQUEST_GRANTED.
     */
    public static boolean muteAudioFocus(Context context, boolean bMute) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (bMute) {
            int result = audioManager.requestAudioFocus(null,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT
            );
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        } else {
            int result = audioManager.abandonAudioFocus(null);
            return result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
        }
    }

    public static void switchSpeaker(AudioManager mAudioManager) {
        boolean vivo = RomUtil.isVivo();
        if (vivo) {
            Log.i(TAG, "switchSpeaker: This is vivo phone");
            // Any reflection failure, such as a missing class or method, denied access or an
            // invocation error, is printed and swallowed. Routing stays unchanged and the caller
            // is not told.
            try {
                Class<?> audioSystemClass = Class
                        .forName("android.media.AudioSystem");
                Method setMasterVolumeMute = audioSystemClass.getMethod(
                        "setForceUse", int.class, int.class);
                setMasterVolumeMute.invoke(null, FOR_MEDIA, FORCE_SPEAKER);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.i(TAG, "switchSpeaker: others");
            // Unmutes the microphone before turning the speakerphone on. MODE_IN_COMMUNICATION
            // exists from API 11, so older devices fall back to MODE_IN_CALL.
            mAudioManager.setMicrophoneMute(false);
            mAudioManager.setSpeakerphoneOn(true);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            } else {
                mAudioManager.setMode(AudioManager.MODE_IN_CALL);
            }
        }
    }

    public static void switchHeadset(AudioManager mAudioManager) {
        boolean vivo = RomUtil.isVivo();
        if (vivo) {
            Log.i(TAG, "switchSpeaker: This is vivo phone");
            try {
                Class<?> audioSystemClass = Class
                        .forName("android.media.AudioSystem");
                Method setMasterVolumeMute = audioSystemClass.getMethod(
                        "setForceUse", int.class, int.class);
                setMasterVolumeMute.invoke(null, FOR_MEDIA, FORCE_HEADPHONES);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Log.i(TAG, "switchSpeaker: others");
            // Unlike switchSpeaker, there is no API-level check here. Bluetooth SCO is stopped and
            // switched off and the speakerphone is disabled, so output moves away from both
            // Bluetooth and the loudspeaker.
            mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            mAudioManager.stopBluetoothSco();
            mAudioManager.setBluetoothScoOn(false);
            mAudioManager.setSpeakerphoneOn(false);
        }
    }
}
