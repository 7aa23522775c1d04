package com.belviro.android.hmt.entity;

import java.io.Serializable;

public class DeviceWarnNewVo implements Serializable {

    private String deviceType;
    private String deviceId;
    private String netUrl;

    public DeviceWarnNewVo() {
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getNetUrl() {
        return netUrl;
    }

    public void setNetUrl(String netUrl) {
        this.netUrl = netUrl;
    }

}
