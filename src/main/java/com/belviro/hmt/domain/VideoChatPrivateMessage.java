package com.belviro.hmt.domain;

/**
 * 私聊视频通话消息
 */
public class VideoChatPrivateMessage extends SuperPrivateMessage {

    public static final long serialVersionUID = 1L;

    private Integer videoChatType;
    private String pullUrl;
    private String pushUrl;
    private Long lastTime;

    public Integer getVideoChatType() {
        return videoChatType;
    }

    public void setVideoChatType(Integer videoChatType) {
        this.videoChatType = videoChatType;
    }

    public String getPullUrl() {
        return pullUrl;
    }

    public void setPullUrl(String pullUrl) {
        this.pullUrl = pullUrl;
    }

    public String getPushUrl() {
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public Long getLastTime() {
        return lastTime;
    }

    public void setLastTime(Long lastTime) {
        this.lastTime = lastTime;
    }
}
