package com.belviro.hmt.domain;

import com.belviro.enums.EnumNewestType;

import java.io.Serializable;

/**
 * 会话置顶
 */
public class MessageTop implements Serializable {

    public static final long serialVersionUID = 1L;

    private String userName;
    private String friendName;
    private String groupId;
    private EnumNewestType messageType;
    private Long operationTime;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public EnumNewestType getMessageType() {
        return messageType;
    }

    public void setMessageType(EnumNewestType messageType) {
        this.messageType = messageType;
    }

    public Long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(Long operationTime) {
        this.operationTime = operationTime;
    }
}
