package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatText")
public class PrivateChatText extends PrivateChatEntity {

    //文字内容
    @Column(name = "content")
    private String content;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public PrivateChatText() {
    }

    public PrivateChatText(Builder builder) {
        super(builder);
        this.content = builder.content;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private String content;

        public Builder content(String val) {
            content = val;
            return this;
        }

        @Override
        public PrivateChatText build() {
            return new PrivateChatText(this);
        }
    }
}
