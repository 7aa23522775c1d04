/*
 * Turns an I369_NEW remote push into a notification message: the outer JSON gives title and
 * content, and its embedded pushJsonObj is parsed again as a MallNoticeVo attached to the message.
 */
package com.belviro.android.hmt.network;

import com.google.gson.Gson;
import com.belviro.android.hmt.entity.I369NewMessage;
import com.belviro.android.hmt.entity.MallNoticeVo;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.util.GsonUtils;
import com.belviro.annotation.RemotePush;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.NewestPushEntity;

@RemotePush(pushId = "I369_NEW")
public class I369RemoteProcessor implements RemotePushProcessor {
    private Gson gson = GsonUtils.getBasicGson();

    @Override
    public void invoke(String objectJson) {
        NewestPushEntity newestPushEntity = gson.fromJson(objectJson, NewestPushEntity.class);
        I369NewMessage msg = new I369NewMessage();
        msg.setType(EnumMessageType.I369_NEW);
        msg.setNewestTitle(newestPushEntity.getNewestTitle());
        msg.setNewestContend(newestPushEntity.getNewestContent());
        MallNoticeVo mallNoticeVo = gson.fromJson(newestPushEntity.getPushJsonObj(), MallNoticeVo.class);
        msg.setMallNoticeVo(mallNoticeVo);
        // The message time is the notice's update time, so the embedded payload must parse to an
        // object for this step to succeed.
        msg.setTime(mallNoticeVo.getUpdateTime());
        MessageNotifyManager.INSTANCE.inMessage(msg);
    }

}
