package com.belviro.android.seller.entity.ProductBrandManagement;

import java.io.Serializable;

public class BrandInfo implements Serializable {
    private String uuid;
    private Integer id;
    private String brandName;
    private int type;
    private String brandLogo;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getBrandLogo() {
        return brandLogo;
    }

    public void setBrandLogo(String brandLogo) {
        this.brandLogo = brandLogo;
    }

    public String getUuid() {
        return uuid;
    }
}
