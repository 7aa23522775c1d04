package com.evlevio.smarthome.viewer.api;

/**
 * The alarm and timer policies of one device.
 */
public interface IZJViewerPolicy {
}
