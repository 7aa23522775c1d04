// Stand-in for the Meari camera SDK's IDeviceAlarmMessagesCallback (the SDK is not available here):
// a device's alarm messages.
package com.meari.sdk.callback;

import com.meari.sdk.bean.CameraInfo;
import com.meari.sdk.bean.DeviceAlarmMessage;

import java.util.List;

public interface IDeviceAlarmMessagesCallback {
    void onSuccess(List<DeviceAlarmMessage> messages, CameraInfo cameraInfo);

    void onError(int code, String error);
}
