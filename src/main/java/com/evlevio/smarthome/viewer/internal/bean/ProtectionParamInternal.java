package com.evlevio.smarthome.viewer.internal.bean;

/**
 * A device's guard setting as the engine keeps it: armed or not, and the span of the day it is
 * armed (seconds).
 */
public class ProtectionParamInternal {
    private int openFlag;
    private int startTime;
    private int endTime;

    public int getOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(int openFlag) {
        this.openFlag = openFlag;
    }

    public int getStartTime() {
        return startTime;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public void setEndTime(int endTime) {
        this.endTime = endTime;
    }
}
