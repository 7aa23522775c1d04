package com.belviro.android.data.event;

import com.belviro.hmt.domain.FriendGroup;
import com.belviro.hmt.vo.FriendVo;

import java.util.List;

/**
 * The friend groups and friends loaded for the contacts page.
 */
public class EBFriendsEvent {

    private List<FriendGroup> mFriendGroup;
    private List<FriendVo> mfriendVo;

    public EBFriendsEvent(List<FriendGroup> mFriendGroup, List<FriendVo> mfriendVo) {
        this.mFriendGroup = mFriendGroup;
        this.mfriendVo = mfriendVo;
    }

    public List<FriendGroup> getmFriendGroup() {
        return mFriendGroup;
    }

    public List<FriendVo> getMfriendVo() {
        return mfriendVo;
    }
}
