package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.InnerIoTInfo;

/**
 * The sensors of one device.
 */
public interface IZJViewerIoT {
    /**
     * The sensors built into the device and the outputs it supports.
     */
    InnerIoTInfo getInnerIoTInfo();
}
