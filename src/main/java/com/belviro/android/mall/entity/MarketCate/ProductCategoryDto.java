package com.belviro.android.mall.entity.MarketCate;

import java.io.Serializable;

public class ProductCategoryDto implements Serializable {
    private String text;
    private String childCates;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getChildCates() {
        return childCates;
    }

    public void setChildCates(String childCates) {
        this.childCates = childCates;
    }
}
