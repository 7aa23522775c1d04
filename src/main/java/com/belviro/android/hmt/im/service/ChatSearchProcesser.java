package com.belviro.android.hmt.im.service;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;

/**
 * The "new messages below" line that the chat inserts (SEARCH_HISTORY rows) before the first
 * unread message when the history is loaded. It has no head picture, sender or sending state.
 */
@ChatMessageProcesserAnnotation(subType = {EnumLocalMessageType.SEARCH_HISTORY})
public class ChatSearchProcesser extends AbstractChatMessageSameProcesser {

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mQuickAdapter) {
        // The rows are made as received ones; both directions get the same line.
        mQuickAdapter.addItemType((EnumLocalMessageType.SEARCH_HISTORY.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chat_search_history);
        mQuickAdapter.addItemType((EnumLocalMessageType.SEARCH_HISTORY.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chat_search_history);
    }

    @Override
    public boolean showSending() {
        return false;
    }

    @Override
    public boolean setCommentView() {
        return false;
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity, boolean isPrivate, boolean isSend) {
    }

    @Override
    protected void setChildView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity, boolean isPrivate, boolean isSend) {
    }
}
