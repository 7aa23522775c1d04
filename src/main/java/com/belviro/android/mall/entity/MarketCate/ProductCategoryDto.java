package com.belviro.android.mall.entity.MarketCate;

import java.io.Serializable;
import java.util.List;

public class ProductCategoryDto implements Serializable {
    private String text;
    private List<ProductCategory> childCates;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public List<ProductCategory> getChildCates() {
        return childCates;
    }

    public void setChildCates(List<ProductCategory> childCates) {
        this.childCates = childCates;
    }
}
