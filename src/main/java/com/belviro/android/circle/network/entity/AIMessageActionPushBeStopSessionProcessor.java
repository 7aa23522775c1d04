/*
 * Handles the stop-session remote push. The payload is logged, parsed with a fresh Gson into an
 * AIMessageActionDto, and posted on the event bus wrapped in a plain AIMessageAction event.
 */
package com.belviro.android.circle.network.entity;

import android.util.Log;

import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.AIMessageActionDto;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;

@RemotePush(pushId = "ai_message_action_push_be_stop_session")
public class AIMessageActionPushBeStopSessionProcessor implements RemotePushProcessor {

    @Override
    public void invoke(String objectJson) {
        Log.e("当前用户已经被停止客服服务了",objectJson);
        // Gson returns null for a null or empty payload, so the posted event may then carry a null
        // dto.
        AIMessageActionDto aiMessageActionDto = new Gson().fromJson(objectJson, AIMessageActionDto.class);

        EventBusUtils.getInstance().post(new SendMessageEvent.AIMessageAction(aiMessageActionDto));
    }
}
