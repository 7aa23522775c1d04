package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class AddMsgCustomEntity implements Serializable {

    private String resInfo;

    public AddMsgCustomEntity() {
    }

    public String getResInfo() {
        return resInfo;
    }

}
