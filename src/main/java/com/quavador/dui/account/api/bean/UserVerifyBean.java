package com.quavador.dui.account.api.bean;

/**
 * Body of the verify code request.
 */
public class UserVerifyBean {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
