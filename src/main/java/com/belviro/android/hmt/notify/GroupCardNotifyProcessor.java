/*
 * Handles friend-card messages in both area and custom groups, mapping between GroupChatFriendCard
 * entities and CardGroupMessage network messages. Each card carries a user name, a nick name and a
 * picture URL, copied field by field in both directions by createNetMessage and
 * createLocalHistoryEntity. Outgoing cards go through CallUtils.sendClient to
 * cardGroupMessageAction.inMessage, singly or as a list. Receipt is acknowledged through
 * cardGroupMessageAction.feedBackRecevierMessage.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFriendCard;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.CardGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * One processor covers two local group types and two network card types, with FRIEND_CARD as the
 * shared local sub type.
 */
@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP,EnumLocalMessageType.MESSAGE_CUSTOM_GROUP}, localSubMessageType = EnumLocalMessageType.FRIEND_CARD, netMessageType = {EnumMessageType.SEND_AREA_GROUP_CARD,EnumMessageType.SEND_CUSTOM_GROUP_CARD})
public class GroupCardNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

    @Override
    public String getContend(SuperMessage superMessage) {
        CardGroupMessage groupMessage = (CardGroupMessage) superMessage;
        if (ifSelfSend(superMessage)) {
            // The card's user name goes first and its nick name follows in full-width parentheses,
            // e.g. "[好友推荐] u1（Nick）".
            return String.format("[好友推荐] %s（%s）", groupMessage.getCardUserName(),groupMessage.getCardNickName());
        } else {
            // For others' messages the mark name and a colon come first, e.g. "mark:[好友推荐]
            // u1（Nick）"; a null mark name becomes the text "null" through string concatenation.
            return groupMessage.getMarkName() + ":" + String.format("[好友推荐] %s（%s）", groupMessage.getCardUserName(),groupMessage.getCardNickName());
        }
    }

    @Override
    protected String getNewestContend(ChatEntity chatEntity) {
        // Same format as getContend but read from the stored entity, so history previews match
        // live ones.
        GroupChatFriendCard friendCard = (GroupChatFriendCard) chatEntity;
        if (ifSelfSend(chatEntity)) {
            return String.format("[好友推荐] %s（%s）", friendCard.getCardUserName(), friendCard.getCardNickName());
        } else {
            return friendCard.getMarkName() + ":" + String.format("[好友推荐] %s（%s）", friendCard.getCardUserName(), friendCard.getCardNickName());
        }
    }

    @Override
    protected void returnMessageRecevie(SuperMessage message) {
        // The acknowledgement carries the message uuid and the ifActivityShow result for that
        // message.
        CallUtils.sendClient(new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE,
                "cardGroupMessageAction","feedBackRecevierMessage",new Class[]{String.class,Boolean.class},new Object[]{message.getUuid(),
                        ifActivityShow(message)}, NewApplication.instance.getTicketKey()),false);
    }
    
    @Override
    protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter callbackAdapter) {
        CardGroupMessage netMessage = createNetMessage((GroupChatFriendCard) chatEntity);
        // The callback is told of success as soon as sendClient returns; no result is checked.
        CallUtils.sendClient(new Call(MyApplication.CLIENT_TYPE,"cardGroupMessageAction","inMessage",new Class[]{SuperMessage.class},new Object[]{netMessage}, NewApplication.instance.getTicketKey()),false);
        if(callbackAdapter!=null){
            //UI 显示成功即可
            callbackAdapter.onSuccess("成功");
        }
        return null;
    }

    @Override
    protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter callbackAdapter) {
        // All cards are converted first and then sent in one Call carrying the whole list.
        List<SuperMessage> netMessages = new ArrayList<>();
        for (ChatEntity chatEntity : chatEntitys) {
            netMessages.add(createNetMessage((GroupChatFriendCard) chatEntity));
        }
        CallUtils.sendClient(new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE,
                "cardGroupMessageAction","inMessage",new Class[]{List.class},new Object[]{netMessages}, NewApplication.instance.getTicketKey()),false);
        return null;
    }

    private CardGroupMessage createNetMessage(GroupChatFriendCard chatEntity) {
        CardGroupMessage groupMessage = new CardGroupMessage();
        super.loadNetMessage(groupMessage, chatEntity);
        groupMessage.setCardNickName(chatEntity.getCardNickName());
        groupMessage.setCardPicUrl(chatEntity.getCardPicUrl());
        groupMessage.setCardUserName(chatEntity.getCardUserName());
        // parentCutAttr runs after the card fields are set, and its result is cast back, so it
        // must return a CardGroupMessage.
        return (CardGroupMessage) super.parentCutAttr(groupMessage);
    }

    @Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
        CardGroupMessage cardMessage = (CardGroupMessage) superMessage;
        GroupChatFriendCard friendcard = new GroupChatFriendCard();
        super.loadLocalHistoryEntity(friendcard, cardMessage);
        // The three card fields mirror createNetMessage, so a card keeps the same values through
        // sending and history.
        friendcard.setCardNickName(cardMessage.getCardNickName());
        friendcard.setCardPicUrl(cardMessage.getCardPicUrl());
        friendcard.setCardUserName(cardMessage.getCardUserName());
        return friendcard;
    }

    @Override
    protected Class<? extends ChatEntity> getSongEntityClass() {
        return GroupChatFriendCard.class;
    }

    @Override
    protected Class<? extends SuperMessage> getSongNetMessageClass() {
        return CardGroupMessage.class;
    }
}
