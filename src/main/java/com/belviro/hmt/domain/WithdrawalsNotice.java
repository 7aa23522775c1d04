package com.belviro.hmt.domain;

import com.belviro.hmt.vo.SuperMessage;

/**
 * 提现通知
 */
public class WithdrawalsNotice extends SuperMessage {

    public static final long serialVersionUID = 1L;

    private String title;
    private String finance;
    private Integer withdrawsType;
    private String bank;
    private String withdrawsTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFinance() {
        return finance;
    }

    public void setFinance(String finance) {
        this.finance = finance;
    }

    public Integer getWithdrawsType() {
        return withdrawsType;
    }

    public void setWithdrawsType(Integer withdrawsType) {
        this.withdrawsType = withdrawsType;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getWithdrawsTime() {
        return withdrawsTime;
    }

    public void setWithdrawsTime(String withdrawsTime) {
        this.withdrawsTime = withdrawsTime;
    }
}
