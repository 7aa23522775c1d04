package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class UserInfoWithType implements Serializable {

    private boolean firstType;
    private String letter;
    private boolean checked;
    private String userInfo;
    private int type;
    private int userType;
    private String tipTitle;

    public UserInfoWithType() {
    }

    public boolean isFirstType() {
        return firstType;
    }

    public void setFirstType(boolean firstType) {
        this.firstType = firstType;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(String userInfo) {
        this.userInfo = userInfo;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

}
