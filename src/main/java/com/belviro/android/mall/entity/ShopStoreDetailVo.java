package com.belviro.android.mall.entity;

import java.io.Serializable;

public class ShopStoreDetailVo implements Serializable {
    private String info;
    private String logoImage;
    private String storeImage;
    private String storeName;
    private float credibilityRate;
    private boolean open;
    private String storeId;
    private String background;
    private String mobile;
    private String startDate;
    private String endDate;
    private String openDate;
    private boolean collect;
    private String tradeName;
    private double latitude;
    private double longitude;
    private String userName;
    private String storeUserId;
    private String address;
    private String shareUrl;
    private String notices;
    private String qualificationsUrl;

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLogoImage() {
        return logoImage;
    }

    public void setLogoImage(String logoImage) {
        this.logoImage = logoImage;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public float getCredibilityRate() {
        return credibilityRate;
    }

    public void setCredibilityRate(float credibilityRate) {
        this.credibilityRate = credibilityRate;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getBackground() {
        return background;
    }

    public String getMobile() {
        return mobile;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getOpenDate() {
        return openDate;
    }

    public boolean isCollect() {
        return collect;
    }

    public String getTradeName() {
        return tradeName;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getUserName() {
        return userName;
    }

    public String getStoreUserId() {
        return storeUserId;
    }

    public String getAddress() {
        return address;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getNotices() {
        return notices;
    }

    public String getQualificationsUrl() {
        return qualificationsUrl;
    }
}
