package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.List;

public class DetailStockResInfo implements Serializable {
    private String color;
    private String size;
    private List<SkuEntity> colorNames;
    private List<SkuEntity> sizeNames;
    private List<ValueEntity> values;

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public List<SkuEntity> getColorNames() {
        return colorNames;
    }

    public void setColorNames(List<SkuEntity> colorNames) {
        this.colorNames = colorNames;
    }

    public List<SkuEntity> getSizeNames() {
        return sizeNames;
    }

    public void setSizeNames(List<SkuEntity> sizeNames) {
        this.sizeNames = sizeNames;
    }

    public List<ValueEntity> getValues() {
        return values;
    }

    public void setValues(List<ValueEntity> values) {
        this.values = values;
    }
}
