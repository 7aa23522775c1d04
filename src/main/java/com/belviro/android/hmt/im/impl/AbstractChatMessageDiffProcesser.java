/*
 * Renders chat rows for message kinds whose layout differs between private and group chats. Each
 * convert method first lets the base class draw the shared avatar and time parts. It then checks
 * the entity's message type against MESSAGE_PRIVATE and casts the entity to PrivateChatEntity or
 * GroupChatEntity before handing it to the matching subclass hook. Only received rows get a
 * setNickName call.
 */
package com.belviro.android.hmt.im.impl;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.im.widget.ChatViewGroup;

/**
 * 需要区分是群聊和私聊消息的类型的处理
 */
public abstract class AbstractChatMessageDiffProcesser extends AbstractChatMessageProcesser {

    /**
     * Called for every type other than MESSAGE_PRIVATE, so such entities must be GroupChatEntity
     * instances or the cast before the call throws ClassCastException.
     */
    protected abstract void convertGroupView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, GroupChatEntity chatEntity);

    protected abstract void convertPrivateView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, PrivateChatEntity chatEntity);

    @Override
    public void convertReceive(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity) {
        super.convertReceive(context, adapter, helper, entity);

        ChatViewGroup chatView = helper.getView(R.id.chat_content_view);
        // Private rows hide the nickname; group rows show it.
        if (TextUtils.equals(EnumLocalMessageType.MESSAGE_PRIVATE.name(), entity.getMessageType())) {
            convertPrivateView(context, adapter, helper, (PrivateChatEntity) entity);
            chatView.setNickName(null, false);
        } else {
            GroupChatEntity group = (GroupChatEntity) entity;
            convertGroupView(context, adapter, helper, group);
            // An empty or null mark name falls back to the member name, e.g. mark "" and member
            // "A" shows "A".
            chatView.setNickName(TextUtils.isEmpty(group.getMarkName()) ? group.getMemberName() : group.getMarkName(), true);
        }
    }

    @Override
    public void convertSend(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity) {
        // If the base call returns early for a finishing Activity, this method still continues, so
        // the subclass hook runs anyway.
        super.convertSend(context, adapter, helper, entity);
        if (TextUtils.equals(EnumLocalMessageType.MESSAGE_PRIVATE.name(), entity.getMessageType())) {
            convertPrivateView(context, adapter, helper, (PrivateChatEntity) entity);
        } else {
            convertGroupView(context, adapter, helper, (GroupChatEntity) entity);
        }
    }
}
