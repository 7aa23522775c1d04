package com.evlevio.smarthome.viewer.api.factory;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;

/**
 * Makes the parts of the viewer bound to one device.
 */
public interface ViewerFactory {
    IZJViewerIoT newIoTInstance(String deviceId);

    IZJViewerPolicy newPolicyInstance(String deviceId);

    IZJViewerOta newOtaInstance(String deviceId);

    IZJViewerDevice newDeviceInstance(String deviceId);
}
