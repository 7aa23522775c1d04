package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class FirstCloudPayNoticesEntity implements Serializable {

    private String id;
    private String time;
    private String type;
    private String refundNotice;
    private String qrPayNotice;
    private String withdrawalsNotice;
    private String rechargeNotice;
    private String shopPayNotice;
    private String shopRefundNotice;

    public FirstCloudPayNoticesEntity() {
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }

    public String getType() {
        return type;
    }

    public String getRefundNotice() {
        return refundNotice;
    }

    public String getQrPayNotice() {
        return qrPayNotice;
    }

    public String getWithdrawalsNotice() {
        return withdrawalsNotice;
    }

    public String getRechargeNotice() {
        return rechargeNotice;
    }

    public String getShopPayNotice() {
        return shopPayNotice;
    }

    public String getShopRefundNotice() {
        return shopRefundNotice;
    }

}
