package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class QcCodeResultEntity implements Serializable {

    private String resInfo;
    private String state;
    private String stateInfo;

    public QcCodeResultEntity() {
    }

    public String getResInfo() {
        return resInfo;
    }

    public String getState() {
        return state;
    }

    public String getStateInfo() {
        return stateInfo;
    }

}
