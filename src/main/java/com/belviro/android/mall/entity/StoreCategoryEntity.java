package com.belviro.android.mall.entity;

import java.io.Serializable;

/**
 * One product category of a store: its name and its layer.
 */
public class StoreCategoryEntity implements Serializable {
    private String categoryName;
    private String categoryLayer;

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryLayer() {
        return categoryLayer;
    }
}
