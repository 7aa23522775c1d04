package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatAudio")
public class PrivateChatAudio extends PrivateChatEntity {

    //语音地址
    @Column(name = "filePath")
    private String filePath;
    //时长(秒)
    @Column(name = "time")
    private Integer time;
    //是否已听
    @Column(name = "isRead")
    private boolean isRead;
    //播放中
    private boolean audioPlaying;
    @Column(name = "ifGetNet")
    private String ifGetNet;
    //是否从网络取得 (YES/NO/NET)
    @Column(name = "isGetNet")
    private String isGetNet;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public PrivateChatAudio() {
    }

    public PrivateChatAudio(Builder builder) {
        super(builder);
        this.filePath = builder.filePath;
        this.time = builder.time;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public boolean isAudioPlaying() {
        return audioPlaying;
    }

    public void setAudioPlaying(boolean audioPlaying) {
        this.audioPlaying = audioPlaying;
    }

    public String getIfGetNet() {
        return ifGetNet;
    }

    public void setIfGetNet(String ifGetNet) {
        this.ifGetNet = ifGetNet;
    }

    public String getIsGetNet() {
        return isGetNet;
    }

    public void setIsGetNet(String isGetNet) {
        this.isGetNet = isGetNet;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private String filePath;
        private Integer time;

        public Builder filePath(String val) {
            filePath = val;
            return this;
        }

        public Builder time(Integer val) {
            time = val;
            return this;
        }

        @Override
        public PrivateChatAudio build() {
            return new PrivateChatAudio(this);
        }
    }
}
