package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.AddFriendMessageEntity;

/**
 * A friend request message was deleted.
 */
public class AddFriendMessageEntityDeleteEvent {

    private AddFriendMessageEntity addFriendMessageEntity;

    public AddFriendMessageEntityDeleteEvent(AddFriendMessageEntity addFriendMessageEntity) {
        this.addFriendMessageEntity = addFriendMessageEntity;
    }

    public AddFriendMessageEntity getAddFriendMessageEntity() {
        return addFriendMessageEntity;
    }
}
