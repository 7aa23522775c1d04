package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.Date;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "AddFriendMessageEntity")
public class AddFriendMessageEntity implements Serializable {

    @Column(name = "relationId")
    private int relationId;
    @Column(name = "id", isId = true)
    private int id;
    @Column(name = "userId")
    private String userId;
    @Column(name = "friendName")
    private String friendName;
    @Column(name = "picUrl")
    private String picUrl;
    @Column(name = "nickName")
    private String nickName;
    @Column(name = "remark")
    private String remark;
    @Column(name = "isSend")
    private String isSend;
    @Column(name = "date")
    private Date date;
    @Column(name = "readStatus")
    private String readStatus;
    @Column(name = "disposeStatus")
    private String disposeStatus;
    @Column(name = "addFriendMessageEntity")
    private AddFriendMessageEntity addFriendMessageEntity;
    @Column(name = "isFriend")
    private String isFriend;

    public AddFriendMessageEntity() {
    }

    public int getRelationId() {
        return relationId;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    public String getDisposeStatus() {
        return disposeStatus;
    }

    public void setDisposeStatus(String disposeStatus) {
        this.disposeStatus = disposeStatus;
    }

    public AddFriendMessageEntity getAddFriendMessageEntity() {
        return addFriendMessageEntity;
    }

    public String getIsFriend() {
        return isFriend;
    }

}
