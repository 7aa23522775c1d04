// Stand-in for the Meari camera SDK's MeariDeviceListener (the SDK is not available here): the
// result of a device operation.
package com.meari.sdk.listener;

public interface MeariDeviceListener {
    void onSuccess(String successMsg);

    void onFailed(String errorMsg);
}
