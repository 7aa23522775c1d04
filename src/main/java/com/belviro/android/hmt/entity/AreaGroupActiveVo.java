package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class AreaGroupActiveVo implements Serializable {

    private String kqName;
    private String onlineNum;
    private String totalNum;
    private String kqLayer;
    private String activeVal;

    public AreaGroupActiveVo() {
    }

    public String getKqName() {
        return kqName;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getKqLayer() {
        return kqLayer;
    }

    public String getActiveVal() {
        return activeVal;
    }

}
