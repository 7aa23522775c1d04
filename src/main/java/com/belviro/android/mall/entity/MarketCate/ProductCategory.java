package com.belviro.android.mall.entity.MarketCate;

import java.io.Serializable;

public class ProductCategory implements Serializable {
    private String image;
    private String text;
    private String layer;

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }

    public String getLayer() {
        return layer;
    }
}
