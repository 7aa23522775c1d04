// Stand-in for the Meari camera SDK's ICheckNewFirmwareForDevCallback (the SDK is not available
// here): a firmware update check.
package com.meari.sdk.callback;

import com.meari.sdk.bean.DeviceUpgradeInfo;

public interface ICheckNewFirmwareForDevCallback {
    void onSuccess(DeviceUpgradeInfo info);

    void onError(int code, String error);
}
