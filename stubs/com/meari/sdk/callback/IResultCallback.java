// Stand-in for the Meari camera SDK's IResultCallback (the SDK is not available here): the result
// of an account request.
package com.meari.sdk.callback;

public interface IResultCallback {
    void onSuccess();

    void onError(int code, String error);
}
