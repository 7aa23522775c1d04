package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class CustomEntity implements Serializable {

    private String state;
    private String resInfo;

    public CustomEntity() {
    }

    public String getState() {
        return state;
    }

    public String getResInfo() {
        return resInfo;
    }

}
