package com.belviro.hmt.vo;

import com.belviro.hmt.domain.Friend;
import java.io.Serializable;

/**
 * 好友及其用户信息
 */
public class FriendVo implements Serializable {

    public static final long serialVersionUID = 1L;

    private Friend friend;
    private UserInfoVo friendInfo;

    public FriendVo() {
    }

    public FriendVo(Friend friend, UserInfoVo friendInfo) {
        this.friend = friend;
        this.friendInfo = friendInfo;
    }

    public Friend getFriend() {
        return friend;
    }

    public void setFriend(Friend friend) {
        this.friend = friend;
    }

    public UserInfoVo getFriendInfo() {
        return friendInfo;
    }

    public void setFriendInfo(UserInfoVo friendInfo) {
        this.friendInfo = friendInfo;
    }
}
