/*
 * Sends plain-text chat messages to one friend, many friends, one group or many groups. Each
 * variant builds a PrivateChatText or GroupChatText entity with subtype TEXT and hands it to
 * MessageContext. The single-target variants first call sendMessageInit with the activity. The
 * batch variants build every entity first and pass the whole list in one sendMessages call.
 */
package com.belviro.android.common.tool;

import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.model.MessageContext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** 发送文本信息用到的工具 */
public class TextMessageTools extends SendMessageTools{

    public static final String TEXT = "text";

    /**
     * Name, head picture and mark name all come from contactPersonFriend; contend is the message
     * text.
     */
    public static void sendPrivateMessage(ShareActivity activity, String contend, ContactPersonFriend contactPersonFriend) {
        sendMessageInit(activity);

        ChatEntity chatEntity = new PrivateChatText.Builder().content(contend).friendName(contactPersonFriend.getFriendName()).friendHeadPic(contactPersonFriend.getImgUrl())
                .markName(contactPersonFriend.getMarkName())
                .subType(EnumLocalMessageType.TEXT)
                .messageType(EnumLocalMessageType.MESSAGE_PRIVATE)
                .build();


        MessageContext.INSTANCE.sendMessage(chatEntity);
    }

    /**
     * Each friend gets its own entity with the same text, in the collection's iteration order. An
     * empty collection sends an empty list.
     */
    public static void sendPriateMessages(String contend, Collection<ContactPersonFriend> selectFriendsEntities){
        List<ChatEntity> chatEntities = new ArrayList<>();
        for (ContactPersonFriend contactPersonFriend : selectFriendsEntities) {
            ChatEntity chatEntity = new PrivateChatText.Builder().content(contend).friendName(contactPersonFriend.getFriendName()).friendHeadPic(contactPersonFriend.getImgUrl())
                    .markName(contactPersonFriend.getMarkName())
                    .subType(EnumLocalMessageType.TEXT)
                    .messageType(EnumLocalMessageType.MESSAGE_PRIVATE)
                    .build();

            chatEntities.add(chatEntity);
        }
        MessageContext.INSTANCE.sendMessages(chatEntities);
    }

    /**
     * The group type string must exactly match an EnumLocalMessageType constant name, such as
     * "MESSAGE_AREA_GROUP". Otherwise valueOf throws IllegalArgumentException, or
     * NullPointerException if it is null, and nothing is sent.
     */
    public static void sendGroupMessage(ShareActivity activity, String contend, GroupEntivity selectGroupEntity) {
        sendMessageInit(activity);

        ChatEntity chatEntity = new GroupChatText.Builder().content(contend).groupName(selectGroupEntity.getGroupName())
                .groupId(selectGroupEntity.getGroupId()).groupHeadPic(selectGroupEntity.getGroupPic())
                .subType(EnumLocalMessageType.TEXT)
                .messageType(EnumLocalMessageType.valueOf(selectGroupEntity.getGroupType())).build();

        MessageContext.INSTANCE.sendMessage(chatEntity);
    }

    /**
     * Because the list is sent only after the loop, one group with an invalid type aborts the
     * batch before any message goes out.
     */
    public static void sendGroupMessages(String contend, Collection<GroupEntivity> selectGroupEntitys){
        List<ChatEntity> chatEntities = new ArrayList<>();
        for (GroupEntivity selectGroupEntity : selectGroupEntitys) {
            ChatEntity chatEntity = new GroupChatText.Builder().content(contend).groupName(selectGroupEntity.getGroupName())
                    .groupId(selectGroupEntity.getGroupId()).groupHeadPic(selectGroupEntity.getGroupPic())
                    .subType(EnumLocalMessageType.TEXT)
                    .messageType(EnumLocalMessageType.valueOf(selectGroupEntity.getGroupType())).build();
            chatEntities.add(chatEntity);
        }
        MessageContext.INSTANCE.sendMessages(chatEntities);
    }
}
