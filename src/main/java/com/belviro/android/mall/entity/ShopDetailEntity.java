package com.belviro.android.mall.entity;

import java.io.Serializable;

public class ShopDetailEntity implements Serializable {
    private String storeName;
    private String storeImage;
    private String label;
    private String notices;
    private String startDate;
    private String endDate;
    private String qrcodeImage;
    private String mobile;
    private Double credibilityRate;
    private String address;
    private Integer userId;
    private Coupon coupon;

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getNotices() {
        return notices;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getQrcodeImage() {
        return qrcodeImage;
    }

    public String getMobile() {
        return mobile;
    }

    public Double getCredibilityRate() {
        return credibilityRate;
    }

    public String getAddress() {
        return address;
    }

    public Integer getUserId() {
        return userId;
    }

    public Coupon getCoupon() {
        return coupon;
    }
}
