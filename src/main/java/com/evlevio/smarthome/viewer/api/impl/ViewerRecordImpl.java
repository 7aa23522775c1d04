package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerRecord;

/**
 * Recordings of one device.
 */
class ViewerRecordImpl implements IZJViewerRecord {
    private final String deviceId;

    ViewerRecordImpl(String deviceId) {
        this.deviceId = deviceId;
    }
}
