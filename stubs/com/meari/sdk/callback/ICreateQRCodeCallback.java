// Stand-in for the Meari camera SDK's ICreateQRCodeCallback (the SDK is not available here): a
// pairing QR code.
package com.meari.sdk.callback;

import android.graphics.Bitmap;

public interface ICreateQRCodeCallback {
    void onSuccess(Bitmap bitmap);
}
