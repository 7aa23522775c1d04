package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class Carousel implements Serializable {
    private List<Object> resInfo;

    public List<Object> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<Object> resInfo) {
        this.resInfo = resInfo;
    }
}
