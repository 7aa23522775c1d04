// Stand-in for the Meari camera SDK's IGetDeviceParamsCallback (the SDK is not available here): a
// device's settings.
package com.meari.sdk.callback;

import com.meari.sdk.bean.DeviceParams;

public interface IGetDeviceParamsCallback {
    void onSuccess(DeviceParams deviceParams);

    void onFailed(int errorCode, String errorMsg);
}
