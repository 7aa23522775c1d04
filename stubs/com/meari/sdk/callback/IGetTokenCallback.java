// Stand-in for the Meari camera SDK's IGetTokenCallback (the SDK is not available here): a device
// pairing token.
package com.meari.sdk.callback;

public interface IGetTokenCallback {
    void onSuccess(String token, int leftTime, int smartSwitch);

    void onError(int code, String error);
}
