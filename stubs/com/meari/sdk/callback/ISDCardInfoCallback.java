// Stand-in for the Meari camera SDK's ISDCardInfoCallback (the SDK is not available here): a
// device's SD card.
package com.meari.sdk.callback;

import com.meari.sdk.bean.SDCardInfo;

public interface ISDCardInfoCallback {
    void onSuccess(SDCardInfo sdCardInfo);

    void onFailed(int errorCode, String errorMsg);
}
