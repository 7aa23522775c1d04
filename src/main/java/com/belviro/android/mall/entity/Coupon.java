package com.belviro.android.mall.entity;

import java.io.Serializable;

public class Coupon implements Serializable {
    private Double usePrice;
    private Double useCondition;
    private int state;
    private Integer userId;
    private String storeName;
    private String startDate;
    private String endDate;
    private Integer id;
    private String businessCouponNumId;
    private boolean alreadyDue;
    private Boolean isUsed;
    private int couponType;
    private Double finalFaceValue;
    private Integer storeId;
    private String formatStartDate;
    private String formatEndDate;

    public Double getUsePrice() {
        return usePrice;
    }

    public void setUsePrice(Double usePrice) {
        this.usePrice = usePrice;
    }

    public Double getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(Double useCondition) {
        this.useCondition = useCondition;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBusinessCouponNumId() {
        return businessCouponNumId;
    }

    public void setBusinessCouponNumId(String businessCouponNumId) {
        this.businessCouponNumId = businessCouponNumId;
    }

    public boolean getAlreadyDue() {
        return alreadyDue;
    }

    public void setAlreadyDue(boolean alreadyDue) {
        this.alreadyDue = alreadyDue;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public Double getFinalFaceValue() {
        return finalFaceValue;
    }

    public void setFinalFaceValue(Double finalFaceValue) {
        this.finalFaceValue = finalFaceValue;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }

    public String getFormatStartDate() {
        return formatStartDate;
    }

    public void setFormatStartDate(String formatStartDate) {
        this.formatStartDate = formatStartDate;
    }

    public String getFormatEndDate() {
        return formatEndDate;
    }

    public void setFormatEndDate(String formatEndDate) {
        this.formatEndDate = formatEndDate;
    }

    public Boolean getIsUsed() {
        return isUsed;
    }
}
