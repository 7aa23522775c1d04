package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class CustomEntity implements Serializable {

    private int state;
    private AddMsgCustomEntity.ResInfo resInfo;

    public CustomEntity() {
    }

    public int getState() {
        return state;
    }

    public AddMsgCustomEntity.ResInfo getResInfo() {
        return resInfo;
    }

}
