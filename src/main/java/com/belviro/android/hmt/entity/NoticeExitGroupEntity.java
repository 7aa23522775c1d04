package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "NoticeExitGroupEntity")
public class NoticeExitGroupEntity implements Serializable {

    @Column(name = "userName")
    private String userName;
    @Column(name = "noticeId")
    private String noticeId;
    @Column(name = "picUrl")
    private String picUrl;
    @Column(name = "groupName")
    private String groupName;

    @Column(name = "id", isId = true)
    private int id;

    public NoticeExitGroupEntity() {
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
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

    public String getGroupName() {
        return groupName;
    }
}
