package com.belviro.hmt.vo;

import java.io.Serializable;
import com.belviro.hmt.domain.UserInfo;

/**
 * 雷达加好友结果
 */
public class RadarResultVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private Integer status;
    private UserInfo userInfo;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
