package com.belviro.android.mall.entity;

import java.io.Serializable;

public class GoodsSpec implements Serializable {
    private String value;
    private String sku;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }
}
