package com.belviro.hmt.domain;

import java.io.Serializable;

/**
 * 会话置顶
 */
public class MessageTop implements Serializable {

    public static final long serialVersionUID = 1L;

    private String userName;
    private String friendName;
    private String groupId;
    private String messageType;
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

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public Long getOperationTime() {
        return operationTime;
    }

    public void setOperationTime(Long operationTime) {
        this.operationTime = operationTime;
    }
}
