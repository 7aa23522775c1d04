package com.quavador.dui.account.api.bean;

/**
 * Body of password login.
 */
public class UserLoginBean {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
