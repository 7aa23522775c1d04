/*
 * Runs one camera's live view. The EZPlayer is created the first time play starts and then reused,
 * and an integer status gates start, stop, resume, screen-off handling and touch zoom. Each
 * successful start builds fresh picture and record managers bound to the player and the play
 * listener. The capture and record button calls do nothing until the first start. The class also
 * turns the player's cumulative stream counter into a rate string, tracks pinch-zoom state and the
 * display scale, and passes orientation and layout changes to ScreenOrientationHelper and the play
 * listener. registerReceiver must be paired with destory so the screen-off receiver is
 * unregistered.
 */
package com.belviro.android.ezsdk.realplay.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.example.com.belviro.R;
import com.videogo.exception.BaseException;
import com.videogo.openapi.EZPlayer;
import com.videogo.openapi.bean.EZCameraInfo;
import com.videogo.openapi.bean.EZDeviceInfo;
import com.videogo.util.ConnectionDetector;
import com.videogo.widget.CustomRect;
import com.videogo.widget.CustomTouchListener;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.ezsdk.utils.AudioPlayUtil;
import com.belviro.android.ezsdk.utils.DataManager;
import com.belviro.android.ezsdk.utils.ScreenOrientationHelper;
import com.belviro.android.sensor.EzEventMsg;

public class CameraPlayManager {

    public Context mContext;
    public EZCameraInfo mCameraInfo;
    public EZDeviceInfo mDeviceInfo;
    /**
     * May stay null; every orientation method checks it before use.
     */
    private ScreenOrientationHelper mScreenOrientationHelper;

    public EZPlayer mEZPlayer;

    /**
     * Handed to the player in startRealPlay, so player messages go to whoever supplied it.
     */
    private Handler mHandler;
    // playback state code; stopRealPlay sets 2, stop() and screen-off set 4
    private int mStatus = 0;
    /**
     * Set by stop() and cleared by onPlayResume.
     */
    private boolean mIsOnStop = false;
    private AudioPlayUtil mAudioPlayUtil = null;
    /**
     * Changed only through setmOrientation. It decides whether a tap posts a landscape event and
     * which layout callback updateOperatorUI uses.
     */
    private int mOrientation = Configuration.ORIENTATION_PORTRAIT;
    /**
     * 0 means no forced orientation. Any other value makes setOrientation return without touching
     * the sensor.
     */
    private int mForceOrientation = 0;
    public CameraPictureManager cameraPictureUtils;
    public CameraRecordManager cameraRecordUtils;
    private RealPlayBroadcastReceiver mBroadcastReceiver = null;

    public CameraPlayManager(Context mContext, EZCameraInfo mCameraInfo, EZDeviceInfo mDeviceInfo, Handler mHandler) {
        this.mContext = mContext;
        this.mCameraInfo = mCameraInfo;
        this.mDeviceInfo = mDeviceInfo;
        this.mHandler = mHandler;
        // Taken from the application-wide instance rather than from mContext.
        mAudioPlayUtil = AudioPlayUtil.getInstance(NewApplication.instance);
    }

    /**
     * Unlock and screen-off are both registered, but the receiver acts only on screen-off.
     */
    public void registerReceiver() {
        mBroadcastReceiver = new RealPlayBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_USER_PRESENT);
        intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
        mContext.registerReceiver(mBroadcastReceiver, intentFilter);
    }

    /**
     * The reference is cleared, so a second call does nothing.
     */
    public void destory() {
        if (null != mBroadcastReceiver) {
            mContext.unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
    }

    class RealPlayBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Screen-off after a pause (status 2) changes nothing. Otherwise the status ends
                // at 4 after stopRealPlay has set 2, and onPlayResume restarts from 4.
                if (mStatus != 2) {
                    stopRealPlay();
                    mStatus = 4;
                    if(onCameraPlayLisenter != null){
                        onCameraPlayLisenter.setRealPlayStopUI();
                    }
                }
            }
        }
    }

    public int getmStatus() {
        return mStatus;
    }


    public void setStatus(int status) {
        this.mStatus = status;
    }

    private OnCameraPlayLisenter onCameraPlayLisenter;

    public void setOnCameraPlayLisenter(OnCameraPlayLisenter l) {
        this.onCameraPlayLisenter = l;
    }
    private OnCameraInitLisenter onCameraInitLisenter;
    public void setOnCameraInitLisenter(OnCameraInitLisenter l) {
        this.onCameraInitLisenter = l;
    }

    public interface OnCameraPlayLisenter {

        void onEzPlayerInitSuccess(EZPlayer player);
        void setRealPlayStopUI();
        void setRealPlayFailUI(String info);
        void handleRecordFinish();
        void handleRecordSuccess(String filePath);
        void updateRecordTime(int recordTime);

        void fullScreen(boolean fullScreen);
        void portrait(boolean record);
        void landscape(boolean record);
    }


    public interface OnCameraInitLisenter {
        void onEzPlayerInitSuccess(EZPlayer player);
    }

    public void startRealPlay() {
        LogUtils.e("startRealPlay");
        // Status 1 or 3 means a start is already in progress or done, so a second start is
        // ignored.
        if (mStatus == 1 || mStatus == 3) {
            return;
        }
        // With no network the status is left unchanged and only the fail UI is shown.
        if (!ConnectionDetector.isNetworkAvailable(mContext)) {
            if(null != onCameraPlayLisenter){
                onCameraPlayLisenter.setRealPlayFailUI(mContext.getString(R.string.realplay_play_fail_becauseof_network));
            }
            return;
        }

        // prevStatus is restored when the player or device info is missing, so a failed attempt
        // does not leave the status at 1.
        int prevStatus = mStatus;
        mStatus = 1;
        // With no camera info the status stays 1 and nothing starts, so later calls return at the
        // first guard until stopRealPlay or setStatus changes it.
        if (null != mCameraInfo) {
            if (mEZPlayer == null) {
                // The player is created only once and reused across later stops and starts.
                mEZPlayer = NewApplication.getOpenSDK().createPlayer(mCameraInfo.getDeviceSerial(), mCameraInfo.getCameraNo());
            }

            if (null == mEZPlayer || null == mDeviceInfo) {
                mStatus = prevStatus;
                return;
            }
            // Encrypted devices get the verify code stored in DataManager for this serial before
            // play starts.
            if (mDeviceInfo.getIsEncrypt() == 1) {
                mEZPlayer.setPlayVerifyCode(DataManager.getInstance().getDeviceSerialVerifyCode(mCameraInfo.getDeviceSerial()));
            }
            if (null != mHandler) {
                mEZPlayer.setHandler(mHandler);
            }
            // Both listeners receive the player before startRealPlay is called on it.
            if(null != onCameraPlayLisenter && null != mEZPlayer){
                onCameraPlayLisenter.onEzPlayerInitSuccess(mEZPlayer);
            }
            if(null != onCameraInitLisenter && null != mEZPlayer){
                onCameraInitLisenter.onEzPlayerInitSuccess(mEZPlayer);
            }
            mEZPlayer.startRealPlay();
        }
        // Each call replaces the previous managers with new ones bound to the current player and
        // play listener.
        if(mEZPlayer != null) {
            cameraPictureUtils = new CameraPictureManager(mContext, mEZPlayer, mAudioPlayUtil);
            cameraRecordUtils = new CameraRecordManager(mContext, mEZPlayer, mAudioPlayUtil, mCameraInfo, onCameraPlayLisenter);
        }
    }

    /**
     * Status is set to 2 first. The record timer and any recording are stopped before the player,
     * and mStreamFlow is reset so the next rate reading starts from a zero baseline.
     */
    public void stopRealPlay() {
        LogUtils.e("stopRealPlay");
        mStatus = 2;
        if (cameraRecordUtils != null) {
            cameraRecordUtils.stopUpdateTimer();
        }
        if (null != mEZPlayer) {
            if (cameraRecordUtils != null) {
                cameraRecordUtils.stopRealPlayRecord();
            }
            mEZPlayer.stopRealPlay();
        }
        mStreamFlow = 0;
    }

    public void onPlayResume() {
        // A device status other than 1 is handled as not online: play is stopped unless already
        // paused, and the not-online message is shown.
        if (mCameraInfo != null && mDeviceInfo != null && mDeviceInfo.getStatus() != 1) {
            if (mStatus != 2) {
                stopRealPlay();
            }
            if (onCameraPlayLisenter != null) {
                onCameraPlayLisenter.setRealPlayFailUI(mContext.getString(R.string.ez_add_device_failed_not_online));
            }
        } else if (mStatus == 0 || mStatus == 4 || mStatus == 5) {
            startRealPlay();
        }
        mIsOnStop = false;
    }

    /**
     * Any status other than 2 stops play; status 2 starts it again.
     */
    public void pauseOrPlay() {
        if (mStatus != 2) {
            stopRealPlay();
        } else {
            startRealPlay();
        }
    }

    public void setmScreenOrientationHelper(ScreenOrientationHelper mScreenOrientationHelper) {
        this.mScreenOrientationHelper = mScreenOrientationHelper;
    }

    public void stop() {
        // Stopping while already paused leaves the status at 2, so onPlayResume will not restart
        // that stream.
        if (mStatus != 2) {
            mIsOnStop = true;
            stopRealPlay();
            mStatus = 4;
            if (null != mScreenOrientationHelper) {
                mScreenOrientationHelper.postOnStop();
            }
        }
    }

    public void onCapturePicBtnClick() {
        if(cameraPictureUtils != null) {
            cameraPictureUtils.onCapturePicBtnClick();
        }
    }

    public void onRecordBtnClick() {
        if(cameraRecordUtils != null) {
            cameraRecordUtils.onRecordBtnClick();
        }
    }
    public boolean isOnStop() {
        return mIsOnStop;
    }

    private long mStreamFlow = 0;

    /**
     * Returns null while no player exists.
     */
    public String getPlayerFlowAndShow() {
        String text = null;
        if (mEZPlayer != null) {
            text = updateRealPlayFlowTv(mEZPlayer.getStreamFlow());
        }
        return text;
    }

    private String updateRealPlayFlowTv(long flow) {
        // The rate is the change since the previous call, shown in KB. Example: a previous value
        // of 102400 and a current value of 153600 give 51200 / 1024 = "50.00 k/s ". A counter
        // below the stored value is clamped to 0, and just after stopRealPlay the whole counter
        // counts as one step.
        long speed = flow - mStreamFlow;
        speed = (speed < 0) ? 0 : speed;
        float fFlow = (float) speed / (float) 1024;
        String text = String.format("%.2f k/s ", fFlow);
        mStreamFlow = flow;
        return text;
    }

    //===================================================控件变化=============================================================
    CustomTouchListener mRealPlayTouchListener = new CustomTouchListener() {
        @Override
        public boolean canZoom(float scale) {
            // Pinch zoom is allowed only in status 3.
            return (mStatus == 3);
        }

        @Override
        public boolean canDrag(int direction) {
            // Directions 0–3 are allowed only in status 3 and only on PTZ-capable devices; any
            // other direction returns false.
            if (mStatus != 3) return false;
            if (null == mEZPlayer || null == mDeviceInfo) return false;
            if(direction == 0 || 1 == direction) {
                if (mDeviceInfo.isSupportPTZ()) {
                    return true;
                }
            } else if (2 == direction || 3 == direction) {
                if (mDeviceInfo.isSupportPTZ()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onSingleClick() {
            onRealPlaySvClick();
        }

        @Override
        public void onDoubleClick(View v, MotionEvent event) {

        }

        @Override
        public void onZoom(float scale) {
            LogUtils.e("onZoom:" + scale);
            // Zoom is started only on devices that report zoom support.
            if (null == mEZPlayer || null == mDeviceInfo) return;
            if (mDeviceInfo.isSupportZoom()) {
                startZoom(scale);
            }
        }

        @Override
        public void onDrag(int direction, float distanceX, float distanceY) {
            LogUtils.e("onDrag:" + direction);
            if (null == mEZPlayer) return;

            startDrag(direction, distanceX, distanceY);
        }

        @Override
        public void onEnd(int mode) {
            LogUtils.e("onEnd:" + mode);
            if (null == mEZPlayer) return;
            // stopDrag runs before the null check on device info; stopZoom runs only on devices
            // that support zoom.
            stopDrag(false);
            if (null == mEZPlayer || null == mDeviceInfo) return;
            if (mDeviceInfo.isSupportZoom()) {
                stopZoom();
            }
        }

        @Override
        public void onZoomChange(float scale, CustomRect oRect, CustomRect curRect) {
            LogUtils.e("onZoomChange:" + scale);
            // On zoom-capable devices the display region is left alone. Otherwise, in status 3, a
            // scale strictly between 1.0 and 1.1 is raised to 1.1 (for example 1.05 becomes 1.1)
            // before it is applied.
            if (null != mEZPlayer && null != mDeviceInfo && mDeviceInfo.isSupportZoom()) {
                return;
            } else {
                if (mStatus == 3) {
                    if (scale > 1.0f && scale < 1.1f) {
                        scale = 1.1f;
                    }
                    setPlayScaleUI(scale, oRect, curRect);
                }
            }
        }
    };
    /**
     * 0 means no zoom is in progress; any other value is the scale at which the current zoom
     * direction began.
     */
    private float mZoomScale = 0;
    /**
     * The last scale applied to the display region. It starts at 1.0, which means no region is
     * set.
     */
    private float mPlayScale = 1.0f;

    /**
     * 点击实况界面窗口事件
     */
    private void onRealPlaySvClick() {
        // Only an online device (status 1) in landscape posts the tap event.
        if (null == mCameraInfo || null == mEZPlayer || null == mDeviceInfo)
            return;
        if (mDeviceInfo.getStatus() != 1) {
            return;
        }
        if (mOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            EventBusUtils.getInstance()
                    .post(new EzEventMsg.EzLandscapeClick());
        }
    }

    public void startDrag(int fDirection, float distanceX, float distanceY) {
    }

    public void stopDrag(boolean bCloseVoice) {
    }

    /**
     * 数字电子放大
     */
    private void startZoom(float scale) {
        if (null == mEZPlayer) return;
        boolean bPreIsZoomIn = false;
        boolean bCurIsZoomIn = false;
        // A scale above 1.01 counts as zooming in. When the direction flips, for example from a
        // stored 1.5 to a new 0.8, the stored value is cleared and replaced with 0.8. When the
        // direction is the same, for example 1.5 then 1.7, the stored 1.5 is kept.
        if (mZoomScale > 1.01) {
            bPreIsZoomIn = true;
        }
        if (scale > 1.01) {
            bCurIsZoomIn = true;
        }
        if (mZoomScale != 0 && bPreIsZoomIn != bCurIsZoomIn) {
            LogUtils.e("startZoom stop:" + mZoomScale);
            mZoomScale = 0;

        }
        if (scale != 0 && (mZoomScale == 0 || bPreIsZoomIn != bCurIsZoomIn)) {
            mZoomScale = scale;
            LogUtils.e("startZoom start:" + mZoomScale);

        }
    }

    /**
     * 数字电子放大
     */
    private void stopZoom() {
        if (null == mEZPlayer) return;
        // Clears the stored scale so the next startZoom records a fresh start value.
        if (mZoomScale != 0) {
            LogUtils.e("stopZoom stop:" + mZoomScale);
            mZoomScale = 0;

        }
    }

    public String setPlayScaleUI(float scale, CustomRect oRect, CustomRect curRect) {
        // Returns null when the text would not change. Scale 1.0 after 1.0 returns null. Scale 1.0
        // after another scale turns the region off and returns "1.0X". A non-1.0 scale equal to
        // the stored one re-applies the region and returns null.
        if (scale == 1.0f) {
            if (mPlayScale != scale) {
                try {
                    if (null != mEZPlayer) {
                        mEZPlayer.setDisplayRegion(false, null, null);
                    }
                } catch (BaseException e) {
                    e.printStackTrace();
                }
            } else {
                return null;
            }
        } else {
            if (mPlayScale == scale) {
                try {
                    if (null != mEZPlayer) {
                        mEZPlayer.setDisplayRegion(true, oRect, curRect);
                    }
                } catch (BaseException e) {
                    e.printStackTrace();
                }
                return null;
            } else {
                try {
                    if (null != mEZPlayer) {
                        mEZPlayer.setDisplayRegion(true, oRect, curRect);
                    }
                } catch (BaseException e) {
                    e.printStackTrace();
                }
            }
        }

        // Stored even if setDisplayRegion threw, because the exception is only printed.
        mPlayScale = scale;

        String strText = String.valueOf(scale);
        // The text keeps at most three characters of the float, so 2.345 becomes "2.3X" and 1.1
        // becomes "1.1X".
        String scaleText = strText.subSequence(0, Math.min(3, strText.length())) + "X";
        return scaleText;
    }

    //===========================================================状态变化=============================================================

    public void setOrientation(int sensorOrientation) {
            // A forced orientation takes priority. Otherwise only the value 4 enables sensor
            // rotation and any other value disables it; nothing happens when the helper is null.
            if (mForceOrientation != 0) {
                LogUtils.e("setOrientation mForceOrientation:" + mForceOrientation);
                return;
            }else if(mScreenOrientationHelper != null){
                if (sensorOrientation == 4) {
                    mScreenOrientationHelper.enableSensorOrientation();
                }else{
                    mScreenOrientationHelper.disableSensorOrientation();
                }
            }



    }

    public void setForceOrientation(int orientation) {
        // Setting the same value again does nothing.
        if (mForceOrientation == orientation) {
            LogUtils.e("setForceOrientation no change");
            return;
        }
        mForceOrientation = orientation;
        if (mScreenOrientationHelper != null) {
            // A non-zero value rotates the screen only if it differs from mOrientation, then locks
            // the sensor. A value of 0 releases the lock through updateOrientation.
            if (orientation != 0) {
                if (orientation != mOrientation) {
                    if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                        mScreenOrientationHelper.portrait();
                    } else {
                        mScreenOrientationHelper.landscape();
                    }
                }
                mScreenOrientationHelper.disableSensorOrientation();
            } else {
                updateOrientation();
            }
        }
    }

    public void updateOrientation() {
        // In status 3 or in any non-portrait orientation the sensor is enabled; portrait in any
        // other status disables it. Both cases are skipped while an orientation is forced.
        if (mStatus == 3) {
            setOrientation(4);

        }else{
            if (mOrientation != Configuration.ORIENTATION_PORTRAIT) {
                setOrientation(4);
            }else if(mOrientation == Configuration.ORIENTATION_PORTRAIT) {
                setOrientation(Configuration.ORIENTATION_PORTRAIT);
            }
        }
    }

    public void setmOrientation(int mOrientation) {
        // The value is never read from the actual configuration, so callers must keep it current.
        this.mOrientation = mOrientation;
    }

    public void updateOperatorUI(){
        // Portrait first re-evaluates the sensor and then leaves full screen; any other
        // orientation enters full screen. The recording flag is passed to the listener only once a
        // record manager exists.
        if (mOrientation == Configuration.ORIENTATION_PORTRAIT) {
            updateOrientation();

            if(onCameraPlayLisenter != null){
                onCameraPlayLisenter.fullScreen(false);
                if(cameraRecordUtils != null) {
                    onCameraPlayLisenter.portrait(cameraRecordUtils.isRecording());
                }
            }

        } else {
            if(onCameraPlayLisenter != null){
                onCameraPlayLisenter.fullScreen(true);
                if(cameraRecordUtils != null) {
                    onCameraPlayLisenter.landscape(cameraRecordUtils.isRecording());
                }
            }
        }
    }

    public CustomTouchListener getRealPlayTouchListener() {
        // The same listener instance is returned on every call, so all views that use it share the
        // zoom and scale state.
        return mRealPlayTouchListener;
    }
}
