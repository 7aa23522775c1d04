// Stand-in for the Meari camera SDK's MqttMessageCallback (the SDK is not available here): messages
// pushed by the vendor's MQTT service (never received here).
package com.meari.sdk.mqtt;

import com.meari.sdk.bean.FamilyMqttMsg;

public interface MqttMessageCallback {
    void otherMessage(int type, String message);

    void loginOnOtherDevices();

    void deviceUnbundled();

    void requestShareDevice(String deviceId, String userName, String message);

    void requestShareDevice(String deviceId, String userName, String message, String extra);

    void addDeviceSuccess(String message);

    void addDeviceFailed(String message);

    void ReceivedDevice(String deviceId);

    void onDoorbellCall(String deviceId, boolean isAnswered);

    void onVoiceDoorbellCall(String deviceId);

    void onCloudServiceDis();

    void addDeviceFailedUnbundled(String message);

    void onPermissionChanged(String deviceId);

    void onFamilyMessage(FamilyMqttMsg familyMqttMsg);

    void onCancelSharingDevice(String deviceId, String message);

    void onChimeDeviceLimit(String message);

    void requestReceivingDevice(String deviceId, String userName, String message);

    void requestReceivingDevice(String deviceId, String userName, String message, String extra);
}
