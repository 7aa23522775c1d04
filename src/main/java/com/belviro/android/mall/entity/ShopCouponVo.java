package com.belviro.android.mall.entity;

import java.io.Serializable;

public class ShopCouponVo implements Serializable {
    private Integer id;
    private String useCondition;
    private Double usePrice;
    private int state;
    private int couponType;
    private Double maxFaceValueDouble;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public Double getUsePrice() {
        return usePrice;
    }

    public void setUsePrice(Double usePrice) {
        this.usePrice = usePrice;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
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
}
