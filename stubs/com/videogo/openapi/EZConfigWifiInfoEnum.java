// Stand-in for EZVIZ EZOpenSDK's EZConfigWifiInfoEnum (the stages EZConfigWifiCallback.onInfo
// reports, each with its code): only the stage the callers name. No device is reached here, so the
// stand-in never reports it.
package com.videogo.openapi;

public enum EZConfigWifiInfoEnum {
    CONNECTED_TO_PLATFORM(3);

    public final int code;

    EZConfigWifiInfoEnum(int code) {
        this.code = code;
    }
}
