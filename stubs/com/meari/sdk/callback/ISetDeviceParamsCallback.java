// Stand-in for the Meari camera SDK's ISetDeviceParamsCallback (the SDK is not available here): the
// result of changing a device setting.
package com.meari.sdk.callback;

public interface ISetDeviceParamsCallback {
    void onSuccess();

    void onFailed(int errorCode, String errorMsg);
}
