package com.belviro.android.mall.entity.shopCar;

import java.io.Serializable;

public class ShopCarFather implements Serializable {
    private String fatherType;

    public String getFatherType() {
        return fatherType;
    }

    public void setFatherType(String fatherType) {
        this.fatherType = fatherType;
    }
}
