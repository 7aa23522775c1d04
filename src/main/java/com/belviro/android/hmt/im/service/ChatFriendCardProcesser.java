/*
 * Renders friend-card messages in private and group chats and passes taps to ItemClickUtils.
 * msgInit copies the card's picture URL, nickname and user name into fields that setChildView
 * reads, so msgInit must run first for the same entity. loadType registers separate received and
 * sent layouts. Only the send-side long-press menus are defined here, and each offers recall
 * alone.
 */
package com.belviro.android.hmt.im.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatFriendCard;
import com.belviro.android.hmt.entity.PrivateChatFriendCard;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.im.utils.GlideImageUtils;
import com.belviro.android.hmt.im.utils.ItemClickUtils;
import com.belviro.android.oa.utils.RxViewUtils;

import java.util.Arrays;
import java.util.List;

@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.FRIEND_CARD)
public class ChatFriendCardProcesser extends AbstractChatMessageSameProcesser {

    /**
     * These fields are shared between msgInit and setChildView and always hold the last
     * initialised entity's values.
     */
    private String mCardPicUrl;
    private String mCardNickName;
    private String mCardUserName;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter myBaseMultiItemQuickAdapter) {
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.FRIEND_CARD.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_friend_card_left_new);
        myBaseMultiItemQuickAdapter.addItemType((EnumLocalMessageType.FRIEND_CARD.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_friend_card_right_new);
    }

    @Override
    protected void msgInit(Context mContext, BaseQuickAdapter baseQuickAdapter, BaseViewHolder helper, ChatEntity chatEntity, boolean isPrivate, boolean isSender) {
        // isPrivate selects the class to cast to, so a flag that does not match the entity throws
        // ClassCastException.
        if (isPrivate) {
            PrivateChatFriendCard privateChatFriendCard = (PrivateChatFriendCard) chatEntity;
            mCardPicUrl = privateChatFriendCard.getCardPicUrl();
            mCardNickName =  privateChatFriendCard.getCardNickName();
            mCardUserName = privateChatFriendCard.getCardUserName();
        }else {
            GroupChatFriendCard groupChatFriendCard = (GroupChatFriendCard) chatEntity;
            mCardPicUrl = groupChatFriendCard.getCardPicUrl();
            mCardNickName =  groupChatFriendCard.getCardNickName();
            mCardUserName = groupChatFriendCard.getCardUserName();
        }
    }

    @Override
    protected void setChildView(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity chatEntity,  boolean isPrivate, boolean isSender) {
        ImageView card_img = (ImageView) helper.getView(R.id.from_card_img);
        // The stored picture path is appended to MyApplication.LOGIN_HOST to form the URL, with
        // head_default as the placeholder. A null path becomes the text "null" in the URL through
        // string concatenation.
        GlideImageUtils.loadCircleImage(context, MyApplication.LOGIN_HOST + mCardPicUrl, R.mipmap.head_default, card_img);
        helper.setText(R.id.card_nickname_from, mCardNickName);
        helper.setText(R.id.card_userid_from,  mCardUserName); // 对方的账号
        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(),500)){
                    return;
                }
                // The context is cast to Activity, so this processor must be bound with an
                // Activity context. Rapid repeat taps for this position are filtered out first.
                ItemClickUtils.INSTANCE.onFriendCardClick((Activity) context,chatEntity);
            }
        });
    }

    @Override
    public View getLongClickView(BaseViewHolder baseViewHolder) {
       return baseViewHolder.getView(R.id.child_view_wrap);
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity chatEntity) {
        // Only recall is offered on cards the user sent, in both private and group chats.
        return Arrays.asList("撤回");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity chatEntity) {
        return Arrays.asList("撤回");
    }

}
