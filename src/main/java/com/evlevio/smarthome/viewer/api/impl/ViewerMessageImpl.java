package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerMessage;

/**
 * Event messages of one device.
 */
class ViewerMessageImpl implements IZJViewerMessage {
    private final String deviceId;

    ViewerMessageImpl(String deviceId) {
        this.deviceId = deviceId;
    }
}
