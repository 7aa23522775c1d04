package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GroupMemReslutEntity implements Serializable {

    private String resInfo;

    public GroupMemReslutEntity() {
    }

    public String getResInfo() {
        return resInfo;
    }

}
