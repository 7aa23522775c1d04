package com.belviro.android.hmt.model;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.vo.SuperMessage;

import org.xutils.common.Callback;

import java.util.List;

/**
 * What MessageContext asks of the model of one message type: sending, saving the history and the
 * conversation list row, removing and revoking, and whether the open chat shows the message.
 */
public interface IMessageModel {

    Callback.Cancelable sendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter);

    Callback.Cancelable sendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter);

    /** The server took the message: the local row is updated. */
    void sendMessageSucess(SuperMessage superMessage);

    /** The type-specific row belonging to a chat row. */
    ChatEntity getSonHistoryDataBase(ChatEntity fatherChatEntity);

    /** Copies the content of a message into another (share, forward). */
    void loadMessageContent(SuperMessage superMessage, SuperMessage sonSuperMessage);

    NewestLocalMessageEntity saveOrUpdateNewestDataBase(ChatEntity chatEntity);

    void processNewestOtherAttrByLastMessage(SuperMessage superMessage);

    EnumMessageType getNetMessageType(EnumLocalMessageType enumLocalMessageType);

    /** Saves a message of the history got from the server. */
    ChatEntity saveHistoryDataBase(SuperMessage superMessage);

    boolean ifIgnore(SuperMessage superMessage);

    /** Whether a stored message was deleted by the user and is to be left out. */
    boolean ifIgnore(ChatEntity chatEntity);

    /** The last pageSize stored messages of one chat (friend name or group id). */
    List<ChatEntity> getLastChatEntties(String talkUniqueId, Integer pageSize);

    boolean ifActivityShow(SuperMessage superMessage);

    boolean ifActivityShow(ChatEntity chatEntity);

    void revoke(ChatEntity sourceEntity, boolean ifSelf);

    /** Deletes a message here and asks the server to delete it. */
    void remove(ChatEntity chatEntity);

    /** Deletes a message the server or another device deleted. */
    void doRemove(ChatEntity chatEntity);
}
