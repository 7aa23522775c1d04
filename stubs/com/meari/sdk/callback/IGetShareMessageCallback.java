// Stand-in for the Meari camera SDK's IGetShareMessageCallback (the SDK is not available here):
// share messages.
package com.meari.sdk.callback;

import com.meari.sdk.bean.ShareMessage;

import java.util.List;

public interface IGetShareMessageCallback {
    void onSuccess(List<ShareMessage> messages);

    void onError(int code, String error);
}
