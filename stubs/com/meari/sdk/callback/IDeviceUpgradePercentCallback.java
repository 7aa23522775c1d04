// Stand-in for the Meari camera SDK's IDeviceUpgradePercentCallback (the SDK is not available
// here): firmware update progress.
package com.meari.sdk.callback;

public interface IDeviceUpgradePercentCallback {
    void onSuccess(int percent);

    void onFailed(int errorCode, String errorMsg);
}
