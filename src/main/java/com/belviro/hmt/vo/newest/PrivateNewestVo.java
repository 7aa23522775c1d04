package com.belviro.hmt.vo.newest;

/**
 * 私聊会话
 */
public class PrivateNewestVo extends NewestVo {

    public static final long serialVersionUID = 1L;

    private String userid;
    private String markName;

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getMarkName() {
        return markName;
    }

    public void setMarkName(String markName) {
        this.markName = markName;
    }
}
