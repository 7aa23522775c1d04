package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatShare")
public class PrivateChatShare extends PrivateChatEntity {

    @Column(name = "title")
    private String title;
    @Column(name = "text")
    private String text;
    @Column(name = "imageurl")
    private String imageurl;
    @Column(name = "titleurl")
    private String titleurl;
    @Column(name = "url")
    private String url;
    //EnumShareType
    @Column(name = "sharetype")
    private String sharetype;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public PrivateChatShare() {
    }

    public PrivateChatShare(Builder builder) {
        super(builder);
        this.title = builder.title;
        this.text = builder.text;
        this.imageurl = builder.imageurl;
        this.titleurl = builder.titleurl;
        this.url = builder.url;
        this.sharetype = builder.sharetype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public String getTitleurl() {
        return titleurl;
    }

    public void setTitleurl(String titleurl) {
        this.titleurl = titleurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSharetype() {
        return sharetype;
    }

    public void setSharetype(String sharetype) {
        this.sharetype = sharetype;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private String title;
        private String text;
        private String imageurl;
        private String titleurl;
        private String url;
        private String sharetype;

        public Builder title(String val) {
            title = val;
            return this;
        }

        public Builder text(String val) {
            text = val;
            return this;
        }

        public Builder imageurl(String val) {
            imageurl = val;
            return this;
        }

        public Builder titleurl(String val) {
            titleurl = val;
            return this;
        }

        public Builder url(String val) {
            url = val;
            return this;
        }

        public Builder sharetype(String val) {
            sharetype = val;
            return this;
        }

        @Override
        public Builder friendName(String val) {
            super.friendName(val);
            return this;
        }

        @Override
        public Builder friendHeadPic(String val) {
            super.friendHeadPic(val);
            return this;
        }

        @Override
        public Builder markName(String val) {
            super.markName(val);
            return this;
        }

        @Override
        public Builder subType(EnumLocalMessageType val) {
            super.subType(val);
            return this;
        }

        @Override
        public Builder messageType(EnumLocalMessageType val) {
            super.messageType(val);
            return this;
        }

        @Override
        public PrivateChatShare build() {
            return new PrivateChatShare(this);
        }
    }
}
