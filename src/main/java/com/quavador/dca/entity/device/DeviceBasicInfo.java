package com.quavador.dca.entity.device;

/**
 * Basic state the voice box reports: volume and firmware version.
 */
public class DeviceBasicInfo {

    private int volume;
    private String version;

    public int getVolume() {
        return volume;
    }

    public String getVersion() {
        return version;
    }
}
