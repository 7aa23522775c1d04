package com.belviro.android.common.util;

import android.media.MediaRecorder;
import android.util.Log;

import com.belviro.android.common.activity.NewApplication;

import java.io.File;
import java.io.IOException;

/**
 * Records voice from the microphone into an .amr file in the app's cache ("record" folder).
 * The file of the last recording stays available until cancelled or replaced.
 */
public class RecorderUtil {

	private static final String TAG = "RecorderUtil";

	private MediaRecorder mRecorder;
	private File recordFile;

	public File getRecordFile() {
		return recordFile;
	}

	public void setRecordFile(File recordFile) {
		this.recordFile = recordFile;
	}

	public void startRecording() {
		stopRecording();
		recordFile = new File(NewApplication.instance.getYSLocalPath("record"),
				System.currentTimeMillis() + ".amr");
		mRecorder = new MediaRecorder();
		mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
		mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
		mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
		mRecorder.setOutputFile(recordFile.getAbsolutePath());
		try {
			mRecorder.prepare();
			mRecorder.start();
		} catch (IOException | RuntimeException e) {
			Log.e(TAG, "startRecording: " + e.getMessage());
			release();
			recordFile = null;
		}
	}

	public void stopRecording() {
		if (mRecorder == null) {
			return;
		}
		try {
			mRecorder.stop();
		} catch (RuntimeException e) {
			// Stopped right after starting: nothing was recorded.
			Log.e(TAG, "stopRecording: " + e.getMessage());
			if (recordFile != null) recordFile.delete();
			recordFile = null;
		}
		release();
	}

	/**
	 * Stops and throws the recording away.
	 */
	public void cancelRecording() {
		stopRecording();
		if (recordFile != null) {
			recordFile.delete();
			recordFile = null;
		}
	}

	private void release() {
		if (mRecorder != null) {
			mRecorder.release();
			mRecorder = null;
		}
	}
}
