/*
 * Handles plain private text messages, mapping between the stored PrivateChatText and the network
 * ChatMessage. The text is read through getContend on the network type and getContent on the
 * entity. Preview text from either form passes through SystemEmotionUtils.emotions2String with the
 * application instance. Single sends and receipts go out one message per call, while
 * doSendMessages bundles every converted message into one list call. loadMessageContent copies the
 * text from one ChatMessage to another.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatEntity;
import com.belviro.android.hmt.entity.PrivateChatText;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.SystemEmotionUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.ChatMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Pairs the private local type and the TEXT sub-type with the PRIVATE_CHAT network type.
 */
@MessageAnotation(localMessageType= EnumLocalMessageType.MESSAGE_PRIVATE,localSubMessageType=EnumLocalMessageType.TEXT,netMessageType=EnumMessageType.PRIVATE_CHAT)
public class PrivateTextMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {

    /**
     * Both preview methods run the raw text through emotions2String with the same context. A
     * received message and a stored entity holding the same text therefore yield the same preview.
     */
    @Override
    public String getContend(SuperMessage message) {
        return SystemEmotionUtils.emotions2String(((ChatMessage)message).getContend(), NewApplication.instance);
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        return SystemEmotionUtils.emotions2String(((PrivateChatText)chatEntity).getContent(), NewApplication.instance);
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return PrivateChatText.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return ChatMessage.class;
    }

    /**
     * Acknowledges an incoming text by its uuid plus the Boolean from ifActivityShow. Nothing is
     * awaited.
     */
    @Override
    protected void returnMessageRecevie(SuperMessage message) {
        Call call = new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE, "MessageAction",
                "feedBackRecevierMessage", new Class[]{String.class,Boolean.class}, new Object[]{message.getUuid(),ifActivityShow(message)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }

    /**
     * Beyond the base fields loaded by loadLocalHistoryEntity, only the text is copied. The
     * declared return type is the wider PrivateChatEntity.
     */
    @Override
    protected PrivateChatEntity createLocalHistoryEntity(SuperPrivateMessage superMessage) {
        ChatMessage chatMessage = (ChatMessage)superMessage;
        PrivateChatText privateChatText = new PrivateChatText();
        super.loadLocalHistoryEntity(privateChatText,chatMessage);
        privateChatText.setContent(chatMessage.getContend());
        return privateChatText;
    }

    /**
     * Base fields go first, then the text. The result of parentCutAttr is cast back, so it must
     * remain a ChatMessage.
     */
    private ChatMessage createNetMessage(PrivateChatText chatEntity){
        ChatMessage message = new ChatMessage();
        super.loadNetMessage(message,chatEntity);
        message.setContend(chatEntity.getContent());
        return (ChatMessage)super.parentCutAttr(message);
    }


    /**
     * The entity must be a PrivateChatText. When an adapter is given, success is reported once
     * sendClient returns, and null stands in for a cancel handle.
     */
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        ChatMessage message = createNetMessage((PrivateChatText)chatEntity);
        Call call = new Call(MyApplication.CLIENT_TYPE, "MessageAction", "inMessage",
                new Class[]{SuperMessage.class}, new Object[]{message}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
        if(progressCallbackAdapter!=null){
            progressCallbackAdapter.onSuccess("success");
        }
        return null;
    }

    /**
     * Converts every entity in order and sends the whole list in one call. An empty input still
     * produces a call with an empty list.
     */
    @Override
    protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
        List<SuperMessage> superMessages = new ArrayList<>();
        for(ChatEntity chatEntity : chatEntitys){
            PrivateChatText privateChatText = (PrivateChatText)chatEntity;
            ChatMessage chatMessage = createNetMessage(privateChatText);
            superMessages.add(chatMessage);
        }
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,"messageAction",
                "inMessage", new Class[]{List.class}, new Object[]{superMessages}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
        return null;
    }

    /**
     * Only the text is copied. Both arguments must be ChatMessage instances, or the casts throw
     * ClassCastException.
     */
    @Override
    public void loadMessageContent(SuperMessage sourceMessage, SuperMessage targetMessage) {
        ChatMessage sourceChatMessage = (ChatMessage)sourceMessage;
        ChatMessage targetChatMessage = (ChatMessage)targetMessage;
        targetChatMessage.setContend(sourceChatMessage.getContend());
    }
}
