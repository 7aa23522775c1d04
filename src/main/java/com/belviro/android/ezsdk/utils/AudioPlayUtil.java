package com.belviro.android.ezsdk.utils;

import android.content.Context;
import android.media.MediaActionSound;

/**
 * Plays the camera's feedback sounds: the shutter for a capture, the start tone for a recording.
 */
public class AudioPlayUtil {

    public static final int CAPTURE_SOUND = MediaActionSound.SHUTTER_CLICK;
    public static final int RECORD_SOUND = MediaActionSound.START_VIDEO_RECORDING;

    private static AudioPlayUtil instance;
    private final MediaActionSound sound = new MediaActionSound();

    private AudioPlayUtil() {
    }

    public static synchronized AudioPlayUtil getInstance(Context context) {
        if (instance == null) {
            instance = new AudioPlayUtil();
        }
        return instance;
    }

    public void playAudioFile(int type) {
        sound.play(type);
    }
}
