/*
 * Renders private video call records as a single line of status text. The caption depends on the
 * call type code and on whether the current user sent the record. Sent records also get an unread
 * marker, and taps on the content area go to the adapter's child click handling.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatVideoCall;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.oa.utils.TimeUtils;

/**
 * Registers this processor for private messages with the VIDEO_CALL subtype.
 */
@ChatMessageProcesserAnnotation(messageType = EnumLocalMessageType.MESSAGE_PRIVATE,
        subType = EnumLocalMessageType.VIDEO_CALL)
public class ChatVideoCallProcesser extends AbstractChatMessageSameProcesser {

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mQuickAdapter) {
        // Incoming records use the left layout and outgoing records use the right one, keyed the
        // same way as the other processors: the hash of the subtype name joined with the direction
        // name.
        mQuickAdapter.addItemType((EnumLocalMessageType.VIDEO_CALL.name()+EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(),R.layout.item_chatlist_video_call_left_);
        mQuickAdapter.addItemType((EnumLocalMessageType.VIDEO_CALL.name()+EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(),R.layout.item_chatlist_video_call_right);
    }

    /**
     * Nothing needs preparing; setChildView reads everything straight from the entity.
     */
    @Override
    protected void msgInit(Context context,final BaseQuickAdapter mQuickAdapter, BaseViewHolder helper,
                           ChatEntity chatEntity,boolean isPrivate,boolean isSendMsg) {
    }

    @Override
    protected void setChildView(Context context, final BaseQuickAdapter mQuickAdapter, final BaseViewHolder helper,
                                final ChatEntity chatEntity, boolean isPrivate, boolean isSendMsg) {
        PrivateChatVideoCall chatVideoCall = (PrivateChatVideoCall)chatEntity;
        TextView tvContent = helper.getView(R.id.tv_content);
        tvContent.setText(getCallHintStr(chatVideoCall,isSendMsg));
        // Registers rl_content as a child view whose clicks go to the adapter's item child click
        // listener, so this class does not handle the tap itself.
        helper.addOnClickListener(R.id.rl_content);
        // The unread marker is only set on sent records, and only shows for type 2 calls that are
        // not yet read.
        if(isSendMsg) {
            helper.setVisible(R.id.left_no_read_img,
                    chatVideoCall.getVideoChatType() == 2 && !chatVideoCall.isRead());
        }
    }

    private String getCallHintStr(PrivateChatVideoCall callNotificaionVo,boolean isSendMsg) {
        String hint = "";
        // Type codes: 5 is a finished call with its duration, 6 cancelled, 2 no answer, 1
        // declined. Code 0 and any unlisted code leave the caption empty.
        switch (callNotificaionVo.getVideoChatType()) {
            case 5:
                // lastTime is divided by 1000 before formatting, so it is in milliseconds; 65000
                // becomes 65 seconds. A null or non-positive duration shows "00:01".
                hint = "通话时长 " + ((callNotificaionVo.getLastTime()!=null && callNotificaionVo.getLastTime()>0) ? TimeUtils.secondToTime(callNotificaionVo.getLastTime()/1000) : "00:01");
                break;
            case 6:
                hint = "已取消";
                if(!isSendMsg) {
                    hint = "对方已取消";
                }

                break;
            case 0:
                break;
            case 2: // 无应答
                // The sender sees "您未应答" and the receiver sees "对方无应答"; the same sender and
                // receiver split applies to cases 6 and 1.
                hint = "您未应答";
                if(!isSendMsg) {
                    hint = "对方无应答";
                }
                break;
            case 1: // 拒绝接听
                hint = "已拒绝";
                if(!isSendMsg) {
                    hint = "对方已拒绝";
                }
                break;
            default:
                break;
        }
        return hint;
    }
}
