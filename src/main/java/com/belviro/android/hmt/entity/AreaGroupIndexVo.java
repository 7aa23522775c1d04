package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class AreaGroupIndexVo implements Serializable {

    private String currentKQPath;
    private String groupActives;
    private String mapParentName;
    private String mapActives;
    private String totalOnLineNum;
    private String totalActive;
    private String currentKQBean;

    public AreaGroupIndexVo() {
    }

    public String getCurrentKQPath() {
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
