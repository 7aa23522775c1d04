package com.belviro.android.oa.entity;

/**
 * The site data a cloud site's page hands over through its rightMenuParam JavaScript call (for
 * the top-right menu: share, follow, open a shop); the latest call's values are kept in one shared
 * instance.
 */
public class MyCloudPopEntity {

    private static MyCloudPopEntity instance;

    public static synchronized MyCloudPopEntity getInstance() {
        if (instance == null) {
            instance = new MyCloudPopEntity();
        }
        return instance;
    }

    private String userName;
    private String siteName;
    private String picture;
    private String storeId;
    private String siteContent;
    private String shareUrl;
    private String isShowDefaultMoBan;
    private String shopStatus;
    private String isMySite;
    /** 0免费 1未免费 */
    private String shopType;
    /** 0需要关注操作，1取消关注操作 */
    private String isAttent;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSiteName() {
        return siteName;
    }

    public void setSiteName(String siteName) {
        this.siteName = siteName;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSiteContent() {
        return siteContent;
    }

    public void setSiteContent(String siteContent) {
        this.siteContent = siteContent;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setIsShowDefaultMoBan(String isShowDefaultMoBan) {
        this.isShowDefaultMoBan = isShowDefaultMoBan;
    }

    public void setShopStatus(String shopStatus) {
        this.shopStatus = shopStatus;
    }

    public void setIsMySite(String isMySite) {
        this.isMySite = isMySite;
    }

    public String getShopType() {
        return shopType;
    }

    public void setShopType(String shopType) {
        this.shopType = shopType;
    }

    public String getIsAttent() {
        return isAttent;
    }

    public void setIsAttent(String isAttent) {
        this.isAttent = isAttent;
    }
}
