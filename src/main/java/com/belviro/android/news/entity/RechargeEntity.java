package com.belviro.android.news.entity;

/**
 * Reply of financeRemittance/payInfo: the bank account, its bank, the Alipay account and the tip page path (under MY_SCAN).
 */
public class RechargeEntity {

    private String bankaccount;
    private String openbank;
    private String alipay;
    private String tipUrl;

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getOpenbank() {
        return openbank;
    }

    public void setOpenbank(String openbank) {
        this.openbank = openbank;
    }

    public String getAlipay() {
        return alipay;
    }

    public void setAlipay(String alipay) {
        this.alipay = alipay;
    }

    public String getTipUrl() {
        return tipUrl;
    }

    public void setTipUrl(String tipUrl) {
        this.tipUrl = tipUrl;
    }
}
