package com.belviro.android.mall.entity.MarketCate;

import java.io.Serializable;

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
