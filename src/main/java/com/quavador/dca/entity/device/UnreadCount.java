package com.quavador.dca.entity.device;

/**
 * Unread message count of a device.
 */
public class UnreadCount {

    private String deviceId;
    private int count;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public int getCount() {
        return count;
    }
}
