package com.belviro.android.hmt.entity;

import java.io.Serializable;
import java.util.List;

public class AreaGroupIndexVo implements Serializable {

    private List<KQBeanVo> currentKQPath;
    private String groupActives;
    private String mapParentName;
    private String mapActives;
    private String totalOnLineNum;
    private String totalActive;
    private String currentKQBean;

    public AreaGroupIndexVo() {
    }

    public List<KQBeanVo> getCurrentKQPath() {
        return currentKQPath;
    }

    public String getGroupActives() {
        return groupActives;
    }

    public String getMapParentName() {
        return mapParentName;
    }

    public String getMapActives() {
        return mapActives;
    }

    public String getTotalOnLineNum() {
        return totalOnLineNum;
    }

    public String getTotalActive() {
        return totalActive;
    }

    public String getCurrentKQBean() {
        return currentKQBean;
    }

}
