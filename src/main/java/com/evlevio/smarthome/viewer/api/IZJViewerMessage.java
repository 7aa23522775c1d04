package com.evlevio.smarthome.viewer.api;

/**
 * The event messages of one device.
 */
public interface IZJViewerMessage {
}
