package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatRevokeMessageVo implements Serializable {

    private int revokeMsgType;

    public ChatRevokeMessageVo() {
    }

    public ChatRevokeMessageVo(Integer revokeMsgType) {
        this.revokeMsgType = revokeMsgType == null ? 0 : revokeMsgType;
    }

    public int getRevokeMsgType() {
        return revokeMsgType;
    }

}
