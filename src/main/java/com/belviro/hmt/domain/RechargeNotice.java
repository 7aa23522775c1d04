package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;

/**
 * 充值通知
 */
public class RechargeNotice extends SuperMessage {
    private String title;


    public static final long serialVersionUID = 1L;

    private String finance;
    private Double financeDoule;
    private String note;
    private Integer rechargeStatus;

    public String getFinance() {
        return finance;
    }

    public void setFinance(String finance) {
        this.finance = finance;
    }

    public Double getFinanceDoule() {
        return financeDoule;
    }

    public void setFinanceDoule(Double financeDoule) {
        this.financeDoule = financeDoule;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public Integer getRechargeStatus() {
        return rechargeStatus;
    }

    public void setRechargeStatus(Integer rechargeStatus) {
        this.rechargeStatus = rechargeStatus;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
