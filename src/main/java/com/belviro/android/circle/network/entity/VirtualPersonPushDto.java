package com.belviro.android.circle.network.entity;

/**
 * Push of a self card's virtual person: the card's token and its video.
 */
public class VirtualPersonPushDto {

    private String token;

    private String videoUrl;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
