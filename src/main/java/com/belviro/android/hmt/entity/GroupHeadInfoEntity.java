package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GroupHeadInfoEntity implements Serializable {

    private String state;
    private GroupHeadPicInfos resInfo;

    public GroupHeadInfoEntity() {
    }

    public String getState() {
        return state;
    }

    public GroupHeadPicInfos getResInfo() {
        return resInfo;
    }

}
