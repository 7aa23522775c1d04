package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "RefuseJoinGroupEntity")
public class RefuseJoinGroupEntity implements Serializable {


    @Column(name = "userName")
    private String userName;

    @Column(name = "noticeId")
    private String noticeId;

    @Column(name = "picUrl")
    private String picUrl;

    @Column(name = "groupName")
    private String groupName;

    @Column(name = "state")
    private String state;

    @Column(name = "id", isId = true)
    private int id;

    public RefuseJoinGroupEntity() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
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

    public String getState() {
        return state;
    }
}
