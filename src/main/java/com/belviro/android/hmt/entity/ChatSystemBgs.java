package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatSystemBgs implements Serializable {

    private String chatBgs;

    public ChatSystemBgs() {
    }

    public String getChatBgs() {
        return chatBgs;
    }

}
