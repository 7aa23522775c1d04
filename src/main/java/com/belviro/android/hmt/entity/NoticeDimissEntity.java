package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "NoticeDimissEntity")
public class NoticeDimissEntity implements Serializable {

    @Column(name = "userName")
    private String userName;
    @Column(name = "noticeId")
    private String noticeId;
    @Column(name = "groupName")
    private String groupName;
    @Column(name = "picUrl")
    private String picUrl;

    @Column(name = "id", isId = true)
    private int id;

    public NoticeDimissEntity() {
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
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
