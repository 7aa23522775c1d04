package com.belviro.collect_library.storemonitor;

/**
 * Told once a device was deleted.
 */
public interface DeviceDeleteCallBack {

    void deleteSuccess();
}
