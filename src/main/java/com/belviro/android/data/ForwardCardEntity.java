package com.belviro.android.data;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.hmt.domain.UserInfo;

/**
 * A friend's card to forward into a chat: a chat entity carrying the friend's user info
 * (ForwardCardTools turns it into private or group friend-card messages).
 */
public class ForwardCardEntity extends ChatEntity {

    private UserInfo friendCard;

    public UserInfo getFriendCard() {
        return friendCard;
    }

    public void setFriendCard(UserInfo friendCard) {
        this.friendCard = friendCard;
    }
}
