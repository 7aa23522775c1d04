package com.belviro.android.mall.entity;

import java.io.Serializable;

public class ShopDetailEntity implements Serializable {
    private String storeName;
    private String storeImage;
    private String label;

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
}
