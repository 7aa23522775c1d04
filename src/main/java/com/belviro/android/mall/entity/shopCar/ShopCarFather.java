package com.belviro.android.mall.entity.shopCar;

import java.io.Serializable;

public class ShopCarFather implements Serializable {
    private Integer storeId;
    private String fatherType;

    public String getFatherType() {
        return fatherType;
    }

    public void setFatherType(String fatherType) {
        this.fatherType = fatherType;
    }

    public Integer getStoreId() {
        return storeId;
    }

    public void setStoreId(Integer storeId) {
        this.storeId = storeId;
    }
}
