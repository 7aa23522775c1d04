package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerStream;
import com.evlevio.smarthome.viewer.api.ZJViewerSdk;
import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.constant.ErrorEnum;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

/**
 * The streams of the viewer. No stream engine is in this build, so no stream can be opened: every
 * open call gives ErrorEnum.ERR, a stream has no description and no picture, and a recording ends
 * at once with ErrorEnum.ERR to the record listeners.
 */
public final class StreamProvider implements IZJViewerStream {
    private static final StreamProvider INSTANCE = new StreamProvider();

    private StreamProvider() {
    }

    public static StreamProvider getInstance() {
        return INSTANCE;
    }

    private VideoEncTypeEnum encType = VideoEncTypeEnum.H264;

    @Override
    public int openLiveStreamEx(String deviceId, int channelType, int streamIndex) {
        return ErrorEnum.ERR.intValue();
    }

    @Override
    public int openRecordStream(String deviceId, String startTime) {
        return ErrorEnum.ERR.intValue();
    }

    @Override
    public int openCloudStream(String deviceId, String startTime) {
        return ErrorEnum.ERR.intValue();
    }

    @Override
    public int openLocalFileStream(String filePath) {
        return ErrorEnum.ERR.intValue();
    }

    @Override
    public void closeStream(int streamId) {
    }

    @Override
    public void pauseStream(int streamId) {
    }

    @Override
    public void resumeStream(int streamId) {
    }

    @Override
    public void seekStream(int streamId, String startTime) {
    }

    @Override
    public boolean seekLocalFileStream(int streamId, int second) {
        return false;
    }

    @Override
    public void setStreamPlayScale(int streamId, int command, int times) {
    }

    @Override
    public StreamDescBean getStreamDesc(int streamId) {
        return null;
    }

    @Override
    public void setVideoEncType(VideoEncTypeEnum type) {
        encType = type;
    }

    /**
     * The file is not read; it is taken to be coded like the streams (H.264 unless set).
     */
    @Override
    public LocalFileParam getLocalFileParam(String filePath) {
        LocalFileParam param = new LocalFileParam();
        param.setEncType(encType);
        return param;
    }

    @Override
    public int getVideoFrame(int streamId, byte[] frameData, int[] frameInfo) {
        return ErrorEnum.ERR.intValue();
    }

    @Override
    public void startRecordMP4(int streamId, String filePath) {
        ZJViewerSdk.getInstance().dispatchRecordMP4Result(ErrorEnum.ERR.intValue(), filePath);
    }

    @Override
    public void stopRecordMP4(int streamId) {
    }
}
