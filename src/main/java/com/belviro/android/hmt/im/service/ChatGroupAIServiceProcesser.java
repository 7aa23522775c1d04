/*
 * Shows AI customer-service system tips in group chats as plain text. msgInit stores the entity's
 * getContend value, and setChildView writes it unchanged into itemCustomerLeft, so msgInit must
 * run first. loadType maps both directions to the same item_service_ai layout.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupAIServiceVo;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS)
public class ChatGroupAIServiceProcesser extends AbstractChatMessageSameProcesser {

    private String detailJson;

    @Override
    protected void msgInit(Context mContext, BaseQuickAdapter baseQuickAdapter, BaseViewHolder baseViewHolder, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        // Although the field is named detailJson, the value is shown as text as it is and never
        // parsed.
        detailJson = ((GroupAIServiceVo) chatEntity).getContend();
    }

    @Override
    protected void setChildView(Context mContext, BaseQuickAdapter baseQuickAdapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
       helper.setText(R.id.itemCustomerLeft,detailJson);
    }

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter) {
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_service_ai);
        // The two directions register distinct view types but share one layout, so a tip looks the
        // same whichever side it came from.
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_service_ai);
    }

    /**
     * Both setCommentView and showSending return false for these tips.
     */
    @Override
    public boolean setCommentView() {
        return false;
    }

    @Override
    public boolean showSending() {
        return false;
    }


}
