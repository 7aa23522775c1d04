package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class TabItemEntity implements Serializable {

    private String The;
    private String type;

    public TabItemEntity() {
    }

    public String getThe() {
        return The;
    }

    public void setThe(String The) {
        this.The = The;
    }

    public String getType() {
        return type;
    }

}
