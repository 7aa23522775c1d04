// Stand-in for the Meari camera SDK's ILoginCallback (the SDK is not available here): a sign-in.
package com.meari.sdk.callback;

import com.meari.sdk.bean.UserInfo;

public interface ILoginCallback {
    void onSuccess(UserInfo userInfo);

    void onError(int code, String error);
}
