/*
 * Renders red-packet chat messages. loadType registers one layout for received packets and one for
 * sent packets. For each row, msgInit copies the packet type, text and state from the private or
 * group entity into instance fields. setChildView then reads those fields to fill the title, the
 * state background, the icon and the state label, and attaches a click handler that opens the
 * packet. setChildView uses whatever msgInit stored last, so msgInit must run first for the same
 * row.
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
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.android.hmt.entity.PrivateChatRedPackets;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.hmt.util.RedStateUtils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.enums.EnumPacketsType;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.REDPACKETS)
public class ChatRedPacketProcesser extends AbstractChatMessageSameProcesser {

    /**
     * These fields carry one row's values from msgInit to setChildView, and each msgInit call
     * overwrites them.
     */
    private String redType;
    private String content;
    private int red_states;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter) {
        // The view-type key is the hash of the concatenated enum names, such as "REDPACKETS"
        // followed by "MESSAGE_RECEIEVE". A row gets this layout only if it reports the same hash.
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.REDPACKETS.name()+EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_red_paper_left_new);
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.REDPACKETS.name()+EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_red_paper_right_new);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity entity, boolean isPrivate, boolean isSender) {
        if (isPrivate) {
            // The cast relies on isPrivate matching the entity's class. A group entity passed with
            // isPrivate true throws ClassCastException.
            PrivateChatRedPackets privateChatRedPackets = (PrivateChatRedPackets) entity;
            redType = privateChatRedPackets.getRED_PAPPER_TYPE();
            content = privateChatRedPackets.getContent();
            red_states = privateChatRedPackets.getRED_STATE();
        } else {
            GroupChatRedPackets groupChatRedPackets = (GroupChatRedPackets) entity;
            redType = groupChatRedPackets.getRED_PAPPER_TYPE();
            content = groupChatRedPackets.getContent();
            red_states = groupChatRedPackets.getRED_STATE();
        }

        // equals is called on redType, so the entity must carry a non-null type. Password packets
        // ignore their stored content and show a fixed label.
        if (redType.equals(EnumPacketsType.RED_PACKETS_PASSWORD.name())) {
            content = "口令红包";
        }
    }

    @Override
    protected void setChildView(final Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity entity, final boolean isPrivate, boolean isSender) {
        helper.setText(R.id.tv_packet_title, content);
        // The background, small icon and state text are all derived from the single red_states
        // value through RedStateUtils.
        helper.setBackgroundRes(R.id.child_view_wrap, RedStateUtils.redRightStateBg(red_states));
        helper.setImageResource(R.id.iv_packet_icon, RedStateUtils.redSmallIcon(red_states));
        helper.setText(R.id.tv_packet_mark, RedStateUtils.redState(context, red_states));
        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A repeat click that RxViewUtils judges too fast for this adapter position, using
                // a 500 ms window, is dropped before anything opens.
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 500)) return;
                // The packet opens only when the entity's subtype is the REDPACKETS name. The
                // context is cast to Activity, so the list must be bound with an Activity context.
                if (TextUtils.equals(EnumLocalMessageType.REDPACKETS.name(), entity.getSubType())) {

                    ItemClickUtils.INSTANCE.OpenRedPapper((Activity) context, view, isPrivate, entity);
                }
            }
        });
    }

}
