// Stand-in for the Meari camera SDK's IShareMessageCallback (the SDK is not available here): share
// messages.
package com.meari.sdk.callback;

import com.meari.sdk.bean.ShareMessage;

import java.util.ArrayList;

public interface IShareMessageCallback {
    void onSuccess(ArrayList<ShareMessage> shareMessages);

    void onError(int code, String error);
}
