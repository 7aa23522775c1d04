package com.belviro.android.video;

/**
 * Result of joining the video device's Wi-Fi.
 */
public interface WifiConnCallback {
    void connSuccess();

    void connFailed();
}
