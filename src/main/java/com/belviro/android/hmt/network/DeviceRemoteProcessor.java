/*
 * Turns a DEVICE_MSG remote push into a device message for the notification manager. The push JSON
 * is parsed twice: the outer NewestPushEntity supplies title and content, and its embedded
 * pushJsonObj string is parsed again into the DeviceVo attached to the message.
 */
package com.belviro.android.hmt.network;

import com.google.gson.Gson;
import com.belviro.android.hmt.entity.DeviceNewMessage;
import com.belviro.android.hmt.entity.DeviceVo;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.annotation.RemotePush;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.NewestPushEntity;

@RemotePush(pushId = "DEVICE_MSG")
public class DeviceRemoteProcessor implements RemotePushProcessor {
    /**
     * One Gson instance from GsonUtils is kept per processor and reused for both parse steps.
     */
    private Gson gson = GsonUtils.getBasicGson();
    @Override
    public void invoke(String objectJson) {
        NewestPushEntity newestPushEntity = gson.fromJson(objectJson, NewestPushEntity.class);
        DeviceNewMessage deviceNewMessage = new DeviceNewMessage();
        deviceNewMessage.setNewestTitle(newestPushEntity.getNewestTitle());
        deviceNewMessage.setNewestContent(newestPushEntity.getNewestContent());
        deviceNewMessage.setType(EnumMessageType.DEVICE_MSG);
        DeviceVo deviceVo = gson.fromJson(newestPushEntity.getPushJsonObj(), DeviceVo.class);
        deviceNewMessage.setDeviceVo(deviceVo);
        MessageNotifyManager.INSTANCE.inMessage(deviceNewMessage);
    }


}
