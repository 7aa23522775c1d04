package com.quavador.dca.device.bean;

/**
 * A device bound to the user; sent as JSON by bind and forceBind.
 */
public class DeviceBean {

    private String deviceName;
    private String deviceType;
    private String deviceAlias;
    private String productId;
    private String homeId;
    private String roomId;

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

@Override
    public String toString() {
        return new com.google.gson.Gson().toJson(this);
    }
}
