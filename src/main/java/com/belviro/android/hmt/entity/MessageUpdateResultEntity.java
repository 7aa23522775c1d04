package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class MessageUpdateResultEntity implements Serializable {

    private String resInfo;

    public MessageUpdateResultEntity() {
    }

    public String getResInfo() {
        return resInfo;
    }

}
