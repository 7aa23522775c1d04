package com.belviro.android.mall.entity.Specification;

import java.io.Serializable;

public class Values implements Serializable {
    private String sku;
    private Double price;
    private int stock;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public int getStock() {
        return stock;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }
}
