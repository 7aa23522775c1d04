package com.belviro.android.hmt.entity;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One row per private message; the message body stands in the row of the subtype table
 * (PrivateChatText, PrivateChatPic ...) with the same subId.
 */
@Table(name = "PrivateChatEntity")
public class PrivateChatEntity extends ChatEntity {

    //聊天对象的用户名
    @Column(name = "friendName")
    private String friendName;
    //发送人位置
    @Column(name = "position")
    private String position;
    //聊天对象的头像
    @Column(name = "friendHeadPic")
    private String friendHeadPic;

    public PrivateChatEntity() {
    }

    public PrivateChatEntity(Builder builder) {
        super(builder);
        this.friendName = builder.friendName;
        this.friendHeadPic = builder.friendHeadPic;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getFriendHeadPic() {
        return friendHeadPic;
    }

    public void setFriendHeadPic(String friendHeadPic) {
        this.friendHeadPic = friendHeadPic;
    }

    public static class Builder extends ChatEntity.Builder {
        private String friendName;
        private String friendHeadPic;

        public Builder friendName(String val) {
            friendName = val;
            return this;
        }

        public Builder friendHeadPic(String val) {
            friendHeadPic = val;
            return this;
        }

        @Override
        public PrivateChatEntity build() {
            return new PrivateChatEntity(this);
        }
    }
}
