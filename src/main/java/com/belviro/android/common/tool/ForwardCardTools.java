/*
 * Forwards a friend card (user id, head picture and nickname taken from a ForwardCardEntity) to
 * private contacts or to groups. The single-target paths and the private batch path build a
 * PrivateChatFriendCard or GroupChatFriendCard and hand it to MessageContext.INSTANCE. The group
 * batch path works differently: for each group it builds a MyChatMessage, writes the card and its
 * group chat row to the local database, and turns the stored card into a CardGroupMessage cached
 * by uuid in NewApplication.instance.messageCacheMap. It then sends all of those messages in one
 * client call. Every public send method casts its ChatEntity argument to ForwardCardEntity, so
 * passing any other subtype throws ClassCastException.
 */
package com.belviro.android.common.tool;

import android.app.Activity;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.data.ForwardCardEntity;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFriendCard;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.MyChatMessage;
import com.belviro.android.hmt.entity.PrivateChatFriendCard;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.android.mall.utils.ToastTools;
import com.belviro.enums.EnumMessageStatus;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.CardGroupMessage;
import com.belviro.tools.TimeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.xutils.DbManager;
import org.xutils.ex.DbException;

public class ForwardCardTools {

   /**
    * Builds one private card message for contact f and sends it. subType FRIEND_CARD marks the
    * message as a card, and messageType is always MESSAGE_PRIVATE.
    */
   public static void sendPrivateForward(ContactPersonFriend f, ChatEntity chatEntity) {
        ForwardCardEntity forwardCardEntity = (ForwardCardEntity) chatEntity;
        ChatEntity privateChatFriendCard = new PrivateChatFriendCard.Builder().cardUserName(forwardCardEntity.getFriendCard().getUserid())
                .cardPicUrl(forwardCardEntity.getFriendCard().getHeadpic())
                .cardNickName(forwardCardEntity.getFriendCard().getNickname())
                .friendName(f.getFriendName())
                .friendHeadPic(f.getImgUrl())
                .markName(f.getMarkName())
                .subType(EnumLocalMessageType.FRIEND_CARD)
                .messageType(EnumLocalMessageType.MESSAGE_PRIVATE).build();

        MessageContext.INSTANCE.sendMessage(privateChatFriendCard);
    }

    /**
     * The message type comes from EnumLocalMessageType.valueOf(g.getGroupType()). The group type
     * string must therefore exactly match a constant name: any other string throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static void sendGroupForward(GroupEntivity g, ChatEntity chatEntity) {
        ForwardCardEntity cardEntity= (ForwardCardEntity) chatEntity;
        ChatEntity groupChatFriendCard = new GroupChatFriendCard.Builder().cardUserName(cardEntity.getFriendCard().getUserid())
                .cardPicUrl(cardEntity.getFriendCard().getHeadpic())
                .cardNickName(cardEntity.getFriendCard().getNickname())
                .groupName(g.getGroupName())
                .groupId(g.getGroupId())
                .groupHeadPic(g.getGroupPic())
                .subType(EnumLocalMessageType.FRIEND_CARD)
                .messageType(EnumLocalMessageType.valueOf(g.getGroupType())).build();

        MessageContext.INSTANCE.sendMessage(groupChatFriendCard);
    }

    /**
     * For each group, the card is saved locally before its server message is built, so local chat
     * rows exist even when no server message is produced. An empty collection produces no client
     * call, because sendGroupFriendCardCmds skips empty lists.
     */
    public static void sendGroupForwards(ShareActivity shareActivity, Collection<GroupEntivity> list, ChatEntity chatEntity) {
        ForwardCardEntity cardEntity= (ForwardCardEntity) chatEntity;
        //请求后台转发名片的集合
        List<CardGroupMessage> groupSelfCards = new ArrayList<>();
        List<GroupChatFriendCard> groupCardList = new ArrayList<>();
        for (GroupEntivity group : list) {
            MyChatMessage chatMessage = getGroupMyChatMessage(group,cardEntity);
            // saveGroupFriendCardToLocal returns the built card even when the database write
            // fails. This null check therefore only filters a null coming from
            // ChatUtils.getGroupChatFriendCard.
            GroupChatFriendCard groupCard = saveGroupFriendCardToLocal(chatMessage);
            if(groupCard !=null){
                groupCardList.add(groupCard);
            }
            // Returns null, after showing a toast, when the card's message type is neither an area
            // group nor a custom group. Such a group keeps its local rows but is left out of the
            // batch.
            CardGroupMessage cardGroupMessage = getForwardCardVo(shareActivity,groupCard);
            if(cardGroupMessage !=null){
                groupSelfCards.add(cardGroupMessage);
                // The cache key is the card's subId, which is the same uuid carried inside the
                // batch sent below.
                NewApplication.instance.messageCacheMap.put(cardGroupMessage.getUuid(), cardGroupMessage);
            }
        }
      // One call sends the whole batch for all groups.
      sendGroupFriendCardCmds(shareActivity,groupSelfCards);
    }


    /**
     * Each group gets a fresh random uuid and the current date, so the same card forwarded to
     * three groups yields three distinct messages. Only area and custom group types set a message
     * type, and only custom groups also get a group head picture. The message is marked as sent by
     * the current user, still loading and already read.
     */
    private static MyChatMessage getGroupMyChatMessage(GroupEntivity g,ForwardCardEntity cardEntity) {
        MyChatMessage model = new MyChatMessage();
        model.setUuid(UUID.randomUUID().toString());
        model.setDate(new Date());
        model.setGroupName(g.getGroupName());
        model.setGroupId(g.getGroupId());
        // Calling equals on getGroupType() throws NullPointerException when the group type is
        // null.
        if(g.getGroupType().equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())){
            model.setMesssageType(EnumLocalMessageType.MESSAGE_AREA_GROUP);
        }else if(g.getGroupType().equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())){
            model.setMesssageType(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP);
            model.setGroupHeadPic(g.getGroupPic());
        }
        model.setFriendname(NewApplication.instance.getCurrentUser().getName());
        model.setMarkName(g.getGroupName());
        model.setHeadPic(g.getGroupPic());
        model.setLocalMessageType(EnumLocalMessageType.FRIEND_CARD);
        model.setIsFromOrTO(EnumLocalMessageType.MESSAGE_SEND);
        model.setIsSendOk(EnumLocalMessageType.IS_SEND_LOADING);
        model.setStatus(EnumMessageStatus.HAS_READ);
        model.setCardNickName(cardEntity.getFriendCard().getNickname());
        model.setCardPicUrl(cardEntity.getFriendCard().getHeadpic());
        model.setCardUserName(cardEntity.getFriendCard().getUserid());
        return model;
    }

    /**
     * Saves the card with saveBindingId and then creates or updates the group chat entry. A
     * DbException is only printed, and the card is still returned, so callers cannot tell whether
     * the write succeeded.
     */
    private static GroupChatFriendCard saveGroupFriendCardToLocal(MyChatMessage model){
        GroupChatFriendCard chat = ChatUtils.getGroupChatFriendCard(model);
        GroupChatEntity group = ChatUtils.getGroupChatEntity(model);
        DbManager dbUtils = Dbutils.getInstance().getDM();
        try {
            dbUtils.saveBindingId(chat);
            dbUtils.saveOrUpdate(group);

        } catch (DbException e) {
            e.printStackTrace();
        }
        return chat;
    }

    /**
     * Builds one private card per contact and sends them all in one sendMessages call. An empty
     * collection passes an empty list.
     */
    public static void sendPriateMessages(Collection<ContactPersonFriend> list, ChatEntity chatEntity) {
        ForwardCardEntity cardEntity= (ForwardCardEntity) chatEntity;
        List<ChatEntity> pc = new ArrayList<>();
        for (ContactPersonFriend f : list) {
            ChatEntity chat = new PrivateChatFriendCard.Builder().cardUserName(cardEntity.getFriendCard().getUserid())
                    .cardPicUrl(cardEntity.getFriendCard().getHeadpic())
                    .cardNickName(cardEntity.getFriendCard().getNickname())
                    .friendName(f.getFriendName())
                    .friendHeadPic(f.getImgUrl())
                    .markName(f.getMarkName())
                    .subType(EnumLocalMessageType.FRIEND_CARD)
                    .messageType(EnumLocalMessageType.MESSAGE_PRIVATE).build();
            pc.add(chat);
        }

        MessageContext.INSTANCE.sendMessages(pc);
    }


    /**
     * A null or empty list makes no call. Otherwise the list is passed as the single List argument
     * to method "inMessage" of action "cardGroupMessageAction", with shareActivity supplied to
     * CallUtils.sendClient.
     */
    private static void sendGroupFriendCardCmds(ShareActivity shareActivity,List<CardGroupMessage> groups) {
        if(groups !=null && groups.size()>0){
            CallUtils.sendClient("cardGroupMessageAction", "inMessage", new Class[]{List.class},
                    new Object[] { groups }, shareActivity);
        }
    }

    /**
     * Copies the stored card into a CardGroupMessage. The username is the current user's id, the
     * uuid is the card's subId, and the time is the card's date formatted by
     * TimeUtils.getAllDateTime.
     */
    private static CardGroupMessage getForwardCardVo(Activity activity,GroupChatFriendCard cardChat) {

        EnumMessageType chatEntityType = getGroupForwardMessageType(cardChat.getMessageType());
        if(chatEntityType == null){
            ToastTools.show(activity,"转发的消息类型不能为空");
            return null;
        }

        CardGroupMessage chat = new CardGroupMessage();
        chat.setUsername(NewApplication.instance.getHmtUser().getUserid());
        chat.setHeadPic(cardChat.getHead_pic());
        chat.setMarkName(cardChat.getMarkName());
        chat.setUuid(cardChat.getSubId());
        chat.setTime(TimeUtils.getAllDateTime(cardChat.getDate()));

        chat.setType(chatEntityType);
        chat.setGroupHeadPic(cardChat.getGroupHeadPic());
        chat.setGroupName(cardChat.getGroupName());
        chat.setGroupid(cardChat.getGroupId());
        // The area field receives the group id as well.
        chat.setArea(cardChat.getGroupId());

        chat.setCardUserName(cardChat.getCardUserName());
        chat.setCardPicUrl(cardChat.getCardPicUrl());
        chat.setCardNickName(cardChat.getCardNickName());

        return chat;

    }

    /**
     * Maps a group type name to its server card type: "MESSAGE_AREA_GROUP" gives
     * SEND_AREA_GROUP_CARD and "MESSAGE_CUSTOM_GROUP" gives SEND_CUSTOM_GROUP_CARD. Any other name
     * returns null, and a null argument throws NullPointerException.
     */
    public static EnumMessageType getGroupForwardMessageType(String groupType) {
        if(groupType.equals(EnumLocalMessageType.MESSAGE_AREA_GROUP.name())){
            return EnumMessageType.SEND_AREA_GROUP_CARD;
        }else if(groupType.equals(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.name())){
           return EnumMessageType.SEND_CUSTOM_GROUP_CARD;
        }
        return null;
    }

    public static final String FORWARD_CARD = "card";

}
