package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GoodLinkEntity implements Serializable {

    private String price;
    private String title;
    private String imageUrl;
    private String text;
    private String titleUrl;
    private String url;
    private String sharetype;
    private String friendName;
    private String head_pic;
    private String markName;

    public GoodLinkEntity() {
    }

    public String getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getText() {
        return text;
    }

    public String getTitleUrl() {
        return titleUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getSharetype() {
        return sharetype;
    }

    public String getFriendName() {
        return friendName;
    }

    public String getHead_pic() {
        return head_pic;
    }

    public String getMarkName() {
        return markName;
    }

}
