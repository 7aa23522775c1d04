package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.List;

public class DetailStockResInfo implements Serializable {
    private int color;
    private String size;
    private int colorNames;
    private String sizeNames;
    private List<Object> values;

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getColorNames() {
        return colorNames;
    }

    public void setColorNames(int colorNames) {
        this.colorNames = colorNames;
    }

    public String getSizeNames() {
        return sizeNames;
    }

    public void setSizeNames(String sizeNames) {
        this.sizeNames = sizeNames;
    }

    public List<Object> getValues() {
        return values;
    }

    public void setValues(List<Object> values) {
        this.values = values;
    }
}
