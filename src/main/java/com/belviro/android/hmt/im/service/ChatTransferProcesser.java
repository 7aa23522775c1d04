/*
 * Renders private transfer messages as chat bubbles and opens the transfer detail screen when one
 * is tapped. loadType registers four view types, one for each pairing of the sent or received
 * transfer subtype with the message direction. msgInit reads the entity into the shared instance
 * fields, and setChildView then reads those fields back to pick the icon, background, caption and
 * amount text. The fields therefore hold the values of the item set up most recently, and the
 * pairing only works because msgInit fills them before setChildView reads them for the same row.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.hmt.activity.TransferAccountInfoActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatTransferAccount;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.oa.utils.RxViewUtils;

import java.math.BigDecimal;

/**
 * 转账
 *
 */
@ChatMessageProcesserAnnotation(messageType = EnumLocalMessageType.MESSAGE_PRIVATE,subType =
        {EnumLocalMessageType.SEND_TRANSFER_ACCOUNt,EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt})
public class ChatTransferProcesser extends AbstractChatMessageSameProcesser {

    // Transfer state code: 0 shows the remark, 1 shows a received caption, and any other value,
    // null included, shows the refunded caption.
    private Integer transferStatus;
    // Caption shown while the status is 0; it is filled with default text when the entity has no
    // remark.
    private String mark;
    // True when the entity's subtype is SEND_TRANSFER_ACCOUNt, and used to pick which received
    // caption to show.
    private boolean subType;
    // Raw amount, formatted by get2Point.
    private Double finance;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter mQuickAdapter) {

        // The type key is the hash of the subtype name joined with the direction name, so the send
        // direction maps to the right layout and the receive direction to the left one, whichever
        // transfer subtype it is.
        mQuickAdapter.addItemType((EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt.name()+ EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(),R.layout.item_chatlist_transfer_right_new);
        mQuickAdapter.addItemType((EnumLocalMessageType.RECEIVE_TRANSFER_ACCOUNt.name()+ EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(),R.layout.item_chatlist_transfer_left_new);
        mQuickAdapter.addItemType((EnumLocalMessageType.SEND_TRANSFER_ACCOUNt.name()+ EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(),R.layout.item_chatlist_transfer_right_new);
        mQuickAdapter.addItemType((EnumLocalMessageType.SEND_TRANSFER_ACCOUNt.name()+ EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(),R.layout.item_chatlist_transfer_left_new);
    }

    @Override
    protected void msgInit(Context context,BaseQuickAdapter mQuickAdapter,BaseViewHolder helper,
                           ChatEntity chatEntity,boolean isPrivate,boolean isSend) {

        if (isPrivate){
            PrivateChatTransferAccount transferAccount = (PrivateChatTransferAccount)chatEntity;
            transferStatus = transferAccount.getTransferStatus();
            mark = transferAccount.getRemark();
            // An empty or null remark is replaced. Outgoing messages get "转账给" plus the mark name,
            // or the friend name when no mark name is set; incoming messages get "转账给我".
            if (mark == null || "".equals(mark)){
                if (isSend) {
                    mark = "转账给" + ((transferAccount.getMarkName() == null) ? transferAccount
                            .getFriendName() : transferAccount.getMarkName());
                }else {
                    mark = "转账给我";
                }
            }
            // Calling equals on getSubType means the entity must carry a subtype here.
            subType = transferAccount.getSubType().equals(EnumLocalMessageType.SEND_TRANSFER_ACCOUNt.name());
            finance = transferAccount.getFinance();
        }
    }

    @Override
    protected void setChildView(final Context context, BaseQuickAdapter mQuickAdapter,
                                final BaseViewHolder helper, final ChatEntity chatEntity, boolean isPrivate, boolean isSend) {



        // Both checks test for null first, because comparing a null Integer with an int would
        // unbox it and throw.
        if (transferStatus != null && transferStatus == 0) {
            helper.setImageResource(R.id.iv_transfer_icon, R.mipmap.transfer_account);
            helper.setBackgroundRes(R.id.child_view_wrap, R.drawable.bg_transfer_not_recieve);
            helper.setText(R.id.tv_transfer_mark,mark);

        } else if (transferStatus != null && transferStatus == 1) {

            //已领取
            if(subType){
                // The caption depends on the subtype and not on isSend: a SEND_TRANSFER_ACCOUNt
                // entity reads "已被领取" and any other reads "已收钱".
                helper.setText(R.id.tv_transfer_mark,"已被领取");
            }else{
                helper.setText(R.id.tv_transfer_mark,"已收钱");
            }
            helper.setImageResource(R.id.iv_transfer_icon, R.mipmap.transfer_received);
            helper.setBackgroundRes(R.id.child_view_wrap, R.drawable.bg_transfer_recieved);
        } else {
            //已退还
            helper.setText(R.id.tv_transfer_mark,"已退款");
            helper.setImageResource(R.id.iv_transfer_icon, R.mipmap.transfer_received);
            helper.setBackgroundRes(R.id.child_view_wrap, R.drawable.bg_transfer_recieved);
        }

        // The amount goes through get2Point, so it always has two decimals, for example 12.5
        // becomes "12.50".
        helper.setText(R.id.tv_transfer_money,get2Point(finance));


        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps on the same adapter position within 500 ms are dropped, so a double tap
                // cannot open two detail screens.
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(),500))
                    return;

                // The cast expects a PrivateChatTransferAccount. The listener captures this item's
                // entity rather than reading the shared fields, so a later bind cannot change what
                // it opens.
                PrivateChatTransferAccount transferAccount = (PrivateChatTransferAccount)chatEntity;

                Intent intent = new Intent(context,TransferAccountInfoActivity.class);
                // The detail screen receives the transfer id together with a ContactPersonFriend
                // built from the friend's picture, mark name and name.
                intent.putExtra("transferId",transferAccount.getTransferId());
                intent.putExtra("contactPersonFriend",new ContactPersonFriend(transferAccount.getFriendHeadPic(),
                        transferAccount.getMarkName(),transferAccount.getFriendName()));
                context.startActivity(intent);
            }
        });

    }

    /**
     * 精度保留两位小数
     * @param finance
     * @return
     */
    private String get2Point(Double finance){
        // A missing amount shows as "0.00" instead of failing.
        if (finance == null){
            return "0.00";
        }
        // BigDecimal(double) keeps the exact binary value of the double. For example 2.675 is
        // stored as slightly less than that, so HALF_UP rounds it to 2.67.
        BigDecimal b = new BigDecimal(finance);
        return b.setScale(2,BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    @Override
    public boolean showSending() {
        // Transfer bubbles never show the sending indicator.
        return false;
    }
}
