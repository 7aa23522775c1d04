package com.belviro.android.mall.entity;

import java.io.Serializable;
import java.util.List;

public class GoodsDetailResInfo implements Serializable {
    private ProDetail proDetail;
    private List<DeliverInfo> deliverInfo;
    private String currentDate;
    private int goodsCount;

    public ProDetail getProDetail() {
        return proDetail;
    }

    public void setProDetail(ProDetail proDetail) {
        this.proDetail = proDetail;
    }

    public List<DeliverInfo> getDeliverInfo() {
        return deliverInfo;
    }

    public void setDeliverInfo(List<DeliverInfo> deliverInfo) {
        this.deliverInfo = deliverInfo;
    }

    public String getCurrentDate() {
        return currentDate;
    }

    public void setCurrentDate(String currentDate) {
        this.currentDate = currentDate;
    }

    public int getGoodsCount() {
        return goodsCount;
    }

    public void setGoodsCount(int goodsCount) {
        this.goodsCount = goodsCount;
    }
}
