/*
 * Handles private video-call messages by mapping the push URL, pull URL, call type and last time
 * between the VideoChatPrivateMessage network form and the PrivateChatVideoCall local entity.
 * Sending passes the whole network message to the inMessage remote action, and receipt is
 * acknowledged by uuid to the same action's feedback method. Preview text is a fixed video-call
 * tag.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatVideoCall;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.domain.VideoChatPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import org.xutils.common.Callback;

@MessageAnotation(localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE, localSubMessageType= EnumLocalMessageType.VIDEO_CALL,
        netMessageType = EnumMessageType.SEND_PRIVATE_VIDEO_CHAT)
public class PrivateVideoCallMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return PrivateChatVideoCall.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return VideoChatPrivateMessage.class;
    }

    /**
     * Shared fields come from loadNetMessage, and the four call-specific fields are then copied
     * one for one.
     */
    private VideoChatPrivateMessage createNetMessage(PrivateChatVideoCall entity) {
        VideoChatPrivateMessage psMsg = new VideoChatPrivateMessage();
        super.loadNetMessage(psMsg, entity);
        psMsg.setPushUrl(entity.getPushUrl());
        psMsg.setPullUrl(entity.getPullUrl());
        psMsg.setVideoChatType(entity.getVideoChatType());
        psMsg.setLastTime(entity.getLastTime());
        return psMsg;
    }


    /**
     * Inverse of createNetMessage: the parent fills the shared fields, then the same four call
     * fields are copied back.
     */
    @Override
    protected PrivateChatVideoCall createLocalHistoryEntity(SuperPrivateMessage psMsg) {
        VideoChatPrivateMessage videoChat = (VideoChatPrivateMessage) psMsg;
        PrivateChatVideoCall entity = new PrivateChatVideoCall();
        super.loadLocalHistoryEntity(entity, videoChat);
        entity.setVideoChatType(videoChat.getVideoChatType());
        entity.setPullUrl(videoChat.getPullUrl());
        entity.setPushUrl(videoChat.getPushUrl());
        entity.setLastTime(videoChat.getLastTime());
        return entity;
    }

    /**
     * The whole message object is the single call argument, typed as VideoChatPrivateMessage.
     * Unlike the feedback call, this Call is built without APP_TYPE.
     */
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallBack) {
        PrivateChatVideoCall privateChatVideoEntity =  (PrivateChatVideoCall)chatEntity;
        VideoChatPrivateMessage videoChatPrivateMessage = createNetMessage(privateChatVideoEntity);
        Call call = new Call(MyApplication.CLIENT_TYPE, "videoChatPrivateMessageAction","inMessage",
                new Class<?>[]{VideoChatPrivateMessage.class}, new Object[]{videoChatPrivateMessage}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call,false);
        // Success is reported right after sendClient returns, without checking any result, and
        // only if a callback was supplied. Null is returned, so there is nothing to cancel.
        if (progressCallBack != null)progressCallBack.onSuccess("success");
        return null;
    }


    /**
     * Acknowledges receipt by uuid, together with the ifActivityShow flag, to
     * videoChatPrivateMessageAction.
     */
    @Override
    protected void returnMessageRecevie(SuperMessage psMsg) {
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "videoChatPrivateMessageAction",
                "feedBackRecevierMessage",
                new Class<?>[]{String.class,Boolean.class},
                new Object[]{psMsg.getUuid(),ifActivityShow(psMsg)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call,false);
    }

  
    /**
     * The preview is the same fixed tag for every call type and duration.
     */
    @Override
    public String getContend(SuperMessage message) {
        return "[视频通话]";
    }
    
    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        return "[视频通话]";
    }
}
