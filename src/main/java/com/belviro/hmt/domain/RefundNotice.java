package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;
import java.util.Date;

/**
 * 退款通知
 */
public class RefundNotice extends SuperMessage {

    public static final long serialVersionUID = 1L;

    private String title;
    private String reason;
    private Double money;
    private Date paymenttime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public Double getMoney() {
        return money;
    }

    public void setMoney(Double money) {
        this.money = money;
    }

    public Date getPaymenttime() {
        return paymenttime;
    }

    public void setPaymenttime(Date paymenttime) {
        this.paymenttime = paymenttime;
    }
}
