package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GetJsEntity implements Serializable {

    private String shopType;
    private String infoId;
    private String type;
    private String isAttent;
    private String htmlType;
    private String title;
    private String shareUrl;
    private String picture;
    private String userName;

    public GetJsEntity() {
    }

    public String getShopType() {
        return shopType;
    }

    public String getInfoId() {
        return infoId;
    }

    public String getType() {
        return type;
    }

    public String getIsAttent() {
        return isAttent;
    }

    public String getHtmlType() {
        return htmlType;
    }

    public String getTitle() {
        return title;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getPicture() {
        return picture;
    }

    public String getUserName() {
        return userName;
    }

}
