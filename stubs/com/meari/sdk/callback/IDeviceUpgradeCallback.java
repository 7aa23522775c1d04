// Stand-in for the Meari camera SDK's IDeviceUpgradeCallback (the SDK is not available here): the
// start of a firmware update.
package com.meari.sdk.callback;

public interface IDeviceUpgradeCallback {
    void onSuccess();

    void onFailed(int errorCode, String errorMsg);
}
