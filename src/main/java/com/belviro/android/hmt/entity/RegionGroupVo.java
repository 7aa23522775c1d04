package com.belviro.android.hmt.entity;

import com.belviro.hmt.pojo.AreaCrowDetailVo;
import java.io.Serializable;

public class RegionGroupVo implements Serializable {

    private AreaCrowDetailVo areaCrowDetailVo;

    public RegionGroupVo() {
    }

    public RegionGroupVo(AreaCrowDetailVo areaCrowDetailVo) {
        this.areaCrowDetailVo = areaCrowDetailVo;
    }

    public AreaCrowDetailVo getAreaCrowDetailVo() {
        return areaCrowDetailVo;
    }

}
