// Stand-in for the Meari camera SDK's IDevListCallback (the SDK is not available here): the
// account's devices.
package com.meari.sdk.callback;

import com.meari.sdk.bean.MeariDevice;

public interface IDevListCallback {
    void onSuccess(MeariDevice device);

    void onError(int code, String error);
}
