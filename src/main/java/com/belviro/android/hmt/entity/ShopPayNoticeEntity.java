package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class ShopPayNoticeEntity implements Serializable {

    private String finance;
    private String financeDouble;
    private String goodsName;
    private String storeName;
    private String payment;
    private String payTime;

    public ShopPayNoticeEntity() {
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

    public String getPayment() {
        return payment;
    }

    public String getPayTime() {
        return payTime;
    }

}
