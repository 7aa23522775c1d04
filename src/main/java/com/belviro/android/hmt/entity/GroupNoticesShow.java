package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GroupNoticesShow implements Serializable {

    private String noticeId;
    private Integer relationId;
    private String picUrl;
    private String nickName;
    private String tipDown;
    private String state;
    private boolean isclcik;
    private String type;
    private String tipUp;

    public GroupNoticesShow() {
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public Integer getRelationId() {
        return relationId;
    }

    public void setRelationId(Integer relationId) {
        this.relationId = relationId;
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

    public String getTipDown() {
        return tipDown;
    }

    public void setTipDown(String tipDown) {
        this.tipDown = tipDown;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public boolean isclcik() {
        return isclcik;
    }

    public void setIsclcik(boolean isclcik) {
        this.isclcik = isclcik;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTipUp() {
        return tipUp;
    }

    public void setTipUp(String tipUp) {
        this.tipUp = tipUp;
    }
}
