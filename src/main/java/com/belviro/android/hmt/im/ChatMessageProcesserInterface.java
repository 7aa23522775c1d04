package com.belviro.android.hmt.im;

import android.content.Context;
import android.view.View;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.adapter.OnPopLongClicked;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Binds the chat rows of the message types named in its ChatMessageProcesserAnnotation.
 */
public interface ChatMessageProcesserInterface {

    /**
     * Registers the row layouts (received and sent) of its types on the adapter.
     */
    void loadType(MyBaseMultiItemQuickAdapter adapter);

    void convertReceive(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity);

    void convertSend(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity);

    void initLongPop(OnPopLongClicked mOnPopLongClicked, BaseViewHolder helper, ChatEntity entity);

    View getLongClickView(BaseViewHolder helper);

    List<String> getPrivateSendPopTitle(ChatEntity entity);

    List<String> getPrivateReceivePopTitle(ChatEntity entity);

    List<String> getGroupSendPopTitle(ChatEntity entity);

    List<String> getGroupReceivePopTitle(ChatEntity entity);
}
