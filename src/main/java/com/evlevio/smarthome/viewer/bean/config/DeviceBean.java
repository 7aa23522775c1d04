package com.evlevio.smarthome.viewer.bean.config;

import com.evlevio.smarthome.viewer.constant.DeviceTypeEnum;

/**
 * A device as the viewer knows it: id, name, kind, status and its time display (timeMode 0 for 24
 * hours, 1 for 12).
 */
public class DeviceBean {
    private String deviceId;
    private String deviceName;
    private DeviceTypeEnum deviceType;
    private int status;
    private int timeMode;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public DeviceTypeEnum getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(DeviceTypeEnum deviceType) {
        this.deviceType = deviceType;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTimeMode() {
        return timeMode;
    }

    public void setTimeMode(int timeMode) {
        this.timeMode = timeMode;
    }
}
