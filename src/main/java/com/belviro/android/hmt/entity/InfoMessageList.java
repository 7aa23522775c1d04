package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class InfoMessageList implements Serializable {

    private String state;
    private String resInfo;

    public InfoMessageList() {
    }

    public String getState() {
        return state;
    }

    public String getResInfo() {
        return resInfo;
    }

}
