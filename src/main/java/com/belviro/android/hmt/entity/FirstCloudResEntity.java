package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class FirstCloudResEntity implements Serializable {

    private String resInfo;

    public FirstCloudResEntity() {
    }

    public String getResInfo() {
        return resInfo;
    }

}
