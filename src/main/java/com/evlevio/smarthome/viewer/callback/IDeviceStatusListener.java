package com.evlevio.smarthome.viewer.callback;

import com.evlevio.smarthome.viewer.constant.DeviceStatusEnum;

/**
 * Told of every status change of every device the signed-in user has.
 */
public interface IDeviceStatusListener {
    void onDeviceStatusChange(String userId, String deviceId, DeviceStatusEnum status);
}
