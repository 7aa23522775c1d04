package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;

/**
 * The policies of one device.
 */
class ViewerPolicyImpl implements IZJViewerPolicy {
    private final String deviceId;

    ViewerPolicyImpl(String deviceId) {
        this.deviceId = deviceId;
    }
}
