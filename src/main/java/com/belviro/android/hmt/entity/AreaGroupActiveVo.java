package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class AreaGroupActiveVo implements Serializable {

    private String kqName;
    private String kqLayer;
    private String onlineNum;
    private String totalNum;
    private String activeVal;

    public AreaGroupActiveVo() {
    }

    public String getKqName() {
        return kqName;
    }

    public String getKqLayer() {
        return kqLayer;
    }

    public String getOnlineNum() {
        return onlineNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getActiveVal() {
        return activeVal;
    }

}
