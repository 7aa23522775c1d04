package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ShopRefundNoticeEntity implements Serializable {

    private String finance;
    private String financeDouble;
    private String goodsName;
    private String storeName;
    private String refundment;
    private Integer refundType;
    private String refundTime;

    public ShopRefundNoticeEntity() {
    }

    public String getFinance() {
        return finance;
    }

    public String getFinanceDouble() {
        return financeDouble;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getRefundment() {
        return refundment;
    }

    public Integer getRefundType() {
        return refundType;
    }

    public String getRefundTime() {
        return refundTime;
    }

}
