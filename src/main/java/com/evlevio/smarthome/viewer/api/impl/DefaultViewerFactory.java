/*
 * Supplies per-device objects for ViewerFactory. IoT, policy, OTA and device handlers are each
 * built new around the given id on every call and nothing is cached, so a caller that wants to
 * reuse one must keep the returned object, as PtzGestureHandler does.
 */
package com.evlevio.smarthome.viewer.api.impl;

import com.evlevio.smarthome.viewer.api.IZJViewerDevice;
import com.evlevio.smarthome.viewer.api.IZJViewerIoT;
import com.evlevio.smarthome.viewer.api.IZJViewerOta;
import com.evlevio.smarthome.viewer.api.IZJViewerPolicy;
import com.evlevio.smarthome.viewer.api.factory.ViewerFactory;

public class DefaultViewerFactory implements ViewerFactory {

    @Override
    public IZJViewerIoT
    newIoTInstance(String deviceId) {
        return new ViewerIoTImpl(deviceId);
    }

    @Override
    public IZJViewerPolicy newPolicyInstance(String deviceId) {
        return new ViewerPolicyImpl(deviceId);
    }

    @Override
    public IZJViewerOta newOtaInstance(String deviceId) {
        return new ViewerOtaImpl(deviceId);
    }

    @Override
    public IZJViewerDevice newDeviceInstance(String deviceId) {
        return new ViewerDeviceImpl(deviceId);
    }
}
