package com.belviro.collect_library.storemonitor;

/**
 * The device function menu's "show device address" item.
 */
public interface DeviceFunc2CallBack {

    void showDeviceUrl();
}
