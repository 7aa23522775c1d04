package com.evlevio.smarthome.viewer.bean.config;

/**
 * What an opened stream carries: its video and audio parameters and, for a fisheye camera, its
 * picture circle.
 */
public class StreamDescBean {
    private VideoParamBean videoParam;
    private AudioParamBean audioParam;
    private VideoCircleBean videoCircle;

    public VideoParamBean getVideoParam() {
        return videoParam;
    }

    public void setVideoParam(VideoParamBean videoParam) {
        this.videoParam = videoParam;
    }

    public AudioParamBean getAudioParam() {
        return audioParam;
    }

    public void setAudioParam(AudioParamBean audioParam) {
        this.audioParam = audioParam;
    }

    public VideoCircleBean getVideoCircle() {
        return videoCircle;
    }

    public void setVideoCircle(VideoCircleBean videoCircle) {
        this.videoCircle = videoCircle;
    }
}
