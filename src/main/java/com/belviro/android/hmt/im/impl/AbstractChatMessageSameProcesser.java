/*
 * Renders chat rows for message kinds that share one layout between private and group chats. After
 * the base class draws the avatar and time, each convert method works out whether the entity is
 * private. For received group rows it also sets the sender nickname. It then calls msgInit
 * followed by setChildView, passing isPrivate and isSend flags, so subclasses handle both chat
 * kinds in one pair of methods.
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
import com.belviro.android.hmt.im.widget.ChatViewGroup;

/**
 * 可以实现私聊群聊通用的消息处理类
 * @see com.belviro.android.hmt.im.impl.AbstractChatMessageDiffProcesser
 */
public abstract class AbstractChatMessageSameProcesser extends AbstractChatMessageProcesser {

    protected String httpStar = "http://";

    /**
     * Called before setChildView on every bind, with isSend false for received rows and true for
     * sent ones.
     */
    protected abstract void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity, boolean isPrivate, boolean isSend);
    protected abstract void setChildView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity, boolean isPrivate, boolean isSend);

    @Override
    public void convertReceive(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity) {
        super.convertReceive(context, adapter, helper, entity);

        ChatViewGroup chatView = helper.getView(R.id.chat_content_view);
        // Stays false for group types and for any unrecognised type.
        boolean isPrivate = false;
        if (TextUtils.equals(EnumLocalMessageType.MESSAGE_PRIVATE.name(), entity.getMessageType())) {
            isPrivate = true;
            chatView.setNickName(null, false);
        } else if(TextUtils.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name(), entity.getMessageType()) || TextUtils.equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name(), entity.getMessageType())){
            GroupChatEntity group = (GroupChatEntity) entity;
            // The nickname is skipped only for system-tip rows of groups whose id starts with
            // AIServiceGroup_, detected by comparing the item type with the hash code of the tip
            // type name joined to either direction name.
            if (!group.getGroupId().startsWith("AIServiceGroup_") || (group.getItemType() != (EnumLocalMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode() &&
                    group.getItemType() != (EnumLocalMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode())) {
                String receieveName = TextUtils.isEmpty(group.getMarkName()) ? group.getMemberName() : group.getMarkName();
                // In such AI groups, a member named "[#hmcsAIer#]" is shown with a fixed display
                // name instead of its mark or member name.
                chatView.setNickName(group.getGroupId().startsWith("AIServiceGroup_")&& group.getMemberName().equals("[#hmcsAIer#]")? "小蒙客服":receieveName, true);
            }
        }
        // Both hooks run after the shared parts, always in this order: msgInit first, then
        // setChildView.
        msgInit(context, adapter, helper, entity, isPrivate, false);
        setChildView(context, adapter, helper, entity, isPrivate, false);
    }

    @Override
    public void convertSend(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity) {
        // Sent rows never set a nickname, and only MESSAGE_PRIVATE makes isPrivate true.
        super.convertSend(context, adapter, helper, entity);

        boolean isPrivate = false;
        if (TextUtils.equals(EnumLocalMessageType.MESSAGE_PRIVATE.name(), entity.getMessageType())) {
            isPrivate = true;
        }else if(TextUtils.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name(), entity.getMessageType())||(TextUtils.equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name(), entity.getMessageType()))){
        }

        msgInit(context, adapter, helper, entity, isPrivate, true);
        setChildView(context, adapter, helper, entity, isPrivate, true);
    }

}
