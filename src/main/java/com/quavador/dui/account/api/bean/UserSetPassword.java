package com.quavador.dui.account.api.bean;

/**
 * Body of setting the password.
 */
public class UserSetPassword {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
