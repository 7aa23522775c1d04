package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "PrivateChatFriendCard")
public class PrivateChatFriendCard extends PrivateChatEntity {

    //名片用户名
    @Column(name = "cardUserName")
    private String cardUserName;
    //名片昵称
    @Column(name = "cardNickName")
    private String cardNickName;
    //名片头像
    @Column(name = "cardPicUrl")
    private String cardPicUrl;
    //默认为发送中
    @Column(name = "isSendOk")
    private String isSendOk = EnumLocalMessageType.IS_SEND_LOADING.name();

    public PrivateChatFriendCard() {
    }

    public PrivateChatFriendCard(Builder builder) {
        super(builder);
        this.cardUserName = builder.cardUserName;
        this.cardNickName = builder.cardNickName;
        this.cardPicUrl = builder.cardPicUrl;
    }

    public String getCardUserName() {
        return cardUserName;
    }

    public void setCardUserName(String cardUserName) {
        this.cardUserName = cardUserName;
    }

    public String getCardNickName() {
        return cardNickName;
    }

    public void setCardNickName(String cardNickName) {
        this.cardNickName = cardNickName;
    }

    public String getCardPicUrl() {
        return cardPicUrl;
    }

    public void setCardPicUrl(String cardPicUrl) {
        this.cardPicUrl = cardPicUrl;
    }

    public String getIsSendOk() {
        return isSendOk;
    }

    public void setIsSendOk(String isSendOk) {
        this.isSendOk = isSendOk;
    }

    public static class Builder extends PrivateChatEntity.Builder {
        private String cardUserName;
        private String cardNickName;
        private String cardPicUrl;

        public Builder cardUserName(String val) {
            cardUserName = val;
            return this;
        }

        public Builder cardNickName(String val) {
            cardNickName = val;
            return this;
        }

        public Builder cardPicUrl(String val) {
            cardPicUrl = val;
            return this;
        }

        @Override
        public PrivateChatFriendCard build() {
            return new PrivateChatFriendCard(this);
        }
    }
}
