package com.evlevio.smarthome.viewer.callback;

/**
 * Result of a request without data: onSuccess, or onError with the error code.
 */
public interface IResultCallback extends IBaseCallback {
    void onError(int errCode);

    void onSuccess();
}
