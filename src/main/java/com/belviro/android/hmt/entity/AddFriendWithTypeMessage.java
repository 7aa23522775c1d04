package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.AddFriendNewMessage;

/**
 * An add-friend message with isSend: "true" when the logged-in user sent the request, "false"
 * when it was received.
 */
public class AddFriendWithTypeMessage extends AddFriendNewMessage {

    private String isSend;

    public AddFriendWithTypeMessage() {
    }

    public AddFriendWithTypeMessage(String isSend) {
        this.isSend = isSend;
    }

    public String getIsSend() {
        return isSend;
    }

}
