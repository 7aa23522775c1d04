package com.belviro.android.oa.entity;

/**
 * Reply of the card-number check (Constants.checkBankTypeUrl): whether the number is a valid card
 * and its type code (DC debit, CC credit…).
 */
public class CheckBankTypeDto {

    private boolean validated;
    private String cardType;

    public boolean isValidated() {
        return validated;
    }

    public String getCardType() {
        return cardType;
    }
}
