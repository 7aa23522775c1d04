package com.belviro.android.mall.entity.shopCar;

import java.io.Serializable;

public class BusinessCouponDto implements Serializable {
    private int couponType;
    private String useCondition;
    private Boolean isUsed;
    private int state;
    private Integer id;
    private Double maxFaceValueDouble;
    private Double usePrice;
    private String startDate;
    private String endDate;

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getUseCondition() {
        return useCondition;
    }

    public void setUseCondition(String useCondition) {
        this.useCondition = useCondition;
    }

    public Boolean getIsUsed() {
        return isUsed;
    }

    public void setIsUsed(Boolean isUsed) {
        this.isUsed = isUsed;
    }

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
