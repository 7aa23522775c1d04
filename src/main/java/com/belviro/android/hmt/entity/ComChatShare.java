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

}
