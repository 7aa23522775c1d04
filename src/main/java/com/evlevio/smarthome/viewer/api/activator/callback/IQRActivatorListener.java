package com.evlevio.smarthome.viewer.api.activator.callback;

/**
 * The outcome of adding a camera by QR code: the device that joined, or the failure.
 */
public interface IQRActivatorListener {
    void onActivatorSuccess(String deviceId);

    void onActivatorError(int errorCode);
}
