/*
 * Renders a business-card chat message as one of two card layouts inside a received (left) or sent
 * (right) chat item. msgInit copies the private or group card entity into the shared mSelfCard
 * field and fills in defaults. setChildView then reads that field to build a QR code and set
 * texts, colours, icons and visibility. It also attaches click handlers that open the large QR
 * code screen or the card detail screen. Because the card is kept in one field, msgInit must run
 * for an item before setChildView runs for that same item. Popup menu titles depend only on
 * whether the viewer sent the message.
 */
package com.belviro.android.hmt.im.service;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.com.belviro.R;
import com.belviro.android.common.util.ImageUtils;
import com.belviro.android.common.util.UserHabitsPointCommonUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatSelfCard;
import com.belviro.android.hmt.entity.PrivateChatSelfCard;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.im.ChatMessageProcesserAnnotation;
import com.belviro.android.hmt.im.adapter.MyBaseMultiItemQuickAdapter;
import com.belviro.android.hmt.im.impl.AbstractChatMessageSameProcesser;
import com.belviro.android.hmt.im.view.ChatActivityNew;
import com.belviro.android.hmt.live.utils.Utils;
import com.belviro.android.oa.utils.RxViewUtils;
import com.belviro.base_library.utils.ImageLoadUtil;
import com.belviro.kotlin.buscard.BusCardUtil;
import com.belviro.kotlin.buscard.ui.CheckBigQRCodeActivity;
import com.belviro.kotlin.buscard.ui.NewSelfCardDetailActivitiy;

import java.util.Arrays;
import java.util.List;

/**
 * <p>
 * 文件描述：名片
 * <p>
 */
@ChatMessageProcesserAnnotation(subType = EnumLocalMessageType.SELF_CARD)
public class ChatNameCardProcesser extends AbstractChatMessageSameProcesser {
    /**
     * Holds the card for the item most recently passed to msgInit, and setChildView reads it. Each
     * msgInit call replaces it, so it only describes the item currently being bound.
     */
    private SelfCard mSelfCard;

    @Override
    public void loadType(MyBaseMultiItemQuickAdapter adapter) {
        // The item type key is the hashCode of the subtype name joined to the direction name, for
        // example ("SELF_CARD" + "MESSAGE_SEND").hashCode(). Received and sent cards therefore get
        // different keys, mapped to the left and right layouts.
        adapter.addItemType((EnumLocalMessageType.SELF_CARD.name() + EnumLocalMessageType.MESSAGE_RECEIEVE.name()).hashCode(), R.layout.item_chatlist_namecard_left_new);
        adapter.addItemType((EnumLocalMessageType.SELF_CARD.name() + EnumLocalMessageType.MESSAGE_SEND.name()).hashCode(), R.layout.item_chatlist_namecard_right_new);
    }

    @Override
    protected void msgInit(Context context, BaseQuickAdapter adapter, BaseViewHolder helper, ChatEntity item, boolean isPrivate, boolean isSender) {
        // A new SelfCard is built for every item, so fields that are only set when non-null, such
        // as headStyleUrl or keyWords, cannot carry over from an earlier message.
        mSelfCard = new SelfCard();
        if (isPrivate) {
            // When isPrivate is true, the item must be a PrivateChatSelfCard, or this cast throws
            // a ClassCastException.
            PrivateChatSelfCard chatEntity = (PrivateChatSelfCard) item;
            mSelfCard.setId(chatEntity.getCardId());
            mSelfCard.setRealName(chatEntity.getRealName());
            mSelfCard.setCardPicUrl(chatEntity.getCardPicUrl());
            mSelfCard.setCompany(chatEntity.getCompany());
            mSelfCard.setCompanyPosition(chatEntity.getCompanyPosition());
            mSelfCard.setMobilePhone(chatEntity.getCardMobilePhone());
            mSelfCard.setUserName(chatEntity.getCardUsername());
            mSelfCard.setAddress(chatEntity.getCardAddress());
            String headStyleUrl = chatEntity.getHeadStyleUrl();
            // A null URL is not copied, so SelfCard's own value for it stays.
            if (headStyleUrl != null) {
                mSelfCard.setHeadStyleUrl(headStyleUrl);
            }
            Integer headStyleColorType = chatEntity.getHeadStyleColorType();
            if (headStyleColorType != null) {
                mSelfCard.setHeadStyleColorType(headStyleColorType);
            } else {
                // With no colour type, 1 is used; setChildView reads 1 as the dark-text palette
                // (textColor1 and textColor2) and the "_33" icons.
                mSelfCard.setHeadStyleColorType(1);
            }

            Integer frontCoverType = chatEntity.getFrontCoverType();
            // When the cover type is null, this branch keeps SelfCard's default; the group branch
            // sets 1 instead.
            if (frontCoverType != null) {
                mSelfCard.setFrontCoverType(frontCoverType);
            }

            // Only the exact string "0" shows the number; any other value, null included, stores
            // 1. For example, "0" gives 0, while "1" and null both give 1.
            mSelfCard.setHidePhoneNumber(!"0".equals(chatEntity.getHidePhoneNumber()) ? 1 : 0);
            // A null AI-corner flag becomes 0, which setChildView treats as "hide the AI label".
            mSelfCard.setIfAICorner(chatEntity.getIfAICorner() != null ? chatEntity.getIfAICorner() : 0);
            String keyWords = chatEntity.getKeyWords();
            if (keyWords != null) {
                mSelfCard.setKeyWords(keyWords);
            }
        } else {
            // When isPrivate is false, the item must be a GroupChatSelfCard, or this cast throws a
            // ClassCastException.
            GroupChatSelfCard chatEntity = (GroupChatSelfCard) item;
            mSelfCard.setId(chatEntity.getCardId());
            mSelfCard.setRealName(chatEntity.getRealName());
            mSelfCard.setCardPicUrl(chatEntity.getCardPicUrl());
            mSelfCard.setCompany(chatEntity.getCompany());
            mSelfCard.setCompanyPosition(chatEntity.getCompanyPosition());
            mSelfCard.setMobilePhone(chatEntity.getCardMobilePhone());
            mSelfCard.setUserName(chatEntity.getCardUsername());
            mSelfCard.setAddress(chatEntity.getCardAddress());

            String headStyleUrl = chatEntity.getHeadStyleUrl();
            if (headStyleUrl != null) {
                mSelfCard.setHeadStyleUrl(headStyleUrl);
            }
            Integer headStyleColorType = chatEntity.getHeadStyleColorType();
            if (headStyleColorType != null) {
                mSelfCard.setHeadStyleColorType(headStyleColorType);
            } else {
                mSelfCard.setHeadStyleColorType(1);
            }

            Integer frontCoverType = chatEntity.getFrontCoverType();
            if (frontCoverType != null) {
                mSelfCard.setFrontCoverType(frontCoverType);
            } else {
                // For group cards, a null cover type falls back to 1, which selects the right-hand
                // card layout in setChildView.
                mSelfCard.setFrontCoverType(1);
            }

            mSelfCard.setHidePhoneNumber(!"0".equals(chatEntity.getHidePhoneNumber()) ? 1 : 0);
            mSelfCard.setIfAICorner(chatEntity.getIfAICorner() != null ? chatEntity.getIfAICorner() : 0);
            String keyWords = chatEntity.getKeyWords();
            if (keyWords != null) {
                mSelfCard.setKeyWords(keyWords);
            }

        }
    }

	private boolean isShow(String realName) {
		// True only for a non-null, non-empty name; it guards the length check and substring
		// below.
		return realName != null && !realName.isEmpty();
	}

    @Override
    protected void setChildView(final Context context, BaseQuickAdapter adapter, final BaseViewHolder helper, final ChatEntity entity, final boolean isPrivate, boolean isSender) {
        // The QR code encodes the card id as text, so the id must be non-null here or toString
        // throws.
        final Bitmap QRCode = BusCardUtil.INSTANCE.createMyQRCode(mSelfCard.getId().toString());

        String uiRealName = mSelfCard.getRealName();
        // Names longer than five characters are cut to five plus "...", for example "ABCDEFG"
        // becomes "ABCDE...". Null, empty or short names pass through unchanged.
        if (isShow(uiRealName) && uiRealName.length() > 5) {
            uiRealName = uiRealName.substring(0, 5) + "...";
        }

        // Auto-unboxing is safe here because msgInit always sets a colour type, falling back to 1.
        int headStyleColorType = mSelfCard.getHeadStyleColorType();
        String headStyleUrl = mSelfCard.getHeadStyleUrl();

        // Colour type 1 uses textColor1 for the name and textColor2 for the other lines. Any other
        // type uses textColor3 (white) for the name and textColor4 for the rest.
        int textColor1 = ContextCompat.getColor(context, R.color.c333333);
        int textColor2 = ContextCompat.getColor(context, R.color.ccc333333);
        int textColor3 = ContextCompat.getColor(context, com.mingle.headsUp.R.color.white);
        int textColor4 = ContextCompat.getColor(context, R.color.cccffffff);

        // In this adapter library, the boolean passed to setGone is true to show the view and
        // false to remove it. The keyword row is shown when SelfCard.isHide returns false for the
        // keywords.
        helper
                .setText(R.id.mKeyWords, mSelfCard.getKeyWords())//设置关键词
                .setGone(R.id.mKeyWords, !SelfCard.isHide(mSelfCard.getKeyWords()));

        // Cover type 1 shows mRightCard and removes mLeftCard; any other value does the reverse.
        // The layout choice depends on the cover type, not on who sent the message.
        if (mSelfCard.getFrontCoverType() == 1) {//封面类型 1 使用右侧名片布局

            ImageView imageViewRight = helper.getView(R.id.mRightIcon);
            ImageView bgView = helper.getView(R.id.mRightBg);
            // The background is loaded from the card's head-style URL into the right card's
            // background view.
            ImageLoadUtil.INSTANCE.load(context, headStyleUrl, bgView, R.mipmap.icon_chat_card_send_bg, R.mipmap.icon_chat_card_send_bg);

            ImageUtils.circleImgBoder(context, imageViewRight, mSelfCard.getCardPicUrl(), R.mipmap.head_default, R.mipmap.head_default, 2, R.color.adadad);
            // If the hide flag is 1, the phone line is passed through Utils.mobilePhone before
            // display; otherwise getUIPhone(0) is shown as is. Every text colour and icon choice
            // branches on the same headStyleColorType == 1 test.
            helper.setGone(R.id.mRightCard, true)
                    .setGone(R.id.mRightAiLabel, mSelfCard.getIfAICorner() == 1)
                    .setGone(R.id.mLeftCard, false)
                    .setImageBitmap(R.id.mRightQRCode, QRCode)
                    .setText(R.id.mRightName, uiRealName)
                    .setTextColor(R.id.mRightName, headStyleColorType == 1 ? textColor1 : textColor3)

                    .setText(R.id.mRightPosition, mSelfCard.getCompanyPosition())
                    .setTextColor(R.id.mRightPosition, headStyleColorType == 1 ? textColor2 : textColor4)

                    .setText(R.id.mRightPhone, mSelfCard.getHidePhoneNumber() == 1 ? Utils.INSTANCE.mobilePhone(mSelfCard.getUIPhone(0)) : mSelfCard.getUIPhone(0))
                    .setTextColor(R.id.mRightPhone, headStyleColorType == 1 ? textColor2 : textColor4)

                    .setText(R.id.mRightCloud, "云号：" + mSelfCard.getUserName())
                    .setTextColor(R.id.mRightCloud, headStyleColorType == 1 ? textColor2 : textColor4)

                    .setText(R.id.mRightCompany, mSelfCard.getCompany())
                    .setTextColor(R.id.mRightCompany, headStyleColorType == 1 ? textColor2 : textColor4)
                    .setImageResource(R.id.mRightIvCompany, headStyleColorType == 1 ? R.mipmap.ic_cloud_company_33 : R.mipmap.ic_cloud_company_ff)

                    .setText(R.id.mRightAddress, mSelfCard.getAddress() + mSelfCard.getAddressDetail())
                    .setTextColor(R.id.mRightAddress, headStyleColorType == 1 ? textColor2 : textColor4)
                    .setImageResource(R.id.mRightIv, headStyleColorType == 1 ? R.mipmap.ic_cloud_location_33 : R.mipmap.ic_cloud_location_ff);
        } else {

            // These are the same bindings as the right-hand branch, applied to the left card's
            // view ids.
            ImageView imageView = helper.getView(R.id.mLeftIcon);
            ImageView bgView = helper.getView(R.id.mLeftBg);
            ImageLoadUtil.INSTANCE.load(context, headStyleUrl, bgView, R.mipmap.icon_chat_card_send_bg, R.mipmap.icon_chat_card_send_bg);

            ImageUtils.circleImgBoder(context, imageView, mSelfCard.getCardPicUrl(), R.mipmap.head_default, R.mipmap.head_default, 2, R.color.adadad);
            helper.setGone(R.id.mRightCard, false)
                    .setGone(R.id.mLeftCard, true)
                    .setGone(R.id.mLeftAiLabel, mSelfCard.getIfAICorner() == 1)
                    .setImageBitmap(R.id.mLeftQRCode, QRCode)
                    .setText(R.id.mLeftName, uiRealName)
                    .setTextColor(R.id.mLeftName, headStyleColorType == 1 ? textColor1 : textColor3)

                    .setText(R.id.mLeftPosition, mSelfCard.getCompanyPosition())
                    .setTextColor(R.id.mLeftPosition, headStyleColorType == 1 ? textColor2 : textColor4)

                    .setText(R.id.mLeftPhone, mSelfCard.getHidePhoneNumber() == 1 ? Utils.INSTANCE.mobilePhone(mSelfCard.getUIPhone(0)) : mSelfCard.getUIPhone(0))
                    .setTextColor(R.id.mLeftPhone, headStyleColorType == 1 ? textColor2 : textColor4)

                    .setText(R.id.mLeftCloud, "云号：" + mSelfCard.getUserName())
                    .setTextColor(R.id.mLeftCloud, headStyleColorType == 1 ? textColor2 : textColor4)

                    .setText(R.id.mLeftCompany, mSelfCard.getCompany())
                    .setTextColor(R.id.mLeftCompany, headStyleColorType == 1 ? textColor2 : textColor4)
                    .setImageResource(R.id.mLeftIvCompany, headStyleColorType == 1 ? R.mipmap.ic_cloud_company_33 : R.mipmap.ic_cloud_company_ff)

                    .setText(R.id.mLeftAddress, mSelfCard.getAddress() + mSelfCard.getAddressDetail())
                    .setTextColor(R.id.mLeftAddress, headStyleColorType == 1 ? textColor2 : textColor4)
                    .setImageResource(R.id.mLeftIv, headStyleColorType == 1 ? R.mipmap.ic_cloud_location_33 : R.mipmap.ic_cloud_location_ff);
        }


        // Both QR listeners are attached whatever card is visible. They read the card id from the
        // captured entity, not from mSelfCard, because that field may hold another item's card by
        // the time the user taps.
        helper.getView(R.id.mLeftQRCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps on the same adapter position within 500 ms are ignored, so one quick double
                // tap cannot start the screen twice.
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 500L)) return;
                Integer cardId = isPrivate ? ((PrivateChatSelfCard) entity).getCardId() : ((GroupChatSelfCard) entity).getCardId();
                CheckBigQRCodeActivity.start(context, cardId);
            }
        });

        helper.getView(R.id.mRightQRCode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 500L)) return;
                Integer cardId = isPrivate ? ((PrivateChatSelfCard) entity).getCardId() : ((GroupChatSelfCard) entity).getCardId();
                CheckBigQRCodeActivity.start(context, cardId);
            }
        });

        // Tapping anywhere on the bubble opens the card detail screen, using the id and name from
        // the captured entity.
        helper.getView(R.id.child_view_wrap).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RxViewUtils.isFastDoubleClick(helper.getAdapterPosition(), 500L)) return;
                Integer cardId;
                String realName;
                if (isPrivate) {
                    cardId = ((PrivateChatSelfCard) entity).getCardId();
                    realName = ((PrivateChatSelfCard) entity).getRealName();
                } else {
                    cardId = ((GroupChatSelfCard) entity).getCardId();
                    realName = ((GroupChatSelfCard) entity).getRealName();

                }

                // The chat screen's class name is recorded as the previous page key before the
                // detail screen starts.
                UserHabitsPointCommonUtils.INSTANCE.pushPrePageKey(ChatActivityNew.class.getName());
                NewSelfCardDetailActivitiy.start(context, cardId, realName);
            }
        });
    }

    @Override
    public View getLongClickView(BaseViewHolder helper) {
        // Long presses are detected on the whole bubble, the same view that opens the detail
        // screen on a tap.
        return helper.getView(R.id.child_view_wrap);
    }

    @Override
    public List<String> getPrivateSendPopTitle(ChatEntity item) {
        // The sender's menus, private and group alike, add 撤回 on top of the receiver's 分享, 多选 and
        // 删除.
        return Arrays.asList("分享", "撤回", "多选", "删除");
    }

    @Override
    public List<String> getPrivateReceivePopTitle(ChatEntity item) {
        return Arrays.asList("分享", "多选", "删除");
    }

    @Override
    public List<String> getGroupSendPopTitle(ChatEntity item) {
        return Arrays.asList("分享", "撤回", "多选", "删除");
    }

    @Override
    public List<String> getGroupReceivePopTitle(ChatEntity item) {
        return Arrays.asList("分享", "多选", "删除");
    }
}
