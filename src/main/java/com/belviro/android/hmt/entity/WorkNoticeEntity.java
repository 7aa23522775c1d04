package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class WorkNoticeEntity implements Serializable {

    private String state;
    private String resInfo;

    public WorkNoticeEntity() {
    }

    public String getState() {
        return state;
    }

    public String getResInfo() {
        return resInfo;
    }

}
