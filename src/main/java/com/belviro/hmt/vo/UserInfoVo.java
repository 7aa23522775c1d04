package com.belviro.hmt.vo;

import com.belviro.hmt.domain.UserInfo;
import java.io.Serializable;

/**
 * 用户信息及在线状态
 */
public class UserInfoVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private UserInfo userInfo;
    private boolean online;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
