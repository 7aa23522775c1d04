package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class CardLabel implements Serializable {

    private String cardPicAdapter;
    private String text;
    /** the label's code (label_code of the label lists) */
    private String id;
    /** chosen in the label picker */
    private boolean select;

    public CardLabel() {
    }

    public CardLabel(String id, String text) {
        this.id = id;
        this.text = text;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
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

    public void setText(String text) {
        this.text = text;
    }

}
