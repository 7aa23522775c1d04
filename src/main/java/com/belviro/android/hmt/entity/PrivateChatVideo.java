package com.belviro.android.hmt.entity;

import org.xutils.common.Callback;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatVideo")
public class PrivateChatVideo extends PrivateChatEntity {

    //视频地址
    @Column(name = "videoFilePath")
    private String videoFilePath;
    //视频封面
    @Column(name = "videoImageFilePath")
    private String videoImageFilePath;
    //时长(秒)
    @Column(name = "time")
    private Integer time;
    @Column(name = "isVideoGetNet")
    private String isVideoGetNet;
    //是否从网络取得 (YES/NO/NET)
    @Column(name = "isGetNet")
    private String isGetNet;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();
    //上传完成
    private boolean isFinish;
    //上传进度
    private int uploadProgress;
    //上传任务
    private Callback.Cancelable cancelable;

    public PrivateChatVideo() {
    }

    public PrivateChatVideo(Builder builder) {
        super(builder);
        this.time = builder.time;
        this.videoFilePath = builder.videoFilePath;
        this.videoImageFilePath = builder.videoImageFilePath;
    }

    public String getVideoFilePath() {
        return videoFilePath;
    }

    public void setVideoFilePath(String videoFilePath) {
        this.videoFilePath = videoFilePath;
    }

    public String getVideoImageFilePath() {
        return videoImageFilePath;
    }

    public void setVideoImageFilePath(String videoImageFilePath) {
        this.videoImageFilePath = videoImageFilePath;
    }

    public Integer getTime() {
        return time;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public String getIsVideoGetNet() {
        return isVideoGetNet;
    }

    public void setIsVideoGetNet(String isVideoGetNet) {
        this.isVideoGetNet = isVideoGetNet;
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

    public boolean isFinish() {
        return isFinish;
    }

    public void setIsFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    public int getUploadProgress() {
        return uploadProgress;
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
    }

    public Callback.Cancelable getCancelable() {
        return cancelable;
    }

    public void setCancelable(Callback.Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private Integer time;
        private String videoFilePath;
        private String videoImageFilePath;

        public Builder time(Integer val) {
            time = val;
            return this;
        }

        public Builder videoFilePath(String val) {
            videoFilePath = val;
            return this;
        }

        public Builder videoImageFilePath(String val) {
            videoImageFilePath = val;
            return this;
        }

        @Override
        public PrivateChatVideo build() {
            return new PrivateChatVideo(this);
        }
    }
}
