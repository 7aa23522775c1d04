package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.ChatEntity;

/**
 * A message was sent (or its state changed): the chat updates the row of this entity.
 */
public class EBChatHistorySendSucessEvent {

    private ChatEntity chatEntity;

    public EBChatHistorySendSucessEvent(ChatEntity chatEntity) {
        this.chatEntity = chatEntity;
    }

    public ChatEntity getChatEntity() {
        return chatEntity;
    }
}
