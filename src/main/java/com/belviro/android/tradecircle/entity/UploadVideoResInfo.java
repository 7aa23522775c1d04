package com.belviro.android.tradecircle.entity;

/**
 * An uploaded video and its cover picture.
 */
public class UploadVideoResInfo {

    private String videoUrl;

    private String picUrl;

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }
}
