// Stand-in for the Meari camera SDK's IMsgListCallback (the SDK is not available here): received
// share messages.
package com.meari.sdk.callback;

import com.meari.sdk.bean.ShareMessage;

import java.util.ArrayList;

public interface IMsgListCallback {
    void onSuccess(ArrayList<ShareMessage> msgs);

    void onError(int code, String error);
}
