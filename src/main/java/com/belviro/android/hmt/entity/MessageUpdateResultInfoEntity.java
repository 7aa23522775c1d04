package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class MessageUpdateResultInfoEntity implements Serializable {

    private String messages;

    public MessageUpdateResultInfoEntity() {
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }

}
