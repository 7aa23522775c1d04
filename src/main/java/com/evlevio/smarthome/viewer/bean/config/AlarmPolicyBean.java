package com.evlevio.smarthome.viewer.bean.config;

import java.util.List;

/**
 * An alarm policy of a device's sensor (IoT type and id): on or off, its week days and span of the
 * day, the sensor's properties (JSON) and its events.
 */
public class AlarmPolicyBean {
    private int policyId;
    private String policyName;
    private boolean openFlag;
    private int ioTType;
    private long ioTId;
    private int weekFlag;
    private int startTime;
    private int endTime;
    private String prop;
    private List<PolicyEventBean> policyEventList;

    public int getPolicyId() {
        return policyId;
    }

    public void setPolicyId(int policyId) {
        this.policyId = policyId;
    }

    public String getPolicyName() {
        return policyName;
    }

    public void setPolicyName(String policyName) {
        this.policyName = policyName;
    }

    public boolean isOpenFlag() {
        return openFlag;
    }

    public void setOpenFlag(boolean openFlag) {
        this.openFlag = openFlag;
    }

    public int getIoTType() {
        return ioTType;
    }

    public void setIoTType(int ioTType) {
        this.ioTType = ioTType;
    }

    public long getIoTId() {
        return ioTId;
    }

    public void setIoTId(long ioTId) {
        this.ioTId = ioTId;
    }

    public int getWeekFlag() {
        return weekFlag;
    }

    public void setWeekFlag(int weekFlag) {
        this.weekFlag = weekFlag;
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

    public String getProp() {
        return prop;
    }

    public void setProp(String prop) {
        this.prop = prop;
    }

    public List<PolicyEventBean> getPolicyEventList() {
        return policyEventList;
    }

    public void setPolicyEventList(List<PolicyEventBean> policyEventList) {
        this.policyEventList = policyEventList;
    }

    @Override
    public String toString() {
        return "AlarmPolicyBean{policyId=" + policyId + ", policyName=" + policyName + ", openFlag=" + openFlag
                + ", ioTType=" + ioTType + ", ioTId=" + ioTId + ", weekFlag=" + weekFlag + ", startTime=" + startTime
                + ", endTime=" + endTime + ", prop=" + prop + ", policyEventList=" + policyEventList + "}";
    }
}
