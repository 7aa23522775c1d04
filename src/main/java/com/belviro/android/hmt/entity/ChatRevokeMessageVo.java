package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatRevokeMessageVo implements Serializable {

    private Integer revokeMsgType;

    public ChatRevokeMessageVo() {
    }

    public ChatRevokeMessageVo(Integer revokeMsgType) {
        this.revokeMsgType = revokeMsgType;
    }

    public Integer getRevokeMsgType() {
        return revokeMsgType;
    }

}
