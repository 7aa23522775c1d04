/*
 * Handles the push tagged ai_message_action_push_end_session by parsing its JSON into an
 * AIMessageActionDto and posting it on the event bus wrapped in an AI message state event.
 */
package com.belviro.android.circle.network;

import com.google.gson.Gson;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.AIMessageActionDto;
import com.belviro.android.hmt.im.event.SendMessageEvent;
import com.belviro.android.hmt.network.RemotePushProcessor;
import com.belviro.annotation.RemotePush;

/**
 * 机器人消息状态推送接口
 */
@RemotePush(pushId = "ai_message_action_push_end_session")
public class AIMessageActionPushEndSessionProcessor implements RemotePushProcessor {

    @Override
    public void invoke(String objectJson) {
        // Uses a new Gson with default settings; a malformed payload throws out of invoke before
        // anything is posted.
        AIMessageActionDto messageActionDto = new Gson().fromJson(objectJson, AIMessageActionDto.class);
        EventBusUtils.getInstance().post(new SendMessageEvent.AIMessageState(messageActionDto));
    }

}
