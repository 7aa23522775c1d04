package com.belviro.android.hmt.db;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

/**
 * 会话置顶 (local copy of the server's top list, one row per pinned conversation of a user)
 */
@Table(name = "MessageTop")
public class MessageTop {

    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "userName")
    private String userName;
    @Column(name = "friendName")
    private String friendName;
    @Column(name = "groupId")
    private String groupId;
    //EnumNewestType
    @Column(name = "messageType")
    private String messageType;
    @Column(name = "operationTime")
    private Long operationTime;

    public MessageTop() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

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
