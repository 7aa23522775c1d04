/*
 * Opens a 32000 Hz mono 16-bit streaming AudioTrack on the AsyncTask's background thread, in the
 * same format PlaySoundDemo uses, then starts, stops and releases it, and returns no result.
 */
package com.belviro.android.storemonitor.view;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.AsyncTask;

public class PlaySoundTask extends AsyncTask<Void, Void, Void> {

    @Override
    protected Void doInBackground(Void... voids) {
        // 使用AudioTrack的方法
        int sampleRate = 32000;
        // The minimum buffer size for this format is used as the track's buffer size.
        int minBufferSize = AudioTrack.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT);

        AudioTrack audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate,
                AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT, minBufferSize, AudioTrack.MODE_STREAM);
        audioTrack.play();
        audioTrack.stop();
        audioTrack.release();
        return null;
    }
}
