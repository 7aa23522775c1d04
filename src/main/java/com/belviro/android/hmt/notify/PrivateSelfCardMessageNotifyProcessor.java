/*
 * Handles private messages that carry a personal card, converting between the network form
 * SelfCardPrivateMessage and the stored form PrivateChatSelfCard. The overrides plug into
 * AbstractPrivateMessageNotifyProcessor. The two class getters name this pair of types, and the
 * casts throughout the class assume them. createLocalHistoryEntity turns an incoming message into
 * a history entity. doSendMessage and doSendMessages turn stored entities back into network
 * messages and hand a Call to CallUtils.sendClient. Every call built here, receipts included,
 * targets the selfCardPrivateMessageAction handler and carries the application's ticket key.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatSelfCard;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SelfCardPrivateMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Pairs this processor with the private local message type, the SELF_CARD sub-type and the
 * SEND_PRIVATE_SELF_CARD network type.
 */
@MessageAnotation(localMessageType=EnumLocalMessageType.MESSAGE_PRIVATE,localSubMessageType=EnumLocalMessageType.SELF_CARD,netMessageType=EnumMessageType.SEND_PRIVATE_SELF_CARD)
public class PrivateSelfCardMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {



    /**
     * Preview text from a received message is a fixed bracketed prefix followed by the card's real
     * name. String.format prints a null name as the word null.
     */
    @Override
    public String getContend(SuperMessage message) {
        return String.format("[名片] %s",((SelfCardPrivateMessage)message).getRealName());
    }

    /**
     * Uses the same format as getContend, but reads the stored entity, so both sources give
     * identical text for the same name.
     */
    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        return String.format("[名片] %s",((PrivateChatSelfCard)chatEntity).getRealName());
    }

    /**
     * Entity type paired with SelfCardPrivateMessage below. Every cast to PrivateChatSelfCard in
     * this class relies on it.
     */
    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return PrivateChatSelfCard.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return SelfCardPrivateMessage.class;
    }

    /**
     * Acknowledges an incoming card by its uuid together with the Boolean from ifActivityShow.
     * Nothing is returned or awaited here.
     */
    @Override
    protected void returnMessageRecevie(SuperMessage message) {
        Call call = new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE, "selfCardPrivateMessageAction",
                "feedBackRecevierMessage", new Class[]{String.class,Boolean.class}, new Object[]{message.getUuid(),ifActivityShow(message)}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
    }

    /**
     * Base fields are copied first by loadLocalHistoryEntity, then each card field is copied one
     * to one. keyWords is stored as received, null included.
     */
    @Override
    protected PrivateChatSelfCard createLocalHistoryEntity(SuperPrivateMessage superMessage) {
        SelfCardPrivateMessage selfCardPrivateMessage = (SelfCardPrivateMessage)superMessage;
        PrivateChatSelfCard privateChatSelfCard = new PrivateChatSelfCard();
        super.loadLocalHistoryEntity(privateChatSelfCard,selfCardPrivateMessage);
        privateChatSelfCard.setRealName(selfCardPrivateMessage.getRealName());
        privateChatSelfCard.setCardId(selfCardPrivateMessage.getCardId());
        privateChatSelfCard.setCardPicUrl(selfCardPrivateMessage.getCardPicUrl());
        privateChatSelfCard.setCardUsername(selfCardPrivateMessage.getCardUsername());
        privateChatSelfCard.setCardMobilePhone(selfCardPrivateMessage.getCardMobilePhone());
        privateChatSelfCard.setCardAddress(selfCardPrivateMessage.getCardAddress());
        privateChatSelfCard.setCompany(selfCardPrivateMessage.getCompany());
        privateChatSelfCard.setCompanyPosition(selfCardPrivateMessage.getCompanyPosition());
        privateChatSelfCard.setHeadStyleUrl(selfCardPrivateMessage.getHeadStyleUrl());
        privateChatSelfCard.setHeadStyleColorType(selfCardPrivateMessage.getHeadStyleColorType());
        privateChatSelfCard.setFrontCoverType(selfCardPrivateMessage.getFrontCoverType());
        privateChatSelfCard.setHidePhoneNumber(selfCardPrivateMessage.getHidePhoneNumber());
        privateChatSelfCard.setIfAICorner(selfCardPrivateMessage.getIfAICorner());
        privateChatSelfCard.setKeyWords(selfCardPrivateMessage.getKeyWords());
        return privateChatSelfCard;
    }

    /**
     * Reverse of createLocalHistoryEntity. It loads the base fields with loadNetMessage, then
     * copies every card field from the entity.
     */
    private SelfCardPrivateMessage createNetMessage(PrivateChatSelfCard chatEntity){
        SelfCardPrivateMessage message = new SelfCardPrivateMessage();
        super.loadNetMessage(message,chatEntity);
        message.setRealName(chatEntity.getRealName());
        message.setCardId(chatEntity.getCardId());
        message.setCardPicUrl(chatEntity.getCardPicUrl());
        message.setCardUsername(chatEntity.getCardUsername());
        message.setCardMobilePhone(chatEntity.getCardMobilePhone());
        message.setCardAddress(chatEntity.getCardAddress());
        message.setCompany(chatEntity.getCompany());
        message.setCompanyPosition(chatEntity.getCompanyPosition());
        message.setHeadStyleColorType(chatEntity.getHeadStyleColorType());
        message.setHeadStyleUrl(chatEntity.getHeadStyleUrl());
        message.setHidePhoneNumber(chatEntity.getHidePhoneNumber());
        message.setFrontCoverType(chatEntity.getFrontCoverType());
        message.setIfAICorner(chatEntity.getIfAICorner());
        // A null keyword value becomes an empty string here, while the history mapping above keeps
        // null. For example, an entity with no keywords is sent with an empty string.
        message.setKeyWords(chatEntity.getKeyWords() ==null? "":chatEntity.getKeyWords());
        // The message that is sent is whatever parentCutAttr returns. That result must still be a
        // SelfCardPrivateMessage, or this cast throws ClassCastException.
        return (SelfCardPrivateMessage)super.parentCutAttr(message);
    }

    /**
     * The entity must be a PrivateChatSelfCard, or the cast throws. Null is returned in place of a
     * cancel handle.
     */
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
        PrivateChatSelfCard privateChatSelfCard = (PrivateChatSelfCard)chatEntity;
        SelfCardPrivateMessage privateMessage = createNetMessage(privateChatSelfCard);
        Call call = new Call(MyApplication.CLIENT_TYPE, "selfCardPrivateMessageAction", "inMessage",
                new Class[]{SuperMessage.class}, new Object[]{privateMessage}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
        // The adapter is optional. When present, it is told of success as soon as sendClient
        // returns, and this method checks no reply.
        if(progressCallbackAdapter!=null){
            progressCallbackAdapter.onSuccess("成功");
        }
        return null;
    }

    /**
     * Converts each entity and sends the whole list as one List argument. An empty input still
     * produces a call with an empty list.
     */
    @Override
    protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
        List<SuperMessage> superMessages = new ArrayList<>();
        for(ChatEntity chatEntity : chatEntitys){
            PrivateChatSelfCard chatShare = (PrivateChatSelfCard)chatEntity;
            SelfCardPrivateMessage message = createNetMessage(chatShare);
            superMessages.add(message);
        }
        Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,"selfCardPrivateMessageAction",
                "inMessage", new Class[]{List.class}, new Object[]{superMessages}, NewApplication.instance.getTicketKey());
        CallUtils.sendClient(call, false);
        return null;

    }

}
