package com.belviro.android.storemonitor.utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.aw.SoundAuthentication;

/**
 * 声波配网: plays the Wi-Fi name and password as a sound wave for a device (the robot) to hear.
 * The payload is the name and the password, each after its length in two hex digits, then the
 * "064AFPhY" head and a checksum; it is encoded to 32 kHz PCM and played on its own thread until
 * it ends or stop() is called.
 */
public class PlaySoundUtils {

    private static final int SAMPLE_RATE = 32000;

    private AudioTrack mAudioTrack;
    private Thread mPlayThread;

    public void generateAndPlaySound(String ssid, String password) {
        stop();
        StringBuilder soundStr = new StringBuilder();
        soundStr.append(String.format("%02x", ssid.getBytes().length)).append(ssid);
        soundStr.append(String.format("%02x", password.getBytes().length)).append(password);
        soundStr.append("064AFPhY");
        byte[] bytes = soundStr.toString().getBytes();
        soundStr.append(String.format("%02x", checkSum8(bytes)));

        SoundAuthentication soundAuthentication = new SoundAuthentication();
        soundAuthentication.setEnDecoderParameters(128, SAMPLE_RATE, 1, 0, 0, 10);
        final short[] pcm = soundAuthentication.nativeEncodeStrToPcm(soundStr.toString());
        if (pcm == null || pcm.length == 0) return;

        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        final AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
        mAudioTrack = track;
        mPlayThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    track.play();
                    track.write(pcm, 0, pcm.length);
                } catch (IllegalStateException e) {
                    // stopped and released from another thread
                }
            }
        });
        mPlayThread.start();
    }

    public void stop() {
        if (mPlayThread != null) {
            mPlayThread.interrupt();
            mPlayThread = null;
        }
        if (mAudioTrack != null) {
            if (mAudioTrack.getState() == AudioTrack.STATE_INITIALIZED) {
                mAudioTrack.stop();
            }
            mAudioTrack.release();
            mAudioTrack = null;
        }
    }

    /** 0xFF less the byte sum of the payload. */
    private static byte checkSum8(byte[] bytes) {
        byte checkSum = 0;
        for (byte b : bytes) {
            checkSum += b;
        }
        return (byte) (0xFF - checkSum);
    }
}
