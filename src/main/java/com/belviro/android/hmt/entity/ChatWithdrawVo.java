package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ChatWithdrawVo implements Serializable {

    private boolean whetherEdit;
    private String messageType;
    private String subType;
    private String content;

    public ChatWithdrawVo() {
    }

    public boolean getWhetherEdit() {
        return whetherEdit;
    }

    public void setWhetherEdit(boolean whetherEdit) {
        this.whetherEdit = whetherEdit;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setSubType(String subType) {
        this.subType = subType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
