package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "NewCustomGroupMemberEntivity")
public class NewCustomGroupMemberEntivity implements Serializable {

    @Column(name = "groupMemberType")
    private String groupMemberType;
    @Column(name = "groupMemName")
    private String groupMemName;
    @Column(name = "groupId")
    private Integer groupId;
    @Column(name = "groupMemId")
    private Integer groupMemId;
    @Column(name = "groupMemNickName")
    private String groupMemNickName;
    @Column(name = "userName")
    private String userName;
    @Column(name = "picURL")
    private String picURL;

    @Column(name = "id", isId = true)
    private int id;

    public NewCustomGroupMemberEntivity() {
    }

    public String getGroupMemberType() {
        return groupMemberType;
    }

    public void setGroupMemberType(String groupMemberType) {
        this.groupMemberType = groupMemberType;
    }

    public String getGroupMemName() {
        return groupMemName;
    }

    public void setGroupMemName(String groupMemName) {
        this.groupMemName = groupMemName;
    }

    public void setGroupId(Integer groupId) {
        this.groupId = groupId;
    }

    public void setGroupMemId(Integer groupMemId) {
        this.groupMemId = groupMemId;
    }

    public String getGroupMemNickName() {
        return groupMemNickName;
    }

    public void setGroupMemNickName(String groupMemNickName) {
        this.groupMemNickName = groupMemNickName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPicURL() {
        return picURL;
    }

    public void setPicURL(String picURL) {
        this.picURL = picURL;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
