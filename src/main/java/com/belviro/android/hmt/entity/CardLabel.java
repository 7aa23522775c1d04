package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class CardLabel implements Serializable {

    private String cardPicAdapter;
    private String text;

    public CardLabel() {
    }

    public String getCardPicAdapter() {
        return cardPicAdapter;
    }

    public void setCardPicAdapter(String cardPicAdapter) {
        this.cardPicAdapter = cardPicAdapter;
    }

    public String getText() {
        return text;
    }

}
