package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class RetreatVo implements Serializable {
    private Integer orderId;
    private List<Object> list;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public List<Object> getList() {
        return list;
    }

    public void setList(List<Object> list) {
        this.list = list;
    }
}
