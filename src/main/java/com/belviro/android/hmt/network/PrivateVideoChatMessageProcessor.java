/*
 * Receives private video-chat signals and turns them into UI actions. Incoming messages are
 * converted to a ChatEntity by the base processor, then handleVideoCall reacts only to entities
 * whose subtype is VIDEO_CALL. It switches on the call state code and either opens the call screen
 * or posts a VideoCallEvent on the event bus, most of them with a toast. A failed send posts a
 * busy event, and receipts are delegated to the base class.
 */
package com.belviro.android.hmt.network;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatVideoCall;
import com.belviro.android.hmt.im.view.VideoCallActivity;
import com.belviro.android.hmt.im.view.VideoCallEvent;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.VideoChatPrivateMessage;

@Processor("PrivateVideoChatMessageProcessor")
public class PrivateVideoChatMessageProcessor extends BaseSuperProcessor {

    @InvokeMethod("sendReceiptMessag")
    public void sendReceiptMessag(String friendName, String uniqueId, Integer id) {
        // Passes straight to the base class; callers reach it under the key sendReceiptMessag.
        super.sendReceiptMessage(friendName, uniqueId, id);
    }

    @InvokeMethod("fail")
    public void fail(String friendName) {
        // The friend name is only logged; the busy event carries no data, so listeners cannot tell
        // which call failed.
        Log.e("PrivateVideoChat", friendName);
        EventBusUtils.getInstance().post(new VideoCallEvent.OnLineBusyEvent());
    }

    @InvokeMethod("inMessage")
    public void inMessage(VideoChatPrivateMessage message) {
        // The base class turns the message into a ChatEntity; the boolean that handleVideoCall
        // returns is ignored here.
        ChatEntity chatEntity = super.inMessage(message);
        handleVideoCall(chatEntity);
    }

    /**
     * Returns false only for code 0, when the incoming-call screen is opened. Non-call messages,
     * codes 1 to 6 and unknown codes return true, and unknown codes do nothing else.
     */
    private boolean handleVideoCall(ChatEntity chatEntity) {
        if (!EnumLocalMessageType.VIDEO_CALL.name().equals(chatEntity.getSubType())) {
            return true;
        }
        // The cast relies on every VIDEO_CALL entity being a PrivateChatVideoCall.
        PrivateChatVideoCall call = (PrivateChatVideoCall) chatEntity;
        switch (call.getVideoChatType()) {
            case 0://主叫
                // Started from the application context, since this processor holds no activity.
                VideoCallActivity.start(NewApplication.instance, false, call);//被叫, 显示接听和拒绝按钮
                return false;
            case 1://被叫拒绝
                ToastUtils.showShort("对方已拒绝");
                EventBusUtils.getInstance().post(new VideoCallEvent.OnVideoCallRefuseEvent());
                break;
            case 2://超时未响应
                ToastUtils.showShort("对方无应答，请稍后重试");
                EventBusUtils.getInstance().post(new VideoCallEvent.OnVideoCallNoResponseEvent());
                break;
            case 3://被叫接听
                // Only the accept event carries the call object, so listeners can use its details
                // to connect.
                EventBusUtils.getInstance().post(new VideoCallEvent.OnVideoCallAcceptEvent(call));
                break;
            case 4://对讲开始计时
                ToastUtils.showShort("已接通");
                EventBusUtils.getInstance().post(new VideoCallEvent.OnStartCountTime());
                break;
            case 5://挂断
                ToastUtils.showShort("对方已挂断，通话结束");
                EventBusUtils.getInstance().post(new VideoCallEvent.OnVideoCallFinishEvent());
                break;
            case 6://取消
                ToastUtils.showShort("对方已取消");
                EventBusUtils.getInstance().post(new VideoCallEvent.OnVideoCallCancelEvent());
                break;
        }
        return true;
    }
}
