package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatVideoCall")
public class PrivateChatVideoCall extends PrivateChatEntity {

    //通话类型
    @Column(name = "videoChatType")
    private Integer videoChatType;
    @Column(name = "pullUrl")
    private String pullUrl;
    @Column(name = "pushUrl")
    private String pushUrl;
    //通话时长(毫秒)
    @Column(name = "lastTime")
    private Long lastTime;
    //是否已读
    @Column(name = "isRead")
    private boolean isRead;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public PrivateChatVideoCall() {
    }

    public PrivateChatVideoCall(Builder builder) {
        super(builder);
        this.videoChatType = builder.videoChatType;
        this.pullUrl = builder.pullUrl;
        this.pushUrl = builder.pushUrl;
        this.lastTime = builder.lastTime;
    }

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

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean isRead) {
        this.isRead = isRead;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private Integer videoChatType;
        private String pullUrl;
        private String pushUrl;
        private Long lastTime;

        public Builder videoChatType(Integer val) {
            videoChatType = val;
            return this;
        }

        public Builder pullUrl(String val) {
            pullUrl = val;
            return this;
        }

        public Builder pushUrl(String val) {
            pushUrl = val;
            return this;
        }

        public Builder lastTime(Long val) {
            lastTime = val;
            return this;
        }

        @Override
        public PrivateChatVideoCall build() {
            return new PrivateChatVideoCall(this);
        }
    }
}
