package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;

/**
 * 加好友验证消息
 */
public class AddFriendNewMessage extends SuperMessage {

    public static final long serialVersionUID = 1L;
    public static final Integer STATUS_OF_NOT_DEAL = 0;
    public static final Integer STATUS_OF_AGREE = 1;
    public static final Integer STATUS_OF_NOT_AGREE = 2;

    private Integer groupid;
    private String friendname;
    private String friendmarkname;
    private String remark;
    private Integer agreeStatus;
    private UserInfo friendInfo;
    private boolean friendOnline;
    private Integer friendId;

    public Integer getGroupid() {
        return groupid;
    }

    public void setGroupid(Integer groupid) {
        this.groupid = groupid;
    }

    public String getFriendname() {
        return friendname;
    }

    public void setFriendname(String friendname) {
        this.friendname = friendname;
    }

    public String getFriendmarkname() {
        return friendmarkname;
    }

    public void setFriendmarkname(String friendmarkname) {
        this.friendmarkname = friendmarkname;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Integer getAgreeStatus() {
        return agreeStatus;
    }

    public void setAgreeStatus(Integer agreeStatus) {
        this.agreeStatus = agreeStatus;
    }

    public UserInfo getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(UserInfo friendInfo) {
        this.friendInfo = friendInfo;
    }

    public boolean isFriendOnline() {
        return friendOnline;
    }

    public void setFriendOnline(boolean friendOnline) {
        this.friendOnline = friendOnline;
    }

    public Integer getFriendId() {
        return friendId;
    }

    public void setFriendId(Integer friendId) {
        this.friendId = friendId;
    }
}
