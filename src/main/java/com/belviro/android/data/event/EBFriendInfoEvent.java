package com.belviro.android.data.event;

import com.belviro.hmt.domain.Friend;

/**
 * Friend info events.
 */
public class EBFriendInfoEvent {

    /** A friend's remark was changed (result true, with the friend) or could not be (false). */
    public static class ChangeFriendRemarkEvent {
        public boolean result;
        public Friend mFriend;

        public ChangeFriendRemarkEvent(boolean result, Friend mFriend) {
            this.result = result;
            this.mFriend = mFriend;
        }
    }
}
