package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.AddFriendNewMessage;

import java.io.Serializable;

/**
 * An add-friend message as the notify chain handles it: the server's AddFriendNewMessage (its
 * fields copied over) and whether the current user sent it (isSend, "true"/"false").
 */
public class AddFriendWithTypeMessage extends AddFriendNewMessage implements Serializable {

    private String isSend;

    public AddFriendWithTypeMessage() {
    }

    public AddFriendWithTypeMessage(String isSend) {
        this.isSend = isSend;
    }

    public String getIsSend() {
        return isSend;
    }

    public void setIsSend(String isSend) {
        this.isSend = isSend;
    }
}
