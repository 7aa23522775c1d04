package com.quavador.dca.entity.device;

/**
 * Network state of the voice box as the server last saw it.
 */
public class DeviceNetState {

    private String deviceId;
    private String clientId;
    private String productId;
    private boolean networkConnected;

    public String getDeviceId() {
        return deviceId;
    }

    public String getClientId() {
        return clientId;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isNetworkConnected() {
        return networkConnected;
    }
}
