package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class ChatSystemBgs implements Serializable {

    private List<HmtChatSystemBgsDto> chatBgs;

    public ChatSystemBgs() {
    }

    public List<HmtChatSystemBgsDto> getChatBgs() {
        return chatBgs;
    }

}
