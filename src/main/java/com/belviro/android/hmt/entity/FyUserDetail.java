package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class FyUserDetail implements Serializable {

    private Integer storeId;
    private String logoUrl;
    private String imageUrl;
    private String siteName;
    private String userName;
    private String linkMan;
    private String telephone;
    private String email;
    private String address;
    private String userId;
    private String siteContend;
    private String atdUserId;
    private String spaceName;
    private String atdUserName;

    public FyUserDetail() {
    }

    public Integer getStoreId() {
        return storeId;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSiteName() {
        return siteName;
    }

    public String getUserName() {
        return userName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getEmail() {
        return email;
    }

    public String getAddress() {
        return address;
    }

    public String getUserId() {
        return userId;
    }

    public String getSiteContend() {
        return siteContend;
    }

    public void setAtdUserId(String atdUserId) {
        this.atdUserId = atdUserId;
    }

    public void setSpaceName(String spaceName) {
        this.spaceName = spaceName;
    }

    public void setAtdUserName(String atdUserName) {
        this.atdUserName = atdUserName;
    }

}
