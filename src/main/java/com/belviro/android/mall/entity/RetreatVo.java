package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class RetreatVo implements Serializable {
    private Integer orderId;
    private List<RetreatGoodsVo> list;

    public Integer getOrderId() {
        return orderId;
    }

    public void setOrderId(Integer orderId) {
        this.orderId = orderId;
    }

    public List<RetreatGoodsVo> getList() {
        return list;
    }

    public void setList(List<RetreatGoodsVo> list) {
        this.list = list;
    }
}
