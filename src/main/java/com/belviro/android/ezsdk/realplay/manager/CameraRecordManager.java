/*
 * Records the live stream of an EZPlayer to an mp4 file on external storage, started and stopped
 * by the same button click. Starting checks that the SD card is usable and has at least 10 MB
 * free, builds a dated folder and a time-of-day file name, starts the player's local recording,
 * tells the listener the path and starts a one-second timer. The timer task, on a Timer thread,
 * counts recorded seconds from changes in the player's OSD time and reports the count to the
 * listener. Stopping ends the recording, cancels the timer and passes the file to MediaScanner;
 * mIsRecording is read by both the click path and the timer thread.
 */
package com.belviro.android.ezsdk.realplay.manager;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.widget.Toast;

import com.example.com.belviro.R;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.util.MediaScanner;
import com.videogo.util.SDCardUtil;
import com.videogo.util.Utils;
import com.belviro.android.ezsdk.utils.AudioPlayUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class CameraRecordManager {
	private EZPlayer mEZPlayer;
	private EZCameraInfo mCameraInfo;
	private Context mContext;
	private CameraPlayManager.OnCameraPlayLisenter onCameraPlayLisenter;
	private int mCaptureDisplaySec = 0;
	private boolean mIsRecording = false;
	private AudioPlayUtil mAudioPlayUtil = null;
	private String mRecordTime = null; // 录像时间
	private Timer mUpdateTimer = null;
	private TimerTask mUpdateTimerTask = null;
	private int mRecordSecond = 0;
	private String strRecordFile;
	public CameraRecordManager(Context context, EZPlayer ezPlayer, AudioPlayUtil audioPlayUtil, EZCameraInfo ezCameraInfo, CameraPlayManager.OnCameraPlayLisenter onCameraPlayLisenter){
		this.mContext = context;
		this.mEZPlayer = ezPlayer;
		this.mCameraInfo = ezCameraInfo;
		this.onCameraPlayLisenter = onCameraPlayLisenter;
		this.mAudioPlayUtil = audioPlayUtil;
	}

	/**
	 * @return 是否正在录像。
	 */
	public boolean isRecording(){
		return mIsRecording;
	}
	/**
	 * Toggles recording: a click while recording stops it, otherwise the checks below must all
	 * pass before recording starts, each failure showing a toast and returning.
	 */
	public void onRecordBtnClick(){
		if(mIsRecording){
			stopRealPlayRecord();
			return ;
		}
		if(!SDCardUtil.isSDCardUseable()){
			Utils.showToast(mContext,R.string.remoteplayback_SDCard_disable_use);
			return;
		}
		// 剩余空间至少 10MB
		if(SDCardUtil.getSDCardRemainSize() < 10485760L){
			Utils.showToast(mContext,R.string.remoteplayback_record_fail_for_memory);
			return;
		}

		if (mEZPlayer != null){
			mCaptureDisplaySec = 4;
			mAudioPlayUtil.playAudioFile(AudioPlayUtil.RECORD_SOUND);
			Date today = new Date();

			/**
			 * 创建日期目录字符串
			 */
			String toDay=String.format("%tY", today)+String.format("%tm", today)+String.format("%td", today)+"/";
			// 录像保存目录
			String capturePath = Environment.getExternalStorageDirectory().getPath()+"/hongmeng/Records/"+toDay;
			/**
			 * 创建时间点文件名
			 */
			this.strRecordFile=capturePath+String.format("%tH", today)+String.format("%tM", today)+String.format("%tS", today)+String.format("%tL", today)+".mp4";

			// The path is kept in strRecordFile because stopRealPlayRecord later hands the same
			// file to the media scanner.
			boolean isRecord = mEZPlayer.startLocalRecordWithFile(strRecordFile);

			if(isRecord){
				Toast.makeText(mContext, "正在录像...", Toast.LENGTH_SHORT).show();
				if(onCameraPlayLisenter!=null)
				if(strRecordFile!=null) onCameraPlayLisenter.handleRecordSuccess(strRecordFile);
				// The seconds counter is reset here, so each new recording reports from zero;
				// stopping does not reset it.
				startUpdateTimer();
				mIsRecording = true;
				mRecordSecond = 0;
			}else{
				handleRecordFail();
			}
		}
	}

	/**
	 * Does nothing unless a player exists and a recording is running, so a repeated call is
	 * harmless.
	 */
	public void stopRealPlayRecord(){
		if(mEZPlayer != null && mIsRecording){
			Toast.makeText(mContext, mContext.getResources().getString(R.string.already_saved_to_volume), Toast.LENGTH_SHORT).show();
			if(onCameraPlayLisenter!=null){
				onCameraPlayLisenter.handleRecordFinish();
			}

			mAudioPlayUtil.playAudioFile(AudioPlayUtil.RECORD_SOUND);
			mEZPlayer.stopLocalRecord();
			stopUpdateTimer();

			//将录制完成后的录像添加到系统媒体库中。
			MediaScanner mediaScanner = new MediaScanner(mContext);
			mediaScanner.scanFile(strRecordFile,"mp4");

			mCaptureDisplaySec = 0;
			mIsRecording = false;
		}
	}


	/**
	 * Any earlier timer is cancelled first so only one task updates the counter; the task runs at
	 * once and then every 1000 ms.
	 */
	public void startUpdateTimer() {
		stopUpdateTimer();
		mUpdateTimer = new Timer();
		mUpdateTimerTask = new TimerTask() {
			@Override
			public void run() {
				if (mEZPlayer != null && mIsRecording) {
					Calendar c = mEZPlayer.getOSDTime();
					if (c != null) {
						String newTime = Utils.OSD2Time(c);
						// The counter rises only when the OSD time text changes, so it follows the
						// stream's own clock rather than the timer ticks; a null OSD time leaves
						// the count unchanged, but it is still reported.
						if (TextUtils.equals(newTime, mRecordTime) == false) {
							mRecordSecond++;
							mRecordTime = newTime;
						}
					}
					if(onCameraPlayLisenter!=null)
						onCameraPlayLisenter.updateRecordTime(mRecordSecond);
				}
			}
		};
		mUpdateTimer.schedule(mUpdateTimerTask, 0, 1000);
	}
	
	/**
	 * Both the Timer and its task are cancelled and nulled, so a later startUpdateTimer always
	 * builds fresh ones.
	 */
	public void stopUpdateTimer() {

		mCaptureDisplaySec = 4;

		if(mUpdateTimer != null){
			mUpdateTimer.cancel();
			mUpdateTimer = null;
		}
		if(mUpdateTimerTask != null){
			mUpdateTimerTask.cancel();
			mUpdateTimerTask = null;
		}
	}

	private void handleRecordFail() {
		Utils.showToast(mContext,R.string.remoteplayback_record_fail);
		if(mIsRecording){
			stopRealPlayRecord();
		}
	}
}
