package com.belviro.android.mall.entity;

import java.io.Serializable;

public class CategoryGoods implements Serializable {
    private String text;
    private String layer;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }
}
