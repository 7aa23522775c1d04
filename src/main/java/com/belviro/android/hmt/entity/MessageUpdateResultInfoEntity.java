package com.belviro.android.hmt.entity;

import com.belviro.hmt.vo.SuperMessage;

import java.io.Serializable;
import java.util.List;

public class MessageUpdateResultInfoEntity implements Serializable {

    private List<SuperMessage> messages;

    public MessageUpdateResultInfoEntity() {
    }

    public List<SuperMessage> getMessages() {
        return messages;
    }

    public void setMessages(List<SuperMessage> messages) {
        this.messages = messages;
    }

}
