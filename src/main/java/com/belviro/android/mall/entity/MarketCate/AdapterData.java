package com.belviro.android.mall.entity.MarketCate;

import java.io.Serializable;

public class AdapterData implements Serializable {
    private int type;
    private String childrens;
    private String text;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getChildrens() {
        return childrens;
    }

    public void setChildrens(String childrens) {
        this.childrens = childrens;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
