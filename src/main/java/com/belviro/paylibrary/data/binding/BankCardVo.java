package com.belviro.paylibrary.data.binding;

import java.io.Serializable;

/**
 * 绑卡页填写的卡信息，绑卡成功后交给 AddCardCallBack。cardType 1 为信用卡（需有效期与安全码）
 */
public class BankCardVo implements Serializable {

    private Integer cardId;
    private int cardType;
    private String cardNum;
    private String cardOwner;
    private String cardIdNum;
    private String cardReservedPhoneNum;
    private String creditCardExpireDate;
    private String cardSafeNum;
    private String verificationCode;
    private String bankName;
    private String subBranchBank;
    private String enterpriseName;

    public Integer getCardId() {
        return cardId;
    }

    public void setCardId(Integer cardId) {
        this.cardId = cardId;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public String getCardOwner() {
        return cardOwner;
    }

    public void setCardOwner(String cardOwner) {
        this.cardOwner = cardOwner;
    }

    public String getCardIdNum() {
        return cardIdNum;
    }

    public void setCardIdNum(String cardIdNum) {
        this.cardIdNum = cardIdNum;
    }

    public String getCardReservedPhoneNum() {
        return cardReservedPhoneNum;
    }

    public void setCardReservedPhoneNum(String cardReservedPhoneNum) {
        this.cardReservedPhoneNum = cardReservedPhoneNum;
    }

    public String getCreditCardExpireDate() {
        return creditCardExpireDate;
    }

    public void setCreditCardExpireDate(String creditCardExpireDate) {
        this.creditCardExpireDate = creditCardExpireDate;
    }

    public String getCardSafeNum() {
        return cardSafeNum;
    }

    public void setCardSafeNum(String cardSafeNum) {
        this.cardSafeNum = cardSafeNum;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getSubBranchBank() {
        return subBranchBank;
    }

    public void setSubBranchBank(String subBranchBank) {
        this.subBranchBank = subBranchBank;
    }

    public String getEnterpriseName() {
        return enterpriseName;
    }

    public void setEnterpriseName(String enterpriseName) {
        this.enterpriseName = enterpriseName;
    }
}
