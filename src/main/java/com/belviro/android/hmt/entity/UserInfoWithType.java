package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.UserInfo;

import java.io.Serializable;

/**
 * A phone contact or a server user in the "add friends from contacts" lists.
 * type: row kind of the list (0 a contact row, 1 a tip title row);
 * userType: what the row offers (add, invite, already a friend), as the server sends it.
 * Two entries are equal when their phone numbers are.
 */
public class UserInfoWithType implements Serializable {

    private int type;
    private int userType;
    private UserInfo userInfo;
    private String tipTitle;
    private String letter;
    private boolean firstType;
    private boolean checked;

    public UserInfoWithType() {
    }

    public int getType() {
        return type;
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

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public String getTipTitle() {
        return tipTitle;
    }

    public void setTipTitle(String tipTitle) {
        this.tipTitle = tipTitle;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    public boolean isFirstType() {
        return firstType;
    }

    public void setFirstType(boolean firstType) {
        this.firstType = firstType;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserInfoWithType)) return false;
        UserInfoWithType other = (UserInfoWithType) o;
        String tel = userInfo == null ? null : userInfo.getTelephone();
        String otherTel = other.userInfo == null ? null : other.userInfo.getTelephone();
        return tel != null && tel.equals(otherTel);
    }

    @Override
    public int hashCode() {
        return userInfo == null || userInfo.getTelephone() == null ? 0 : userInfo.getTelephone().hashCode();
    }
}
