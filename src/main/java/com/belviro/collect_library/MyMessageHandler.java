/*
 * Receives push callbacks from the device SDK's MQTT channel and reacts to only a few of them.
 * When the account signs in on another device, it drops the MQTT link, clears the stored user and
 * stops any open device connection. A successful device add is forwarded on the app event bus as a
 * MiRuiAddEvent, while a failed add is only logged. Every other callback is left empty, so those
 * messages are ignored.
 */
package com.belviro.collect_library;

import android.app.Application;
import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.meari.sdk.MeariDeviceController;
import com.meari.sdk.MeariUser;
import com.meari.sdk.bean.FamilyMqttMsg;
import com.meari.sdk.listener.MeariDeviceListener;
import com.meari.sdk.mqtt.MqttMessageCallback;
import com.belviro.base_library.manager.EventBusManager;
import com.belviro.collect_library.oa_system.entity.MiRuiAddEvent;

public class MyMessageHandler implements MqttMessageCallback {
    private Application context;
    private int mCount = 0;

    public MyMessageHandler(Application context) {
        this.context = context;
    }
    @Override
    public void otherMessage(int i, String s) {
        // Only the numeric code is logged; the message text s is discarded.
        LogUtils.e("otherMessage",i);
    }

    @Override
    public void loginOnOtherDevices() {
        // The steps run in order: MQTT disconnect, then user removal, then stopping the
        // controller. Because they share one try block, an exception in an early step skips the
        // later ones but is not thrown back into the SDK's callback.
        try {
            MeariUser.getInstance().disConnectMqttService();
            MeariUser.getInstance().removeUserInfo();
            MeariDeviceController controller = MeariUser.getInstance().getController();
            // stopConnect is only called on a controller that exists and reports itself connected,
            // so a missing or idle controller is skipped.
            if (controller != null && controller.isConnected()) {
                // Both results of stopConnect are ignored, and the method returns before the stop
                // finishes.
                controller.stopConnect(new MeariDeviceListener() {
                    @Override
                    public void onSuccess(String s) {

                    }

                    @Override
                    public void onFailed(String s) {

                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void deviceUnbundled() {

    }

    @Override
    public void requestShareDevice(String s, String s1, String s2) {

    }

    @Override
    public void requestShareDevice(String s, String s1, String s2, String s3) {

    }

    @Override
    public void addDeviceSuccess(String s) {
        // Subscribers to MiRuiAddEvent receive the device string from the SDK before the log line
        // runs.
        EventBusManager.INSTNNCE.post(new MiRuiAddEvent(s));
        Log.e("摄像头添加成功",s);

    }

    @Override
    public void addDeviceFailed(String s) {
        // No event is posted on failure, so anything waiting for MiRuiAddEvent gets no signal.
        Log.e("摄像头添加失败",s);
    }

    @Override
    public void ReceivedDevice(String deviceId) {

    }


    @Override
    public void onDoorbellCall(String s, boolean b) {

    }

    @Override
    public void onVoiceDoorbellCall(String s) {

    }

    @Override
    public void onCloudServiceDis() {

    }

    @Override
    public void addDeviceFailedUnbundled(String s) {

    }

    @Override
    public void onPermissionChanged(String deviceId) {

    }

    @Override
    public void onFamilyMessage(FamilyMqttMsg familyMqttMsg) {

    }

    @Override
    public void onCancelSharingDevice(String s, String s1) {

    }

    @Override
    public void onChimeDeviceLimit(String s) {

    }

    @Override
    public void requestReceivingDevice(String s, String s1, String s2) {

    }

    @Override
    public void requestReceivingDevice(String s, String s1, String s2, String s3) {

    }

}
