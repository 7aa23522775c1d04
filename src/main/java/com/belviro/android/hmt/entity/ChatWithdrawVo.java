package com.belviro.android.hmt.entity;

import java.io.Serializable;

/**
 * A withdrawn message as a chat row (subType MESSAGE_WITHDRAW): whether its text can be edited
 * again, and that text.
 */
public class ChatWithdrawVo extends ChatEntity implements Serializable {

    private boolean whetherEdit;
    private String content;

    public ChatWithdrawVo() {
    }

    public boolean getWhetherEdit() {
        return whetherEdit;
    }

    public void setWhetherEdit(boolean whetherEdit) {
        this.whetherEdit = whetherEdit;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
