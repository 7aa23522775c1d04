package com.belviro.android.mall.entity.MarketCate;

import java.io.Serializable;

/**
 * One cell of a category grid row: the second-level category's image, name and layer.
 */
public class AdapterChild implements Serializable {
    private String childImg;
    private String childText;
    private String layer;

    public AdapterChild(String childImg, String childText, String layer) {
        this.childImg = childImg;
        this.childText = childText;
        this.layer = layer;
    }

    public String getChildImg() {
        return childImg;
    }

    public String getChildText() {
        return childText;
    }

    public String getLayer() {
        return layer;
    }
}
