// Stand-in for the Meari camera SDK's IShareDeviceListCallback (the SDK is not available here):
// shared devices.
package com.meari.sdk.callback;

import com.meari.sdk.bean.ShareDeviceInfo;

import java.util.ArrayList;

public interface IShareDeviceListCallback {
    void onSuccess(ArrayList<ShareDeviceInfo> shareDevList);

    void onError(int code, String error);
}
