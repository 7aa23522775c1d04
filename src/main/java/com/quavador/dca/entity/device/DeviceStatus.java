package com.quavador.dca.entity.device;

/**
 * Online state of a device: "online" or anything else for offline.
 */
public class DeviceStatus {

    private String status;

    public String getStatus() {
        return status;
    }
}
