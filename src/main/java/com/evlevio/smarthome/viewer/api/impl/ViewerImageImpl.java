package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerImage;

/**
 * Event pictures of one device.
 */
class ViewerImageImpl implements IZJViewerImage {
    private final String deviceId;

    ViewerImageImpl(String deviceId) {
        this.deviceId = deviceId;
    }
}
