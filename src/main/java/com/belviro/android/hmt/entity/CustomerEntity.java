package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class CustomerEntity implements Serializable {

    private String state;
    private String resInfo;

    public CustomerEntity() {
    }

    public String getState() {
        return state;
    }

    public String getResInfo() {
        return resInfo;
    }

}
