package com.belviro.android.seller.entity;

import java.io.Serializable;

public class SortChildResInfo implements Serializable {
    private String layer;
    private String text;

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
