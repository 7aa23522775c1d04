package com.belviro.android.mall.entity;

import java.io.Serializable;

public class ShopCouponVo implements Serializable {
    private Integer id;
    private String useCondition;
    private Double usePrice;
    private int state;
    private int couponType;
    private Double maxFaceValueDouble;
    /** The products the coupon applies to; empty when it applies to the whole store. */
    private String suitProducts;
    /** True when the coupon can still be received (exchanged for points). */
    private Boolean receivable;
    private String startDate;
    private String endDate;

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

    public String getSuitProducts() {
        return suitProducts;
    }

    public void setSuitProducts(String suitProducts) {
        this.suitProducts = suitProducts;
    }

    public Boolean getReceivable() {
        return receivable;
    }

    public void setReceivable(Boolean receivable) {
        this.receivable = receivable;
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
