package com.evlevio.smarthome.viewer.bean.config;

/**
 * One stream a camera offers (main, sub...) with its video parameters.
 */
public class StreamBean {
    private int streamId;
    private VideoParamBean videoParam;

    public int getStreamId() {
        return streamId;
    }

    public void setStreamId(int streamId) {
        this.streamId = streamId;
    }

    public VideoParamBean getVideoParam() {
        return videoParam;
    }

    public void setVideoParam(VideoParamBean videoParam) {
        this.videoParam = videoParam;
    }
}
