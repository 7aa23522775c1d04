package com.belviro.paylibrary.data.dto;

import java.io.Serializable;

/**
 * 银行卡详情
 */
public class BankCardInfoDto implements Serializable {

    private String bankName;
    private String cardNo;
    private String cardType;
    private String phone;

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
