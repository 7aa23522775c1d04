package com.belviro.android.data.event;

import com.belviro.android.hmt.entity.ChatWithdrawVo;

/**
 * The user taps "edit again" on a withdrawn message.
 */
public class ChatWithdrawEvent {

    private ChatWithdrawVo chatWithdrawVo;

    public ChatWithdrawEvent(ChatWithdrawVo chatWithdrawVo) {
        this.chatWithdrawVo = chatWithdrawVo;
    }

    public ChatWithdrawVo getChatWithdrawVo() {
        return chatWithdrawVo;
    }
}
