package com.quavador.dui.account.api.bean;

/**
 * Body of linking a WeChat login to a phone number.
 */
public class WeChatCorrelateRequest {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
