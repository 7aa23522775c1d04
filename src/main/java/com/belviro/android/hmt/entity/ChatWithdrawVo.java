package com.belviro.android.hmt.entity;

public class ChatWithdrawVo extends ChatEntity {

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
