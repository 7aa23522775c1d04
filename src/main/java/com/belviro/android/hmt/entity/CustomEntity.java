package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class CustomEntity implements Serializable {

    private int state;
    private String resInfo;

    public CustomEntity() {
    }

    public int getState() {
        return state;
    }

    public String getResInfo() {
        return resInfo;
    }

}
