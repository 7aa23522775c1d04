package com.belviro.android.seller.entity.ShopBackstageCoupon;

import java.io.Serializable;

public class Coupon implements Serializable {
    private int state;
    private Integer id;
    private String topic;
    private int count;
    private int effectUseCount;
    private int couponType;
    private Double maxFaceValueDouble;
    private Double usePrice;
    private String useCondition;
    private String startDate;
    private String endDate;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getEffectUseCount() {
        return effectUseCount;
    }

    public void setEffectUseCount(int effectUseCount) {
        this.effectUseCount = effectUseCount;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public Double getMaxFaceValueDouble() {
        return maxFaceValueDouble;
    }

    public void setMaxFaceValueDouble(Double maxFaceValueDouble) {
        this.maxFaceValueDouble = maxFaceValueDouble;
    }

    public Double getUsePrice() {
        return usePrice;
    }

    public void setUsePrice(Double usePrice) {
        this.usePrice = usePrice;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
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
}
