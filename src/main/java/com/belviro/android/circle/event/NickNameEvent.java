package com.belviro.android.circle.event;

/**
 * A friend's remark name changed.
 */
public class NickNameEvent {

    private String friendUserName;

    private String friendNickName;

    public NickNameEvent(String friendUserName, String friendNickName) {
        this.friendUserName = friendUserName;
        this.friendNickName = friendNickName;
    }

    public String getFriendUserName() {
        return friendUserName;
    }

    public void setFriendUserName(String friendUserName) {
        this.friendUserName = friendUserName;
    }

    public String getFriendNickName() {
        return friendNickName;
    }

    public void setFriendNickName(String friendNickName) {
        this.friendNickName = friendNickName;
    }
}
