package com.belviro.android.mall.entity.Specification;

import java.io.Serializable;

public class SizeNames extends FatherData {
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
