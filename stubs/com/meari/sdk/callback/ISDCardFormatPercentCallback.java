// Stand-in for the Meari camera SDK's ISDCardFormatPercentCallback (the SDK is not available here):
// SD card format progress.
package com.meari.sdk.callback;

public interface ISDCardFormatPercentCallback {
    void onSuccess(int percent);

    void onFailed(int errorCode, String errorMsg);
}
