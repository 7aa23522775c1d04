package com.belviro.android.common.audioUtil;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import java.io.File;

/**
 * Records a chat voice message (AMR, the format chat voice uses) into a new file of the given
 * folder, and plays the last recording back for audition.
 */
public class ExtAudioRecorder {

	private static final String TAG = "ExtAudioRecorder";
	private static ExtAudioRecorder instance;

	private MediaRecorder mRecorder;
	private MediaPlayer mPlayer;
	private String currentFilePath;
	private PlayCompletListener mListener;

	public interface PlayCompletListener {
		void onPlayComplet();
	}

	public static synchronized ExtAudioRecorder getInstanse() {
		if (instance == null) {
			instance = new ExtAudioRecorder();
		}
		return instance;
	}

	public ExtAudioRecorder setListener(PlayCompletListener listener) {
		mListener = listener;
		return this;
	}

	public String getCurrentFilePath() {
		return currentFilePath;
	}

	public void recordChat(String dir) {
		stopRecord();
		File folder = new File(dir);
		if (!folder.exists()) {
			folder.mkdirs();
		}
		currentFilePath = new File(folder, System.currentTimeMillis() + ".amr").getAbsolutePath();
		mRecorder = new MediaRecorder();
		try {
			mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			mRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			mRecorder.setOutputFile(currentFilePath);
			mRecorder.prepare();
			mRecorder.start();
		} catch (Exception e) {
			Log.e(TAG, "recordChat: " + e.getMessage());
			mRecorder.release();
			mRecorder = null;
		}
	}

	public void stopRecord() {
		if (mRecorder == null) {
			return;
		}
		try {
			mRecorder.stop();
		} catch (RuntimeException e) {
			// Stopped before anything was recorded.
			Log.e(TAG, "stopRecord: " + e.getMessage());
		}
		mRecorder.release();
		mRecorder = null;
	}

	/**
	 * Stops and deletes the recording.
	 */
	public void cancel() {
		stopRecord();
		if (currentFilePath != null) {
			new File(currentFilePath).delete();
			currentFilePath = null;
		}
	}

	public void playRecod() {
		stopPlay();
		if (currentFilePath == null) {
			return;
		}
		mPlayer = new MediaPlayer();
		try {
			mPlayer.setDataSource(currentFilePath);
			mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					if (mListener != null) {
						mListener.onPlayComplet();
					}
				}
			});
			mPlayer.prepare();
			mPlayer.start();
		} catch (Exception e) {
			Log.e(TAG, "playRecod: " + e.getMessage());
			stopPlay();
		}
	}

	public void stopPlay() {
		if (mPlayer != null) {
			if (mPlayer.isPlaying()) {
				mPlayer.stop();
			}
			mPlayer.release();
			mPlayer = null;
		}
	}

	public boolean isAudioPlaying() {
		return mPlayer != null && mPlayer.isPlaying();
	}
}
