package com.belviro.android.mall.entity;

import java.io.Serializable;

public class CollectionsShopEntity implements Serializable {
    private Integer id;
    private boolean select;
    private double credibilityRate;
    private String storeImage;
    private String storeName;
    private String startDate;
    private String endDate;
    private String address;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public double getCredibilityRate() {
        return credibilityRate;
    }

    public void setCredibilityRate(double credibilityRate) {
        this.credibilityRate = credibilityRate;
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

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
