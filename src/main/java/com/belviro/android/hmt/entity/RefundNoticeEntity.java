package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class RefundNoticeEntity implements Serializable {

    private String title;
    private String reason;
    private String time;
    private long paymenttime;
    private String money;

    public RefundNoticeEntity() {
    }

    public String getTitle() {
        return title;
    }

    public String getReason() {
        return reason;
    }

    public String getTime() {
        return time;
    }

    public long getPaymenttime() {
        return paymenttime;
    }

    public String getMoney() {
        return money;
    }

}
