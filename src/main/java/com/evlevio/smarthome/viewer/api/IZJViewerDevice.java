package com.evlevio.smarthome.viewer.api;

import com.evlevio.smarthome.viewer.bean.config.CameraBean;

/**
 * One device, bound to its id.
 */
public interface IZJViewerDevice {
    CameraBean getCamInfo();
}
