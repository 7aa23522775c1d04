package com.belviro.android.seller.entity;

import java.io.Serializable;
import java.util.List;

public class CloudListEntity implements Serializable {
    private List<Object> resInfo;
    private int state;

    public List<Object> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<Object> resInfo) {
        this.resInfo = resInfo;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
