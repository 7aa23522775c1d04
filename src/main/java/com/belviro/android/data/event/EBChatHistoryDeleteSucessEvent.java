package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.ChatEntity;

/**
 * A message was revoked and removed: the chat drops the row of this entity.
 */
public class EBChatHistoryDeleteSucessEvent {

    private ChatEntity chatEntity;

    public EBChatHistoryDeleteSucessEvent(ChatEntity chatEntity) {
        this.chatEntity = chatEntity;
    }

    public ChatEntity getChatEntity() {
        return chatEntity;
    }
}
