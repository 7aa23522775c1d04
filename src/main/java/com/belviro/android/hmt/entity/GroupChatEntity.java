package com.belviro.android.hmt.entity;

import java.util.List;
import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * One row per group message; the message body stands in the row of the subtype table
 * (GroupChatText, GroupChatPic ...) with the same subId.
 */
@Table(name = "GroupChatEntity")
public class GroupChatEntity extends ChatEntity {

    //群id
    @Column(name = "groupId")
    private String groupId;
    //群名称
    @Column(name = "groupName")
    private String groupName;
    //群头像
    @Column(name = "groupHeadPic")
    private String groupHeadPic;
    //发送人在群里的用户名
    @Column(name = "memberName")
    private String memberName;
    //发送人位置
    @Column(name = "position")
    private String position;
    //@ 草稿是否已发送
    private boolean isSend;
    //是否@了人
    private boolean ifAt;
    //@的用户名
    private List<String> atUserNames;

    public GroupChatEntity() {
    }

    public GroupChatEntity(Builder builder) {
        super(builder);
        this.groupId = builder.groupId;
        this.groupName = builder.groupName;
        this.groupHeadPic = builder.groupHeadPic;
        this.memberName = builder.memberName;
        this.isSend = builder.isSend;
        this.ifAt = builder.ifAt;
        this.atUserNames = builder.atUserNames;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupHeadPic() {
        return groupHeadPic;
    }

    public void setGroupHeadPic(String groupHeadPic) {
        this.groupHeadPic = groupHeadPic;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean isSend) {
        this.isSend = isSend;
    }

    public boolean isIfAt() {
        return ifAt;
    }

    public void setIfAt(boolean ifAt) {
        this.ifAt = ifAt;
    }

    public List<String> getAtUserNames() {
        return atUserNames;
    }

    public void setAtUserNames(List<String> atUserNames) {
        this.atUserNames = atUserNames;
    }

    public static class Builder extends ChatEntity.Builder {
        private String groupId;
        private String groupName;
        private String groupHeadPic;
        private String memberName;
        private boolean isSend;
        private boolean ifAt;
        private List<String> atUserNames;

        public Builder groupId(String val) {
            groupId = val;
            return this;
        }

        public Builder groupName(String val) {
            groupName = val;
            return this;
        }

        public Builder groupHeadPic(String val) {
            groupHeadPic = val;
            return this;
        }

        public Builder memberName(String val) {
            memberName = val;
            return this;
        }

        public Builder isSend(boolean val) {
            isSend = val;
            return this;
        }

        public Builder ifAt(boolean val) {
            ifAt = val;
            return this;
        }

        public Builder atUserNames(List<String> val) {
            atUserNames = val;
            return this;
        }

        @Override
        public GroupChatEntity build() {
            return new GroupChatEntity(this);
        }
    }
}
