package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;

/**
 * The sensors of one device. No device answers in this build: it has no sensors listed and supports
 * no output.
 */
class ViewerIoTImpl implements IZJViewerIoT {
    private final String deviceId;

    ViewerIoTImpl(String deviceId) {
        this.deviceId = deviceId;
    }

    @Override
    public InnerIoTInfo getInnerIoTInfo() {
        return new InnerIoTInfo();
    }
}
