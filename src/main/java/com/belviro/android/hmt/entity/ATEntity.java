package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "ATEntity")
public class ATEntity implements Serializable {

    @Column(name = "userId")
    private String userId;
    @Column(name = "atUserName")
    private String atUserName;
    @Column(name = "atNickName")
    private String atNickName;
    @Column(name = "groupId")
    private String groupId;
    @Column(name = "send")
    private boolean send;
    @Column(name = "startIndex")
    private int startIndex;
    @Column(name = "endIndex")
    private int endIndex;

    @Column(name = "id", isId = true)
    private int id;

    public ATEntity() {
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAtUserName(String atUserName) {
        this.atUserName = atUserName;
    }

    public String getAtNickName() {
        return atNickName;
    }

    public void setAtNickName(String atNickName) {
        this.atNickName = atNickName;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public boolean isSend() {
        return send;
    }

    public void setSend(boolean send) {
        this.send = send;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getAtUserName() {
        return atUserName;
    }
}
