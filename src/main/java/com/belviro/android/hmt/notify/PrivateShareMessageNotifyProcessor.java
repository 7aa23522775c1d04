/*
 * Handles private share messages, translating between the stored PrivateChatShare and the network
 * SharePrivateMessage and sending them through the sharePrivateMessageAction handler. The share
 * type is stored locally as an enum name and parsed back into an EnumShareType when a message is
 * built for sending. That parse is the step here that can fail. createNetMessage absorbs any
 * failure and returns null, and both send paths check for null before using the result.
 * loadMessageContent copies only the text from one share message to another.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatShare;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumShareType;
import com.belviro.hmt.domain.SharePrivateMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Pairs this processor with the private local type, the SHARE sub-type and the SEND_PRIVATE_SHARE
 * network type.
 */
@MessageAnotation(localMessageType=EnumLocalMessageType.MESSAGE_PRIVATE,localSubMessageType=EnumLocalMessageType.SHARE,netMessageType=EnumMessageType.SEND_PRIVATE_SHARE)
public class PrivateShareMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {

    /**
     * Preview is a fixed bracketed prefix plus the share title; a null title prints as null.
     * getNewestContend gives the same text from a stored entity.
     */
    @Override
    public String getContend(SuperMessage message) {
        return String.format("[分享] %s",((SharePrivateMessage)message).getTitle());
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        return String.format("[分享] %s",((PrivateChatShare)chatEntity).getTitle());
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return PrivateChatShare.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return SharePrivateMessage.class;
    }

    /**
     * The entity must be a PrivateChatShare, or the cast throws. On success, null is still
     * returned, so callers never get a cancel handle.
     */
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        PrivateChatShare privateChatShare = (PrivateChatShare)chatEntity;
        SharePrivateMessage privateMessage = createNetMessage(privateChatShare);
        // A null result means building the message failed. Nothing is sent and the callback is
        // told of the failure.
        if(privateMessage==null){
            if(progressCallbackAdapter!=null){
                progressCallbackAdapter.onError(new IllegalStateException("share message could not be built"), false);
            }
            return null;
        }
        // Reached only with a built message. Success is reported once sendClient returns, without
        // waiting for any reply.
        Call call = new Call( MyApplication.CLIENT_TYPE,"sharePrivateMessageAction", "inMessage",
                new Class[]{SuperMessage.class}, new Object[]{privateMessage}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
        if(progressCallbackAdapter!=null){
            progressCallbackAdapter.onSuccess("success");
        }
        return null;
    }

    /**
     * Entities whose message cannot be built are dropped instead of aborting the batch. For
     * example, three entities where one holds an unknown share type send a list of two. If every
     * build fails, a call with an empty list is still sent.
     */
    @Override
    protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
        List<SuperMessage> chatMessages = new ArrayList<>();
        for(ChatEntity chatEntity : chatEntitys){
            PrivateChatShare chatShare = (PrivateChatShare)chatEntity;
            SharePrivateMessage message = createNetMessage(chatShare);
            if(message!=null) chatMessages.add(message);
        }
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,"sharePrivateMessageAction",
                "inMessage", new Class[]{List.class}, new Object[]{chatMessages}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
        return null;
    }

    @Override
    protected PrivateChatShare createLocalHistoryEntity(SuperPrivateMessage superMessage) {
        SharePrivateMessage sharePrivateMessage = (SharePrivateMessage)superMessage;
        PrivateChatShare privateChatShare = new PrivateChatShare();
        super.loadLocalHistoryEntity(privateChatShare,sharePrivateMessage);
        // The share type is stored by its enum name, which is the form createNetMessage parses
        // back with EnumShareType.valueOf. A null share type on the incoming message throws
        // NullPointerException here.
        privateChatShare.setSharetype(sharePrivateMessage.getSharetype().name());
        privateChatShare.setTitle(sharePrivateMessage.getTitle());
        privateChatShare.setText(sharePrivateMessage.getText());
        privateChatShare.setImageurl(sharePrivateMessage.getImageurl());
        privateChatShare.setTitleurl(sharePrivateMessage.getTitleurl());
        privateChatShare.setUrl(sharePrivateMessage.getUrl());
        return privateChatShare;
    }

    /**
     * Any exception, such as valueOf rejecting a null name or one matching no EnumShareType
     * constant, is printed and becomes a null return. Callers must check for that.
     */
    private SharePrivateMessage createNetMessage(PrivateChatShare chatEntity){
        try{
            SharePrivateMessage message = new SharePrivateMessage();
            super.loadNetMessage(message,chatEntity);
            message.setSharetype(EnumShareType.valueOf(chatEntity.getSharetype()));
            message.setTitle(chatEntity.getTitle());
            message.setText(chatEntity.getText());
            message.setImageurl(chatEntity.getImageurl());
            message.setTitleurl(chatEntity.getTitleurl());
            message.setUrl(chatEntity.getUrl());
            return (SharePrivateMessage)super.parentCutAttr(message);
        }catch (Exception e){e.printStackTrace();}
        return null;
    }

    @Override
    protected void returnMessageRecevie(SuperMessage message) {
        Call call = new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE, "sharePrivateMessageAction",
                "feedBackRecevierMessage", new Class[]{String.class,Boolean.class}, new Object[]{message.getUuid(),ifActivityShow(message)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }

    /**
     * Only the text is copied. Title, URLs and share type stay as they are on the target, and both
     * arguments must be SharePrivateMessage or the casts throw.
     */
    @Override
    public void loadMessageContent(SuperMessage sourceMessage, SuperMessage targetMessage) {
        SharePrivateMessage sourceChatMessage = (SharePrivateMessage)sourceMessage;
        SharePrivateMessage targetChatMessage = (SharePrivateMessage)targetMessage;
        targetChatMessage.setText(sourceChatMessage.getText());
    }
}
