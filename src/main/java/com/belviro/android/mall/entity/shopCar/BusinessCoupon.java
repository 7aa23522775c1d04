package com.belviro.android.mall.entity.shopCar;

import java.io.Serializable;

public class BusinessCoupon implements Serializable {
    private String useCondition;
    private Double usePrice;

    public Double getUsePrice() {
        return usePrice;
    }

    public String getUseCondition() {
        return useCondition;
    }
}
