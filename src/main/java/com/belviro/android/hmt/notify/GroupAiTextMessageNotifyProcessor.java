/*
 * Handles text messages in custom groups for the AI service group chat type, mapping between
 * GroupChatText entities and GroupMessage network messages. Outgoing messages are built by
 * createNetMessage and sent through CallUtils.sendClient to groupMessageAction.inMessage, one at a
 * time or as a list. Receipt is acknowledged through groupMessageAction.feedBackRecevierMessage.
 * Incoming messages become GroupChatText entities tagged with the AI_SERVICE_GROUP_CHAT sub type.
 * Preview text turns emotion codes into text and prefixes the sender's name unless the current
 * user sent the message.
 */
package com.belviro.android.hmt.notify;

import android.content.Context;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatText;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.SystemEmotionUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.GroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

@MessageAnotation(localMessageType = EnumLocalMessageType.MESSAGE_CUSTOM_GROUP, localSubMessageType = EnumLocalMessageType.AI_SERVICE_GROUP_CHAT, netMessageType = EnumMessageType.AI_SERVICE_GROUP_CHAT)
public class GroupAiTextMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

    @Override
    public String getContend(SuperMessage superMessage) {
        GroupMessage groupMessage = (GroupMessage) superMessage;
        Context context = NewApplication.instance;
        // Emotion markup in the content is converted to plain text before formatting, so the
        // preview shows readable text.
        String contendTxt = SystemEmotionUtils.emotions2String(groupMessage.getContend(), context);
        if (ifSelfSend(superMessage)) {
            return String.format("%s",contendTxt);
        } else {
            // A null mark name falls back to the fixed Chinese administrator label, e.g.
            // "管理员:hello".
            return String.format("%s:%s", groupMessage.getMarkName()==null?"管理员":groupMessage.getMarkName(), contendTxt);
        }
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        GroupChatText chatText = (GroupChatText) chatEntity;
        String contendTxt =  SystemEmotionUtils.emotions2String(chatText.getContent(), NewApplication.instance);
        if(ifSelfSend(chatEntity)){
            return String.format("%s",contendTxt);
        }else{
            return String.format("%s:%s", chatEntity.getMarkName(), contendTxt);
        }
    }

    @Override
    protected void returnMessageRecevie(SuperMessage message) {
        CallUtils.sendClient(new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE,
                "groupMessageAction","feedBackRecevierMessage",new Class[]{String.class,Boolean.class},new Object[]{message.getUuid(),
                ifActivityShow(message)}, NewApplication.instance.getTicketKey()),false);
    }
    
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter callbackAdapter) {
        GroupMessage netMessage = createNetMessage((GroupChatText)chatEntity);
        // The callback is told of success as soon as sendClient returns; no result is checked.
        CallUtils.sendClient(new Call(MyApplication.CLIENT_TYPE,"groupMessageAction", "inMessage",
                new Class[]{SuperMessage.class},new Object[]{netMessage}, NewApplication.instance.getTicketKey()),false);
        if(callbackAdapter!=null){
            callbackAdapter.onSuccess("成功");
        }
        return null;
    }

    @Override
    protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter callbackAdapter) {
        // All entities are converted first and then sent in one Call whose single argument is the
        // whole list, so one request carries the batch.
        List<SuperMessage> netMessages = new ArrayList<>();
        for (ChatEntity chatEntity : chatEntitys) {
            netMessages.add(createNetMessage((GroupChatText) chatEntity));
        }
        CallUtils.sendClient(new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE,
                "groupMessageAction","inMessage",new Class[]{List.class},new Object[]{netMessages}, NewApplication.instance.getTicketKey()),false);
        return null;
    }

    private GroupMessage createNetMessage(GroupChatText chatEntity) {
        GroupMessage groupMessage = new GroupMessage();
        super.loadNetMessage(groupMessage, chatEntity);
        groupMessage.setContend(chatEntity.getContent());
        groupMessage.setAtUserNames(chatEntity.getAtUserNames());
        // ifAt becomes true whenever the at-user list is non-null, even when it is empty; a null
        // list leaves ifAt unset here.
        if(groupMessage.getAtUserNames()!=null){
            groupMessage.setIfAt(true);
        }
        // parentCutAttr runs on the fully filled message, and its result is cast back, so it must
        // return a GroupMessage.
        return (GroupMessage) super.parentCutAttr(groupMessage);
    }

    @Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
        GroupMessage groupMessage = (GroupMessage) superMessage;
        GroupChatText chatText = new GroupChatText();
        super.loadLocalHistoryEntity(chatText, groupMessage);
        chatText.setContent(groupMessage.getContend());
        // The sub type marks the stored entity as AI_SERVICE_GROUP_CHAT.
        chatText.setSubType(EnumLocalMessageType.AI_SERVICE_GROUP_CHAT.name());
        return chatText;
    }

    @Override
    public void loadMessageContent(SuperMessage superMessage, SuperMessage oldMessage) {
        GroupMessage groupMessage = (GroupMessage) superMessage;
        GroupMessage old = (GroupMessage) oldMessage;
        // Only the content is copied onto oldMessage; every other field of the old message is
        // kept.
        old.setContend(groupMessage.getContend());
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return GroupChatText.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return GroupMessage.class;
    }

}
