package com.quavador.dui.account.api.bean;

/**
 * Body of resetting the password with a verify code.
 */
public class UserForgetPassword {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
