package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

/**
 * A guarded area (fence) of a device: its id, kind and points.
 */
public class FenceInfoBean {
    private int fenceId;
    private int fenceType;
    private List<FencePointBean> pointList;

    public int getFenceId() {
        return fenceId;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    public int getFenceType() {
        return fenceType;
    }

    public void setFenceType(int fenceType) {
        this.fenceType = fenceType;
    }

    public List<FencePointBean> getPointList() {
        return pointList;
    }

    public void setPointList(List<FencePointBean> pointList) {
        this.pointList = pointList;
    }
}
