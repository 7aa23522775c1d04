// Stand-in for EZVIZ EZOpenSDK's EZConfigWifiCallback (progress and errors of a device's Wi-Fi
// configuration): both methods do nothing unless overridden.
package com.videogo.openapi;

public abstract class EZConfigWifiCallback {
    public void onInfo(int code, String message) {
    }

    public void onError(int code, String description) {
    }
}
