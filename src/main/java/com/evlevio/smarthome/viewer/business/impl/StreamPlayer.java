package com.evlevio.smarthome.viewer.business.impl;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.callback.Callback;
import com.evlevio.smarthome.viewer.callback.IRecordMP4Listener;
import com.evlevio.smarthome.viewer.constant.VRMode;
import com.evlevio.smarthome.viewer.constant.VRVirtualJoysticDirection;

/**
 * What ZJMediaRenderView asks of the player behind it (StreamRenderController): opening live,
 * record, cloud and local-file streams, talk and sound, recording, and how the picture is drawn.
 */
public interface StreamPlayer {
    LocalFileParam getLocalFileParam(String fileName);

    void startCloudStream(String startTime, ZJMediaRenderView.TimeStampChangedCallback callback);

    boolean seekLocalFile(int second);

    void setVisibility(int status);

    void flushRender();

    void switchStream(int streamIndex);

    Bitmap captureFrame();

    void stopMute();

    void stopRecord();

    void resumeRecordStream();

    void pauseRecordStream();

    void activateVoice();

    void stopStream();

    void updateTimeZoneIfReady();

    int getStreamId();

    void setRenderFlag(boolean visible);

    void init(String deviceId, VRMode mode, ZJMediaRenderView.StreamChannelCreatedCallback streamChannelCreatedCallback, ZJMediaRenderView.FirstVideoFrameShowCallback callback, ZJMediaRenderView.PlayCallback playCallback);

    void setRenderFlip(boolean flip);

    void setRenderScale(int scale);

    void stopTalk();

    void setOrientation(int orientation);

    void initLocalFileStream(String filePath, ZJMediaRenderView.FirstVideoFrameShowCallback callback, ZJMediaRenderView.PlayCallback playCallback);

    void setGestureEnabled(boolean flag);

    void startTalk();

    void startMute();

    void setAspectLock(boolean flag);

    void setSoundType(int type);

    void setLayoutParams(ViewGroup.LayoutParams layoutParams);

    void setBackgroundResource(int resId);

    void startRealTimeStream(int streamIndex, ZJMediaRenderView.TalkVolumeCallback callback);

    void startRecordStream(String startTime, ZJMediaRenderView.TimeStampChangedCallback callback);

    void startLocalFileStream(ZJMediaRenderView.TimeStampChangedCallback callback);

    void startRecord(String localFilePath, IRecordMP4Listener recordMP4Listener);

    void setRenderType(ZJMediaRenderView.VideoRenderType type);

    void seekStream2(String startTime);

    void setVrMode(VRMode mode);

    void setVrEnabled(boolean enabled);

    void moveVrJoystick(VRVirtualJoysticDirection direction);

    void setGestureDetector(GestureDetector gestureDetector);

    void setRenderZoom(float zoom, boolean absolute);

    void setTimeOsdSize(float scale);

    void setRenderRotation(boolean enable, int speed);

    void setRenderCallback(Callback callback);

    void setStreamPlayScale2(int command, int times);

    void destroy();

    boolean onTouchEvent(MotionEvent event);

    void setSecondarySurface(GLSurfaceView surface);
}
