package com.belviro.android.mall.entity;

import java.io.Serializable;

public class ShopCateVo implements Serializable {
    private String name;
    private Integer id;
    private String storeId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
