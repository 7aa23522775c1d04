package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class AddFriendWithTypeMessage implements Serializable {

    private String id;
    private String username;
    private String friendname;
    private String headPic;
    private String friendmarkname;
    private String remark;
    private String isSend;
    private String time;
    private String agreeStatus;
    private boolean friendOnline;

    public AddFriendWithTypeMessage() {
    }

    public String getId() {
        return id;
    }

    public String getUsername() {
        return username;
    }

    public String getFriendname() {
        return friendname;
    }

    public String getHeadPic() {
        return headPic;
    }

    public String getFriendmarkname() {
        return friendmarkname;
    }

    public String getRemark() {
        return remark;
    }

    public String getIsSend() {
        return isSend;
    }

    public String getTime() {
        return time;
    }

    public String getAgreeStatus() {
        return agreeStatus;
    }

    public void setFriendOnline(boolean friendOnline) {
        this.friendOnline = friendOnline;
    }

}
