/*
 * Builds file chat messages from a local path and sends them through MessageContext.INSTANCE, to
 * one or many private friends or to one or many groups. Each message records the path, the file's
 * name and its size read from disk, plus the recipient's display details. The WithLoading variants
 * call the inherited sendMessageInit with the share screen before sending. The batch variants
 * build one entity per recipient and send them all in one sendMessages call.
 */
package com.belviro.android.common.tool;

import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.ContactPersonFriend;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.entity.GroupEntivity;
import com.belviro.android.hmt.entity.PrivateChatFile;
import com.belviro.android.hmt.model.MessageContext;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FileShareMessageTools extends SendMessageTools {
    
    
    public static final String FILE = "file";
    
    /**
     * 发送单人聊天文件类型
     */
    public static void sendPrivateMessage(String filePath, ContactPersonFriend contactPersonFriend) {
        // File.length returns 0 when the path does not exist, so a missing file is still sent with
        // size 0 rather than rejected.
        File file = new File(filePath);
        long file_size = file.length();
        // Private messages always use subtype FILE and message type MESSAGE_PRIVATE; the friend's
        // name, picture and mark name identify the recipient.
        ChatEntity chatEntity = new PrivateChatFile.Builder().FILE_PATH(filePath)
                .file_title(file.getName()).file_size(file_size)
                .friendName(contactPersonFriend.getFriendName())
                .friendHeadPic(contactPersonFriend.getImgUrl())
                .markName(contactPersonFriend.getMarkName())
                .subType(EnumLocalMessageType.FILE)
                .messageType(EnumLocalMessageType.MESSAGE_PRIVATE)
                .build();
        MessageContext.INSTANCE.sendMessage(chatEntity);

    }
    
    /**
     * sendMessageInit with the activity always runs before the message is handed to
     * MessageContext.
     */
    public static void sendPrivateMessageWithLoading(ShareActivity shareActivity, String filePath, ContactPersonFriend contactPersonFriend) {
        sendMessageInit(shareActivity);
        sendPrivateMessage(filePath, contactPersonFriend);
    }
    
    /**
     * Name and size are read once and shared by every entity, each built the same way as in
     * sendPrivateMessage; an empty collection sends an empty list.
     */
    public static void sendPriateMessages(String filePath, Collection<ContactPersonFriend> contactPersonFriends) {
        File file = new File(filePath);
        long file_size = file.length();
        List<ChatEntity> chatEntitys = new ArrayList<>();
        for (ContactPersonFriend contactPersonFriend : contactPersonFriends) {
            ChatEntity chatEntity = new PrivateChatFile.Builder().FILE_PATH(filePath)
                    .file_title(file.getName()).file_size(file_size)
                    .friendName(contactPersonFriend.getFriendName())
                    .friendHeadPic(contactPersonFriend.getImgUrl())
                    .markName(contactPersonFriend.getMarkName())
                    .subType(EnumLocalMessageType.FILE)
                    .messageType(EnumLocalMessageType.MESSAGE_PRIVATE)
                    .build();
            chatEntitys.add(chatEntity);
        }
        MessageContext.INSTANCE.sendMessages(chatEntitys);
    }
    
    /**
     * 发送群聊文件类型
     */
    
    public static void sendGroupMessage(String filePath, GroupEntivity groupEntivity) {
        GroupChatFile.Builder builder = new GroupChatFile.Builder();
        File file = new File(filePath);
        long file_size = file.length();
        
        // Unlike the private case, the message type comes from the group. getGroupType must hold
        // the exact name of an EnumLocalMessageType constant, or valueOf throws
        // IllegalArgumentException and nothing is sent.
        ChatEntity chatEntity = builder.FILE_PATH(filePath).file_size(file_size).file_title(file.getName())
                .groupName(groupEntivity.getGroupName()).groupId(groupEntivity.getGroupId())
                .groupHeadPic(groupEntivity.getGroupPic())
                .subType(EnumLocalMessageType.FILE)
                .messageType(EnumLocalMessageType.valueOf(groupEntivity.getGroupType())).build();
        MessageContext.INSTANCE.sendMessage(chatEntity);
    }
    
    public static void sendGroupMessageWithLoading(ShareActivity shareActivity, String filePath, GroupEntivity groupEntivity) {
        sendMessageInit(shareActivity);
        sendGroupMessage(filePath, groupEntivity);
    }
    
    /**
     * Group counterpart of sendPriateMessages. Because valueOf runs inside the loop, one group
     * with an unknown type throws before sendMessages, so none of the batch is sent.
     */
    public static void sendGroupMessages(String filePath, Collection<GroupEntivity> groupEntivitys) {
        
        File file = new File(filePath);
        long file_size = file.length();
        List<ChatEntity> chatEntitys = new ArrayList<>();

        for(GroupEntivity groupEntivity :groupEntivitys) {
            ChatEntity chatEntity = new GroupChatFile.Builder().FILE_PATH(filePath).file_size(file_size).file_title(file.getName())
                    .groupName(groupEntivity.getGroupName()).groupId(groupEntivity.getGroupId())
                    .groupHeadPic(groupEntivity.getGroupPic())
                    .subType(EnumLocalMessageType.FILE)
                    .messageType(EnumLocalMessageType.valueOf(groupEntivity.getGroupType())).build();

            chatEntitys.add(chatEntity);
        }
        MessageContext.INSTANCE.sendMessages(chatEntitys);

    }
    
    

}
