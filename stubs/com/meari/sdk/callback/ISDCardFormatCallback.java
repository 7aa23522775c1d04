// Stand-in for the Meari camera SDK's ISDCardFormatCallback (the SDK is not available here): the
// start of an SD card format.
package com.meari.sdk.callback;

public interface ISDCardFormatCallback {
    void onSuccess();

    void onFailed(int errorCode, String errorMsg);
}
