package com.evlevio.smarthome.viewer.old;

/**
 * Devices of the older generation, which some settings treat differently.
 */
public interface IZJViewerOld {
    boolean isOldDevice(String deviceId);
}
