package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class IntegralGainEntity implements Serializable {

    private String resInfo;

    public IntegralGainEntity() {
    }

    public String getResInfo() {
        return resInfo;
    }

}
