package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class GroupHeadInfoEntity implements Serializable {

    private int state;
    private GroupHeadPicInfos resInfo;

    public GroupHeadInfoEntity() {
    }

    public int getState() {
        return state;
    }

    public GroupHeadPicInfos getResInfo() {
        return resInfo;
    }

}
