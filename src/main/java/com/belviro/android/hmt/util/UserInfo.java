package com.belviro.android.hmt.util;

/**
 * The profile a third-party platform returns for registering a new account.
 */
public class UserInfo {

    private String userName;
    private String userIcon;
    private String userNote;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserIcon() {
        return userIcon;
    }

    public void setUserIcon(String userIcon) {
        this.userIcon = userIcon;
    }

    public String getUserNote() {
        return userNote;
    }

    public void setUserNote(String userNote) {
        this.userNote = userNote;
    }

    @Override
    public String toString() {
        return "UserInfo{userName='" + userName + "', userIcon='" + userIcon + "', userNote='" + userNote + "'}";
    }
}
