package com.evlevio.smarthome.viewer.api;

/**
 * Firmware updates of one device.
 */
public interface IZJViewerOta {
}
