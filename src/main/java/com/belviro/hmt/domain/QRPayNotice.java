package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;

/**
 * 扫码支付通知
 */
public class QRPayNotice extends SuperMessage {
    private String title;


    public static final long serialVersionUID = 1L;

    private Double finance;
    private Double financeDoule;
    private int qrType;
    private String friendName;
    private String friendMarkName;

    public Double getFinance() {
        return finance;
    }

    public void setFinance(Double finance) {
        this.finance = finance;
    }

    public Double getFinanceDoule() {
        return financeDoule;
    }

    public void setFinanceDoule(Double financeDoule) {
        this.financeDoule = financeDoule;
    }

    public int getQrType() {
        return qrType;
    }

    public void setQrType(int qrType) {
        this.qrType = qrType;
    }

    public String getFriendName() {
        return friendName;
    }

    public void setFriendName(String friendName) {
        this.friendName = friendName;
    }

    public String getFriendMarkName() {
        return friendMarkName;
    }

    public void setFriendMarkName(String friendMarkName) {
        this.friendMarkName = friendMarkName;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
