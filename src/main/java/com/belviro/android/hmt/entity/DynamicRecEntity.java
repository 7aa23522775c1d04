package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class DynamicRecEntity implements Serializable {

    private String resInfo;

    public DynamicRecEntity() {
    }

    public String getResInfo() {
        return resInfo;
    }

}
