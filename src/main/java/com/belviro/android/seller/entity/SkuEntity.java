package com.belviro.android.seller.entity;

import java.io.Serializable;

public class SkuEntity implements Serializable {
    private String sku;
    private String value;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
