package com.belviro.android.circle.event;

import com.belviro.hmt.domain.UserInfo;

/**
 * A user's name or head picture changed.
 */
public class UserInfoUpdateEvent {

    private UserInfo userInfo;

    public UserInfoUpdateEvent(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
