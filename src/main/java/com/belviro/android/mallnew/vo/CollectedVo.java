package com.belviro.android.mallnew.vo;

import java.io.Serializable;

public class CollectedVo implements Serializable {
    private String address;
    private String name;
    private String storeImage;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreImage() {
        return storeImage;
    }

    public void setStoreImage(String storeImage) {
        this.storeImage = storeImage;
    }
}
