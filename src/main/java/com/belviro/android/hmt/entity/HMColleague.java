package com.belviro.android.hmt.entity;

import java.io.Serializable;

import org.xutils.db.annotation.Column;
import org.xutils.db.annotation.Table;

@Table(name = "HMColleague")
public class HMColleague implements Serializable {

    @Column(name = "nickName")
    private String nickName;
    @Column(name = "picUrl")
    private String picUrl;
    @Column(name = "isOnline")
    private Boolean isOnline;
    @Column(name = "area")
    private String area;
    @Column(name = "userId")
    private String userId;
    @Column(name = "motto")
    private String motto;
    @Column(name = "isFriend")
    private Boolean isFriend;

    @Column(name = "userName")
    private String userName;

    @Column(name = "id", isId = true)
    private int id;

    public HMColleague() {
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

    public Boolean getIsOnline() {
        return isOnline;
    }

    public void setIsOnline(Boolean isOnline) {
        this.isOnline = isOnline;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getMotto() {
        return motto;
    }

    public void setMotto(String motto) {
        this.motto = motto;
    }

    public Boolean getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(Boolean isFriend) {
        this.isFriend = isFriend;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
