package com.evlevio.smarthome.viewer.business.impl;

import android.content.Context;

import com.amoment.audio.JNISoundTouch;
import com.evlevio.smarthome.viewer.api.ui.ZJMediaRenderView;
import com.evlevio.smarthome.viewer.bean.config.AudioParamBean;
import com.evlevio.smarthome.viewer.callback.IMediaStreamStateCallback;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VODTypeEnum;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Sound of the streams shown (listening, muting, talking back through the camera). No stream
 * engine is in this build: the streams attached carry no sound, and a talk cannot be opened, which
 * its callback is told as an error.
 */
public final class AudioDevice {
    private static final AudioDevice INSTANCE = new AudioDevice();

    private final Set<Integer> attached = new HashSet<>();
    private final Map<String, ZJMediaRenderView.TalkVolumeCallback> talkVolumeCallbacks = new HashMap<>();
    private AudioParamBean audioParam;
    private JNISoundTouch soundTouch;
    private boolean soundTouchEnabled;
    private boolean muted;
    private boolean voiceActive;
    private int voiceStreamId;
    private int talkStreamId = -1;

    private AudioDevice() {
    }

    public static AudioDevice getInstance() {
        return INSTANCE;
    }

    /** The stream a talk runs on, -1 with no talk. */
    public int getTalkStreamId() {
        return talkStreamId;
    }

    public void setAudioParam(AudioParamBean audioParam) {
        this.audioParam = audioParam;
    }

    public synchronized void attachStream(int streamId) {
        attached.add(streamId);
    }

    public synchronized void detachStream(int streamId) {
        attached.remove(streamId);
        if (voiceStreamId == streamId) {
            stopVoice();
        }
    }

    public void activateVoice(Context context, String deviceId, int streamId) {
        voiceActive = true;
        voiceStreamId = streamId;
    }

    public void stopVoice() {
        voiceActive = false;
        voiceStreamId = 0;
    }

    public void startMute() {
        muted = true;
    }

    public void stopMute() {
        muted = false;
    }

    /**
     * No talk channel can be opened here: the callback gets an error at once.
     */
    public void startTalk(IMediaStreamStateCallback callback) {
        talkStreamId = -1;
        if (callback != null) {
            callback.onError(talkStreamId, VODTypeEnum.CLOSE, ErrorEnum.ERR.intValue());
        }
    }

    public void stopTalk() {
        talkStreamId = -1;
    }

    public void setSoundTouch(JNISoundTouch soundTouch) {
        this.soundTouch = soundTouch;
        this.soundTouchEnabled = soundTouch != null;
    }

    public void disableSoundTouch() {
        soundTouchEnabled = false;
    }

    public void setTalkVolumeCallback(String deviceId, ZJMediaRenderView.TalkVolumeCallback callback) {
        talkVolumeCallbacks.put(deviceId, callback);
    }

    public synchronized void release() {
        attached.clear();
        talkVolumeCallbacks.clear();
        stopVoice();
        stopTalk();
        soundTouch = null;
        soundTouchEnabled = false;
    }
}
