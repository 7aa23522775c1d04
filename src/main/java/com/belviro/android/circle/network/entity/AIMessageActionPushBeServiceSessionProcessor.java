/*
 * Handles the remote push whose id is declared on the class. The JSON payload is logged, parsed
 * into an AIMessageActionDto and handed to EventBus subscribers as an AIMessageActionBeService
 * event.
 */
package com.belviro.android.circle.network.entity;

import android.util.Log;

import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.AIMessageActionDto;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;

@RemotePush(pushId = "ai_message_action_push_be_service_session")
public class AIMessageActionPushBeServiceSessionProcessor implements RemotePushProcessor {

    @Override
    public void invoke(String objectJson) {
        Log.e("当前用户已经切换为聊天客服了",objectJson);
        AIMessageActionDto aiMessageActionDto = new Gson().fromJson(objectJson, AIMessageActionDto.class);

        // Subscribers tell this push apart from the stop-session push only by the event class:
        // AIMessageActionBeService here, AIMessageAction there.
        EventBusUtils.getInstance().post(new SendMessageEvent.AIMessageActionBeService(aiMessageActionDto));
    }
}
