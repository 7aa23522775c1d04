package com.quavador.dca.entity.user;

/**
 * Body of the verify code request for a WeChat-linked phone.
 */
public class WeChatVerifyBean {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
