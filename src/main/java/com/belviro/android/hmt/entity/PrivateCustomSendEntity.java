package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class PrivateCustomSendEntity implements Serializable {

    private int state;
    private String resInfo;
    private String stateInfo;

    public PrivateCustomSendEntity() {
    }

    public int getState() {
        return state;
    }

    public String getResInfo() {
        return resInfo;
    }

    public String getStateInfo() {
        return stateInfo;
    }

}
