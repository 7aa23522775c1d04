package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerOta;

/**
 * Firmware updates of one device.
 */
class ViewerOtaImpl implements IZJViewerOta {
    private final String deviceId;

    ViewerOtaImpl(String deviceId) {
        this.deviceId = deviceId;
    }
}
