/*
 * Renders the "red packet received" tip row shown in a chat. One layout serves both directions,
 * and both showSending and setCommentView return false for this row. msgInit copies the tip and
 * clickable-tip texts from the RedPacektsTipsEntity into fields, and setChildView binds them. A
 * tap on the clickable tip then passes the entry to ItemClickUtils.OpenRedPapper.
 */
package com.belviro.android.hmt.im.service;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.RedPacektsTipsEntity;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.oa.utils.RxViewUtils;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.PACEKTS_RECEIVE_SUCESS)
public class ChatReceiveRedPacketProcesser extends AbstractChatMessageSameProcesser {

    /**
     * These fields are written in msgInit and read in setChildView, so the two calls must run in
     * that order for the same item.
     */
    private String tips;
    private String clickTips;

    @Override
    public boolean showSending() {
        return false;
    }

    @Override
    public boolean setCommentView() {
        return false;
    }

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // The key uses the subtype name alone, with no direction suffix, so received and sent
        // entries share one layout.
        adapter.addItemType(EnumLocalMessageType.PACEKTS_RECEIVE_SUCESS.name().hashCode(), R.layout.item_chatlist_red_paper_opened);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity item, boolean isPrivate, boolean isSender) {
        // The item must be a RedPacektsTipsEntity, or this cast throws a ClassCastException.
        RedPacektsTipsEntity packektsTipsEntity = (RedPacektsTipsEntity) item;
        tips = packektsTipsEntity.getTips();
        clickTips = packektsTipsEntity.getClickTips();
    }

    @Override
    protected void setChildView(final Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity entity, final boolean isPrivate, boolean isSender) {
        helper.setText(R.id.receieve_red_papper, tips);
        helper.setText(R.id.click_tips, clickTips);

        helper.getView(R.id.click_tips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 500L)) return;
                // The handler only acts when the entity's subtype equals PACEKTS_RECEIVE_SUCESS;
                // any other subtype makes the tap do nothing.
                if (TextUtils.equals(EnumLocalMessageType.PACEKTS_RECEIVE_SUCESS.name(), entity.getSubType())) {

                    // The context must be an Activity here, or this cast throws a
                    // ClassCastException.
                    ItemClickUtils.INSTANCE.OpenRedPapper((Activity) context, v, isPrivate, entity);
                }
            }
        });
    }
}
