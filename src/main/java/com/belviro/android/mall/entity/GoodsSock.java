package com.belviro.android.mall.entity;

import java.io.Serializable;

/**
 * Price and stock of one sku of a product, as the server sends them (text).
 */
public class GoodsSock implements Serializable {
    private String sku;
    private String price;
    private String stock;

    public String getSku() {
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }
}
