package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class FirstCloudResEntity implements Serializable {

    private List<FirstCloudPayNoticesEntity> resInfo;

    public FirstCloudResEntity() {
    }

    public List<FirstCloudPayNoticesEntity> getResInfo() {
        return resInfo;
    }

}
