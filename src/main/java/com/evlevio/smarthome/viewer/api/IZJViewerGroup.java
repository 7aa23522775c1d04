package com.evlevio.smarthome.viewer.api;

/**
 * One group of devices.
 */
public interface IZJViewerGroup {
}
