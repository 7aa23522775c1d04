package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class MoreProductList implements Serializable {
    private List<Object> resInfo;
    private List<Object> list;

    public List<Object> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<Object> resInfo) {
        this.resInfo = resInfo;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
