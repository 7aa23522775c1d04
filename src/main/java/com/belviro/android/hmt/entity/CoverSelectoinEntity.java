package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class CoverSelectoinEntity implements Serializable {

    private String state;
    private String resInfo;

    public CoverSelectoinEntity() {
    }

    public String getState() {
        return state;
    }

    public String getResInfo() {
        return resInfo;
    }

}
