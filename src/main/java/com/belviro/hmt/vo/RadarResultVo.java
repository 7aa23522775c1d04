package com.belviro.hmt.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 雷达加好友结果
 */
public class RadarResultVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private Integer status;
    private List<UserInfoVo> userInfo;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<UserInfoVo> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserInfoVo> userInfo) {
        this.userInfo = userInfo;
    }
}
