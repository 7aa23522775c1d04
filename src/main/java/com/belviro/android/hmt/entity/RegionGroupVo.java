package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class RegionGroupVo implements Serializable {

    private String areaCrowDetailVo;

    public RegionGroupVo() {
    }

    public String getAreaCrowDetailVo() {
        return areaCrowDetailVo;
    }

}
