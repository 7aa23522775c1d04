package com.belviro.android.mall.entity.MarketCate;

import java.io.Serializable;

/**
 * A second-level product category: its image, name and layer.
 */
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
