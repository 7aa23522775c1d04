// Stand-in for the Meari camera SDK's MeariDeviceController (P2P connection to one camera: live
// view, SD card playback, snapshots, recording, intercom; not available here): the camera is never
// connected, and every operation reports "device not connected" through its listener on the main
// thread.
package com.meari.sdk;

import android.os.Handler;
import android.os.Looper;

import com.meari.sdk.bean.CameraInfo;
import com.meari.sdk.callback.IPlaybackDaysCallback;
import com.meari.sdk.listener.MeariDeviceListener;
import com.meari.sdk.listener.MeariDeviceRecordMp4Listener;
import com.meari.sdk.listener.MeariDeviceTalkVolumeListener;
import com.meari.sdk.listener.MeariDeviceVideoSeekListener;
import com.meari.sdk.listener.MeariDeviceVideoStopListener;
import com.ppstrong.ppsplayer.PPSGLSurfaceView;

public class MeariDeviceController {
    static final String NOT_CONNECTED = "device not connected";

    private CameraInfo cameraInfo;

    public CameraInfo getCameraInfo() {
        return cameraInfo;
    }

    public void setCameraInfo(CameraInfo cameraInfo) {
        this.cameraInfo = cameraInfo;
    }

    public boolean isConnected() {
        return false;
    }

    public boolean isPreviewing() {
        return false;
    }

    public boolean isPlaybacking() {
        return false;
    }

    /** Stream bit rate in KB/s: no stream flows here. */
    public int getBitRate() {
        return 0;
    }

    /** Seconds into the SD card playback: nothing plays here. */
    public long getPlaybackTime() {
        return 0;
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    private static void fail(final MeariDeviceListener listener) {
        if (listener != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onFailed(NOT_CONNECTED);
                }
            });
        }
    }

    public void startConnect(MeariDeviceListener listener) {
        fail(listener);
    }

    public void stopConnect(MeariDeviceListener listener) {
        fail(listener);
    }

    public void startPreview(PPSGLSurfaceView view, int videoId, MeariDeviceListener listener,
                             MeariDeviceVideoStopListener stopListener) {
        fail(listener);
    }

    public void stopPreview(MeariDeviceListener listener) {
        fail(listener);
    }

    public void changeVideoResolution(PPSGLSurfaceView view, int videoId, MeariDeviceListener listener,
                                      MeariDeviceVideoStopListener stopListener) {
        fail(listener);
    }

    public void getPlaybackVideoDaysInMonth(int year, int month, int videoId, final IPlaybackDaysCallback callback) {
        if (callback != null) {
            post(new Runnable() {
                @Override
                public void run() {
                    callback.onFailed(NOT_CONNECTED);
                }
            });
        }
    }

    public void getPlaybackVideoTimesInDay(int year, int month, int day, int videoId, MeariDeviceListener listener) {
        fail(listener);
    }

    public void startPlaybackSDCard(PPSGLSurfaceView view, int videoId, String startTime,
                                    MeariDeviceListener listener, MeariDeviceVideoStopListener stopListener) {
        fail(listener);
    }

    public void seekPlaybackSDCard(String seekTime, MeariDeviceListener listener,
                                   MeariDeviceVideoSeekListener seekListener) {
        fail(listener);
    }

    public void pausePlaybackSDCard(MeariDeviceListener listener) {
        fail(listener);
    }

    public void resumePlaybackSDCard(MeariDeviceListener listener) {
        fail(listener);
    }

    public void stopPlaybackSDCard(MeariDeviceListener listener) {
        fail(listener);
    }

    public void snapshot(String path, MeariDeviceListener listener) {
        fail(listener);
    }

    public void screenShotPicture(PPSGLSurfaceView view, String path, MeariDeviceListener listener) {
        fail(listener);
    }

    public void startRecordMP4(MeariDeviceListener listener) {
        fail(listener);
    }

    public void startRecordMP4(String path, MeariDeviceListener listener) {
        fail(listener);
    }

    public void startRecordMP4(String path, MeariDeviceListener listener, MeariDeviceRecordMp4Listener recordListener) {
        fail(listener);
    }

    public void stopRecordMP4(MeariDeviceListener listener) {
        fail(listener);
    }

    public void setVoiceTalkType(int type) {
    }

    public void startVoiceTalk(MeariDeviceListener listener) {
        fail(listener);
    }

    public void startVoiceTalk(int type, MeariDeviceListener listener) {
        fail(listener);
    }

    public void startVoiceTalk(int type, MeariDeviceListener listener, MeariDeviceTalkVolumeListener volumeListener) {
        fail(listener);
    }

    public void stopVoiceTalk(MeariDeviceListener listener) {
        fail(listener);
    }

    public void setMute(boolean mute) {
    }

    public void moveVideo(float distanceX, float distanceY) {
    }

    public void zoomVideo(float scale) {
    }
}
