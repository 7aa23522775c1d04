package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class AreaGroupIndexVo implements Serializable {

    private List<KQBeanVo> currentKQPath;
    private List<AreaGroupActiveVo> groupActives;
    private String mapParentName;
    private List<AreaGroupActiveVo> mapActives;
    private String totalOnLineNum;
    private String totalActive;
    private AreaGroupActiveVo currentKQBean;

    public AreaGroupIndexVo() {
    }

    public List<KQBeanVo> getCurrentKQPath() {
        return currentKQPath;
    }

    public List<AreaGroupActiveVo> getGroupActives() {
        return groupActives;
    }

    public String getMapParentName() {
        return mapParentName;
    }

    public List<AreaGroupActiveVo> getMapActives() {
        return mapActives;
    }

    public String getTotalOnLineNum() {
        return totalOnLineNum;
    }

    public String getTotalActive() {
        return totalActive;
    }

    public AreaGroupActiveVo getCurrentKQBean() {
        return currentKQBean;
    }

}
