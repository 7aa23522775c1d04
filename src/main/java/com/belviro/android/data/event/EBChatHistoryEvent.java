package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.ChatEntity;

import java.util.List;

/**
 * Chat messages for the open chat: appended after the shown ones when ifAppendAfter, else put in
 * front of them as history.
 */
public class EBChatHistoryEvent {

    private List<ChatEntity> chatEntitys;
    private Boolean ifAppendAfter;
    private Boolean ifScroll;

    public EBChatHistoryEvent(List<ChatEntity> chatEntitys, Boolean ifAppendAfter, Boolean ifScroll) {
        this.chatEntitys = chatEntitys;
        this.ifAppendAfter = ifAppendAfter;
        this.ifScroll = ifScroll;
    }

    public List<ChatEntity> getChatEntitys() {
        return chatEntitys;
    }

    public Boolean getIfAppendAfter() {
        return ifAppendAfter;
    }

    public Boolean getIfScroll() {
        return ifScroll;
    }
}
