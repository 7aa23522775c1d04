package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GroupCustomSendEntity implements Serializable {

    private int state;
    private String resInfo;
    private String stateInfo;

    public GroupCustomSendEntity() {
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
