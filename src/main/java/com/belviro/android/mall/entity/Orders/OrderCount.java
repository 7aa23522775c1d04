package com.belviro.android.mall.entity.Orders;

import java.io.Serializable;
import java.util.List;

public class OrderCount implements Serializable {
    private int state;
    private List<Object> resInfo;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<Object> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<Object> resInfo) {
        this.resInfo = resInfo;
    }
}
