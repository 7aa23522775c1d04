/*
 * Forwards the user's own SelfCard, read from a ForwardPersonalCardEntity, to private contacts or
 * to groups. Each method copies the same card fields into a PrivateChatSelfCard or
 * GroupChatSelfCard with subType SELF_CARD: id, picture, username, phone, address, real name,
 * company, position, cover type, phone-hiding flag, keywords, AI-corner flag and head style. It
 * adds the recipient's details and passes the result to MessageContext.INSTANCE, one at a time
 * through sendMessage or as a list through sendMessages. Unlike the friend-card group batch,
 * nothing here is saved to the database or sent by a client command. Every method casts its
 * ChatEntity argument to ForwardPersonalCardEntity, so passing another subtype throws
 * ClassCastException.
 */
package com.belviro.android.common.tool;

import com.belviro.android.data.ForwardPersonalCardEntity;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatSelfCard;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.PrivateChatSelfCard;
import com.belviro.android.hmt.entity.SelfCard;
import com.belviro.android.hmt.model.MessageContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ForwardPersonalCardTools {
    public static final String PERDONAL_CARD = "personalCard";
    /**
     * Sends one private self-card message to contact f. The recipient's name, head picture and
     * mark name come from f, and messageType is always MESSAGE_PRIVATE.
     */
    public static void sendPrivatePersonalForward(ContactPersonFriend f, ChatEntity chatEntity) {
        SelfCard selfCard = ((ForwardPersonalCardEntity) chatEntity).getSelfCard();
        ChatEntity privateChatFriendCard = new PrivateChatSelfCard.Builder()
                .realName(selfCard.getRealName())
                .cardId(selfCard.getId())
                .cardPicUrl(selfCard.getCardPicUrl())
                .cardUsername(selfCard.getUserName())
                .cardMobilePhone(selfCard.getMobilePhone())
                .cardAddress(selfCard.getAddress())
                .company(selfCard.getCompany())
                .companyPosition(selfCard.getCompanyPosition())
                .frontCoverType(selfCard.getFrontCoverType())
                .hidePhoneNumber(String.valueOf(selfCard.getHidePhoneNumber()))
                .keyWords(selfCard.getKeyWords())
                .ifAICorner(selfCard.getIfAICorner())
                .headStyleColorType(selfCard.getHeadStyleColorType())
                .headStyleUrl(selfCard.getHeadStyleUrl())
                .friendName(f.getFriendName())
                .friendHeadPic(f.getImgUrl())
                .markName(f.getMarkName())
                .subType(EnumLocalMessageType.SELF_CARD)
                .messageType(EnumLocalMessageType.MESSAGE_PRIVATE).build();

        MessageContext.INSTANCE.sendMessage(privateChatFriendCard);
    }


    /**
     * The SelfCard is read once, so every contact's message carries identical card data. Only the
     * recipient fields differ from one contact to the next. All messages go out in one
     * sendMessages call, and an empty collection passes an empty list.
     */
    public static void sendPrivatePersonalMessages(Collection<ContactPersonFriend> list, ChatEntity chatEntity) {
        SelfCard selfCard = ((ForwardPersonalCardEntity) chatEntity).getSelfCard();
        List<ChatEntity> pc = new ArrayList<>();
        for (ContactPersonFriend f : list) {
            ChatEntity chat = new PrivateChatSelfCard.Builder()
                    .cardId(selfCard.getId())
                    .cardPicUrl(selfCard.getCardPicUrl())
                    .cardUsername(selfCard.getUserName())
                    .cardMobilePhone(selfCard.getMobilePhone())
                    .cardAddress(selfCard.getAddress())
                    .realName(selfCard.getRealName())
                    .company(selfCard.getCompany())
                    .companyPosition(selfCard.getCompanyPosition())
                    .frontCoverType(selfCard.getFrontCoverType())
                    .hidePhoneNumber(String.valueOf(selfCard.getHidePhoneNumber()))
                    .keyWords(selfCard.getKeyWords())
                    .ifAICorner(selfCard.getIfAICorner())
                    .headStyleColorType(selfCard.getHeadStyleColorType())
                    .headStyleUrl(selfCard.getHeadStyleUrl())
                    .friendName(f.getFriendName())
                    .friendHeadPic(f.getImgUrl())
                    .markName(f.getMarkName())
                    .subType(EnumLocalMessageType.SELF_CARD)
                    .messageType(EnumLocalMessageType.MESSAGE_PRIVATE).build();
            pc.add(chat);
        }

        MessageContext.INSTANCE.sendMessages(pc);
    }


    /**
     * Sends one self-card message to group g. The type comes from
     * EnumLocalMessageType.valueOf(g.getGroupType()), so a group type that is not an exact
     * constant name throws IllegalArgumentException, and a null type throws NullPointerException.
     */
    public static void sendGroupPersonalForward(GroupEntivity g, ChatEntity chatEntity) {
        SelfCard selfCard = ((ForwardPersonalCardEntity) chatEntity).getSelfCard();
        ChatEntity groupChatSelfCard = new GroupChatSelfCard.Builder()
                .cardId(selfCard.getId())
                .cardPicUrl(selfCard.getCardPicUrl())
                .cardUsername(selfCard.getUserName())
                .cardMobilePhone(selfCard.getMobilePhone())
                .cardAddress(selfCard.getAddress())
                .realName(selfCard.getRealName())
                .company(selfCard.getCompany())
                .companyPosition(selfCard.getCompanyPosition())
                .frontCoverType(selfCard.getFrontCoverType())
                .hidePhoneNumber(String.valueOf(selfCard.getHidePhoneNumber()))
                .headStyleColorType(selfCard.getHeadStyleColorType())
                .keyWords(selfCard.getKeyWords())
                .ifAICorner(selfCard.getIfAICorner())
                .headStyleUrl(selfCard.getHeadStyleUrl())
                .groupName(g.getGroupName())
                .groupId(g.getGroupId())
                .groupHeadPic(g.getGroupPic())
                .subType(EnumLocalMessageType.SELF_CARD)
                .messageType(EnumLocalMessageType.valueOf(g.getGroupType())).build();

        MessageContext.INSTANCE.sendMessage(groupChatSelfCard);
    }

    /**
     * Builds one group self-card per group and sends them all in one sendMessages call. The same
     * valueOf rule applies to each group's type, so a single bad type throws before anything is
     * sent.
     */
    public static void sendGroupPersonalForwards(ShareActivity shareActivity, Collection<GroupEntivity> list, ChatEntity chatEntity) {
        SelfCard selfCard = ((ForwardPersonalCardEntity) chatEntity).getSelfCard();
        //请求后台转发名片的集合
        List<ChatEntity> pc = new ArrayList<>();
        for (GroupEntivity f : list) {
            ChatEntity chat = new GroupChatSelfCard.Builder()
                    .cardId(selfCard.getId())
                    .cardPicUrl(selfCard.getCardPicUrl())
                    .cardUsername(selfCard.getUserName())
                    .cardMobilePhone(selfCard.getMobilePhone())
                    .cardAddress(selfCard.getAddress())
                    .realName(selfCard.getRealName())
                    .company(selfCard.getCompany())
                    .companyPosition(selfCard.getCompanyPosition())
                    .frontCoverType(selfCard.getFrontCoverType())
                    .hidePhoneNumber(String.valueOf(selfCard.getHidePhoneNumber()))
                    .keyWords(selfCard.getKeyWords())
                    .ifAICorner(selfCard.getIfAICorner())
                    .headStyleColorType(selfCard.getHeadStyleColorType())
                    .headStyleUrl(selfCard.getHeadStyleUrl())
                    .groupName(f.getGroupName())
                    .groupId(f.getGroupId())
                    .groupHeadPic(f.getGroupPic())
                    .subType(EnumLocalMessageType.SELF_CARD)
                    .messageType(EnumLocalMessageType.valueOf(f.getGroupType())).build();
            pc.add(chat);
        }

        MessageContext.INSTANCE.sendMessages(pc);
    }

}
