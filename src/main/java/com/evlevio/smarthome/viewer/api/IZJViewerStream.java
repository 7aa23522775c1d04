package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.LocalFileParam;
import com.evlevio.smarthome.viewer.bean.config.StreamDescBean;
import com.evlevio.smarthome.viewer.constant.VideoEncTypeEnum;

/**
 * Streams of a device: live, record (on the device's card), cloud and local files. An open call
 * gives the stream's id, or a negative value when it could not be opened.
 */
public interface IZJViewerStream {
    int openLiveStreamEx(String deviceId, int channelType, int streamIndex);

    int openRecordStream(String deviceId, String startTime);

    int openCloudStream(String deviceId, String startTime);

    int openLocalFileStream(String filePath);

    void closeStream(int streamId);

    void pauseStream(int streamId);

    void resumeStream(int streamId);

    void seekStream(int streamId, String startTime);

    boolean seekLocalFileStream(int streamId, int second);

    void setStreamPlayScale(int streamId, int command, int times);

    StreamDescBean getStreamDesc(int streamId);

    void setVideoEncType(VideoEncTypeEnum encType);

    LocalFileParam getLocalFileParam(String filePath);

    /**
     * Copies the stream's next picture into frameData; frameInfo[0] its time stamp, frameInfo[1]
     * its length. 0 when a picture was copied.
     */
    int getVideoFrame(int streamId, byte[] frameData, int[] frameInfo);

    void startRecordMP4(int streamId, String filePath);

    void stopRecordMP4(int streamId);
}
