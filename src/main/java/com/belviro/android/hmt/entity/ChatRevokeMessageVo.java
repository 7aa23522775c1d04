package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatRevokeMessageVo implements Serializable {

    private int revokeMsgType;

    public ChatRevokeMessageVo() {
    }

    public int getRevokeMsgType() {
        return revokeMsgType;
    }

}
