package com.evlevio.smarthome.viewer.callback;

/**
 * The failure side every viewer callback shares: an ErrorEnum value or a device error code.
 */
public interface IBaseCallback {
    void onError(int errorCode);
}
