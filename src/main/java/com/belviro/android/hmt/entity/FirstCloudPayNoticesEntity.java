package com.belviro.android.hmt.entity;

import com.belviro.hmt.domain.QRPayNotice;
import com.belviro.hmt.domain.RechargeNotice;
import com.belviro.hmt.domain.WithdrawalsNotice;
import java.io.Serializable;

public class FirstCloudPayNoticesEntity implements Serializable {

    private String id;
    private String time;
    private String type;
    private RefundNoticeEntity refundNotice;
    private QRPayNotice qrPayNotice;
    private WithdrawalsNotice withdrawalsNotice;
    private RechargeNotice rechargeNotice;
    private ShopPayNoticeEntity shopPayNotice;
    private ShopRefundNoticeEntity shopRefundNotice;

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

    public RefundNoticeEntity getRefundNotice() {
        return refundNotice;
    }

    public QRPayNotice getQrPayNotice() {
        return qrPayNotice;
    }

    public WithdrawalsNotice getWithdrawalsNotice() {
        return withdrawalsNotice;
    }

    public RechargeNotice getRechargeNotice() {
        return rechargeNotice;
    }

    public ShopPayNoticeEntity getShopPayNotice() {
        return shopPayNotice;
    }

    public ShopRefundNoticeEntity getShopRefundNotice() {
        return shopRefundNotice;
    }

}
