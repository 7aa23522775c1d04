package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class PublishSelectingAreaVo implements Serializable {

    private int includeSub;
    private String areaLayer;
    private String currentSelectedArea;
    private String selectingAreas;

    public PublishSelectingAreaVo() {
    }

    public int getIncludeSub() {
        return includeSub;
    }

    public void setIncludeSub(int includeSub) {
        this.includeSub = includeSub;
    }

    public String getAreaLayer() {
        return areaLayer;
    }

    public String getCurrentSelectedArea() {
        return currentSelectedArea;
    }

    public String getSelectingAreas() {
        return selectingAreas;
    }

}
