package com.belviro.collect_library.storemonitor;

/**
 * Result of a device function: the error report address, or the path of a saved snapshot.
 */
public interface DeviceFuncCallBack {

    void errorReport(String msg);
}
