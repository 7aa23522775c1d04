package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatRevokeMessageVo implements Serializable {

    private String revokeMsgType;

    public ChatRevokeMessageVo() {
    }

    public String getRevokeMsgType() {
        return revokeMsgType;
    }

}
