package com.quavador.dui.account.api.bean;

/**
 * Body of WeChat login.
 */
public class WeChatLoginBean {

    private String channel;

    public void setChannel(String channel) {
        this.channel = channel;
    }
}
