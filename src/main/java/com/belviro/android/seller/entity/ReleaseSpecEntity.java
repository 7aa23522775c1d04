package com.belviro.android.seller.entity;

import java.io.Serializable;

public class ReleaseSpecEntity implements Serializable {
    private String sku;
    private String value;
    private boolean checked;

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
