package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

/**
 * A product's specifications: its two spec groups (color, size) and their options, the price and
 * stock of each sku, the default sku, the price type (0 one price) with its stock, and the code.
 */
public class SpecificationEntityInfo implements Serializable {
    private String color;
    private String size;
    private List<GoodsSpec> colorNames;
    private List<GoodsSpec> sizeNames;
    private List<GoodsSock> values;
    private String specSku;
    private int type;
    private String stock;
    private String code;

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

    public List<GoodsSpec> getColorNames() {
        return colorNames;
    }

    public void setColorNames(List<GoodsSpec> colorNames) {
        this.colorNames = colorNames;
    }

    public List<GoodsSpec> getSizeNames() {
        return sizeNames;
    }

    public void setSizeNames(List<GoodsSpec> sizeNames) {
        this.sizeNames = sizeNames;
    }

    public List<GoodsSock> getValues() {
        return values;
    }

    public void setValues(List<GoodsSock> values) {
        this.values = values;
    }

    public String getSpecSku() {
        return specSku;
    }

    public void setSpecSku(String specSku) {
        this.specSku = specSku;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
