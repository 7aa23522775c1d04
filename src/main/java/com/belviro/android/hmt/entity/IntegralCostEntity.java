package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class IntegralCostEntity implements Serializable {

    private String resInfo;

    public IntegralCostEntity() {
    }

    public String getResInfo() {
        return resInfo;
    }

}
