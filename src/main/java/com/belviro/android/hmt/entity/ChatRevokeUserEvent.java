package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatRevokeUserEvent implements Serializable {

    private String executeUserName;

    public ChatRevokeUserEvent() {
    }

    public ChatRevokeUserEvent(String executeUserName) {
        this.executeUserName = executeUserName;
    }

    public String getExecuteUserName() {
        return executeUserName;
    }

}
