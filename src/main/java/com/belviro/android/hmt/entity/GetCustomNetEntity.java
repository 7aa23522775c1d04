package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GetCustomNetEntity implements Serializable {

    private String resInfo;

    public GetCustomNetEntity() {
    }

    public String getResInfo() {
        return resInfo;
    }

}
