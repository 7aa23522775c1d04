package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ComChatShare implements Serializable {

    private String titleurl;
    private String title;
    private String text;
    private String imageurl;

    public ComChatShare() {
    }

    public String getTitleurl() {
        return titleurl;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImageurl() {
        return imageurl;
    }

    /**
     * Copies the link fields of a shared private message into this object and returns it.
     */
    public ComChatShare covert(PrivateChatShare share) {
        titleurl = share.getTitleurl();
        title = share.getTitle();
        text = share.getText();
        imageurl = share.getImageurl();
        return this;
    }

    /**
     * Copies the link fields of a shared group message into this object and returns it.
     */
    public ComChatShare covert(GroupChatShare share) {
        titleurl = share.getTitleurl();
        title = share.getTitle();
        text = share.getText();
        imageurl = share.getImageurl();
        return this;
    }

    /**
     * Copies the link fields of a shared goods link into this object and returns it.
     */
    public ComChatShare covert(GoodLinkEntity share) {
        titleurl = share.getTitleUrl();
        title = share.getTitle();
        text = share.getText();
        imageurl = share.getImageUrl();
        return this;
    }
}
