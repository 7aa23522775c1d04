package com.belviro.android.mall.entity;

import java.io.Serializable;

public class ShopStoreDetailVo implements Serializable {
    private String info;
    private String logoImage;
    private String storeImage;
    private String storeName;
    private Double credibilityRate;
    private boolean open;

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

    public Double getCredibilityRate() {
        return credibilityRate;
    }

    public void setCredibilityRate(Double credibilityRate) {
        this.credibilityRate = credibilityRate;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
