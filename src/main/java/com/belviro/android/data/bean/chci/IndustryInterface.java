package com.belviro.android.data.bean.chci;

import java.io.Serializable;

/**
 * The industry shown or chosen in the industry picker: its name and layer code. isLast means the
 * choice is the last level the user picked (the picker then reopens on the last of its tags);
 * frist marks the picker's starting entry ("全部行业").
 */
public class IndustryInterface implements Serializable {

    private String text;
    private String layer;
    public boolean isLast;
    private boolean frist;

    public IndustryInterface() {
    }

    public IndustryInterface(String text, String layer) {
        this.text = text;
        this.layer = layer;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getLayer() {
        return layer;
    }

    public void setLayer(String layer) {
        this.layer = layer;
    }

    public boolean isLast() {
        return isLast;
    }

    public void setLast(boolean last) {
        isLast = last;
    }

    public boolean isFrist() {
        return frist;
    }

    public void setFrist(boolean frist) {
        this.frist = frist;
    }
}
