package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GroupNoticesShow implements Serializable {

    private Integer relationId;
    private String noticeId;
    private String nickName;
    private String picUrl;
    private String tipUp;
    private String tipDown;
    private String state;
    private String type;
    private boolean isclcik;

    public GroupNoticesShow() {
    }

    public Integer getRelationId() {
        return relationId;
    }

    public void setRelationId(Integer relationId) {
        this.relationId = relationId;
    }

    public String getNoticeId() {
        return noticeId;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getTipUp() {
        return tipUp;
    }

    public void setTipUp(String tipUp) {
        this.tipUp = tipUp;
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

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIsclcik(boolean isclcik) {
        this.isclcik = isclcik;
    }

}
