package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "NoticeRequestAddGroupEntity")
public class NoticeRequestAddGroupEntity implements Serializable {

    @Column(name = "state")
    private String state;
    @Column(name = "userName")
    private String userName;
    @Column(name = "groupName")
    private String groupName;
    @Column(name = "noticeId")
    private String noticeId;
    @Column(name = "requestor")
    private String requestor;
    @Column(name = "picUrl")
    private String picUrl;
    @Column(name = "friendName")
    private String friendName;
    @Column(name = "groupId")
    private Integer groupId;

    @Column(name = "id", isId = true)
    private int id;

    public NoticeRequestAddGroupEntity() {
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setRequestor(String requestor) {
        this.requestor = requestor;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public String getGroupName() {
        return groupName;
    }
}
