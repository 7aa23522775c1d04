/*
 * Converts friend-card private messages between the network form CardPrivateMessage and the stored
 * form PrivateChatFriendCard, and sends them to the server action cardPrivateMessageAction. The
 * annotation links local type MESSAGE_PRIVATE with sub type FRIEND_CARD to net type
 * SEND_PRIVATE_CARD. In each direction the base class copies the common fields first, and this
 * class then adds the three card fields: nick name, picture URL and user name. Single and batch
 * sends both go through CallUtils.sendClient and return no Cancelable, and received messages are
 * acknowledged through feedBackRecevierMessage.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatFriendCard;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.CardPrivateMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 自定义卡片消息
 * 
 *
 */
@MessageAnotation(
		localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE, 
		localSubMessageType = EnumLocalMessageType.FRIEND_CARD, 
		netMessageType = EnumMessageType.SEND_PRIVATE_CARD)
public class PrivateCardMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {

	@Override
	public String getContend(SuperMessage message) {
		CardPrivateMessage px = (CardPrivateMessage) message;
		// Example: user name u1 and nick name Ann give "[好友推荐] u1（Ann）", with full-width
		// parentheses.
		return String.format("[好友推荐] %s（%s）", px.getCardUserName(), px.getCardNickName());
	}

	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		PrivateChatFriendCard card = (PrivateChatFriendCard) chatEntity;
		// Uses the same pattern as getContend, so the newest-message preview matches the
		// notification text.
		return String.format("[好友推荐] %s（%s）", card.getCardUserName(), card.getCardNickName());
	}

	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return PrivateChatFriendCard.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return CardPrivateMessage.class;
	}

	@Override
	protected void returnMessageRecevie(SuperMessage message) {
		// Acknowledges receipt by sending the message uuid and the ifActivityShow result, typed
		// String and Boolean, to cardPrivateMessageAction.feedBackRecevierMessage.
		Call call = new Call(
				MyApplication.APP_TYPE,
				MyApplication.CLIENT_TYPE, 
				"cardPrivateMessageAction", 
				"feedBackRecevierMessage",
				new Class[] { String.class, Boolean.class },
				new Object[] { message.getUuid(), ifActivityShow(message)},
				NewApplication.instance.getTicketKey()
		);
		CallUtils.sendClient(call, false);
	}

	@Override
	protected PrivateChatFriendCard createLocalHistoryEntity(SuperPrivateMessage superMessage) {
		CardPrivateMessage message = (CardPrivateMessage)superMessage;
		PrivateChatFriendCard card = new PrivateChatFriendCard();
		super.loadLocalHistoryEntity(card, message);
		card.setCardNickName(message.getCardNickName());
		card.setCardPicUrl(message.getCardPicUrl());
		card.setCardUserName(message.getCardUserName());
		return card;
	}

	private CardPrivateMessage createNetMessage(PrivateChatFriendCard chatEntity) {
		CardPrivateMessage cardPrivateMessage = new CardPrivateMessage();
		super.loadNetMessage(cardPrivateMessage, chatEntity);
		cardPrivateMessage.setCardNickName(chatEntity.getCardNickName());
		cardPrivateMessage.setCardPicUrl(chatEntity.getCardPicUrl());
		cardPrivateMessage.setCardUserName(chatEntity.getCardUserName());
		// What gets sent is the value returned by parentCutAttr, cast back to CardPrivateMessage.
		return (CardPrivateMessage) super.parentCutAttr(cardPrivateMessage);
	}

	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		CardPrivateMessage cardPrivateMessage = createNetMessage((PrivateChatFriendCard) chatEntity);
		// Unlike the batch send, this Call is built without MyApplication.APP_TYPE.
		CallUtils.sendClient(new Call(MyApplication.CLIENT_TYPE, "cardPrivateMessageAction", "inMessage", new Class[]{SuperMessage.class}, 
				new Object[]{cardPrivateMessage}, NewApplication.instance.getTicketKey()), false);
		// Success is reported as soon as the call is handed to sendClient, not on a server reply.
		// A null adapter is allowed.
		if(progressCallbackAdapter != null) {
			progressCallbackAdapter.onSuccess("成功");
		}
		return null;
	}

	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys,
			ProgressCallbackAdapter progressCallbackAdapter) {
		// All entities go in one call with a List parameter. No progress callback is invoked, and
		// an empty input still sends an empty list.
		List<SuperPrivateMessage> list = new ArrayList<>();
		for (ChatEntity chatEntity : chatEntitys) {
			list.add(createNetMessage((PrivateChatFriendCard) chatEntity));
		}
		CallUtils.sendClient(new Call(
				MyApplication.APP_TYPE,
				MyApplication.CLIENT_TYPE, 
				"cardPrivateMessageAction", 
				"inMessage",
				new Class[] { List.class },
				new Object[] { list },
				NewApplication.instance.getTicketKey()), false);
		return null;
	}
	
}
