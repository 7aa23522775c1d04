/*
 * Handles business-card messages in area and custom groups. Sending copies each card field from a
 * GroupChatSelfCard into a SelfCardGroupMessage and passes it through the base parentCutAttr. The
 * result is posted to the inMessage action of selfCardGroupMessageAction, either one at a time or
 * as a single list. Incoming messages are mapped back field by field into GroupChatSelfCard
 * history rows, and receipt is acknowledged with the UUID and the activity-visible flag. Both
 * directions replace a null keyword string with an empty one.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatSelfCard;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SelfCardGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP, EnumLocalMessageType.MESSAGE_CUSTOM_GROUP}, 
						localSubMessageType = EnumLocalMessageType.SELF_CARD, netMessageType={EnumMessageType.SEND_AREA_GROUP_SELF_CARD, EnumMessageType.SEND_CUSTOM_GROUP_SELF_CARD})
public class GroupSelfCardNotifyProcessor extends AbstractGroupMessageNotifyProcessor{
	
	@Override
	public String getContend(SuperMessage superMessage) {
		SelfCardGroupMessage selfCardGroupMessage = (SelfCardGroupMessage) superMessage;
		// Both branches use the "[名片] %s" format with the real name. Other senders' cards are
		// prefixed with their mark name, so sender abc sharing card xyz gives abc:[名片] xyz.
		return ifSelfSend(superMessage) ? String.format("[名片] %s", selfCardGroupMessage.getRealName()) : 
											selfCardGroupMessage.getMarkName() + ":" + String.format("[名片] %s", selfCardGroupMessage.getRealName());
	}
	
	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		GroupChatSelfCard chatSelfCard = (GroupChatSelfCard) chatEntity;
		// Builds the same text as getContend, read from the local entity instead of the network
		// message.
		return ifSelfSend(chatEntity) ? String.format("[名片] %s", chatSelfCard.getRealName()) : 
			chatEntity.getMarkName() + ":" + String.format("[名片] %s", chatSelfCard.getRealName());
	}
	
	@Override
	protected void returnMessageRecevie(SuperMessage superMessage) {
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "selfCardGroupMessageAction", 
				"feedBackRecevierMessage", new Class[]{String.class, Boolean.class}, 
										new  Object[]{superMessage.getUuid(), ifActivityShow(superMessage)}, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		SelfCardGroupMessage netMessage = createNetMessage((GroupChatSelfCard)chatEntity);
		// The single send passes one SuperMessage argument to inMessage, using the Call
		// constructor that takes no APP_TYPE.
		Call call = new Call(MyApplication.CLIENT_TYPE, "selfCardGroupMessageAction", "inMessage", new Class[]{SuperMessage.class}, new Object[]{netMessage}, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
		// Success is reported as soon as sendClient returns, without waiting for any server reply;
		// a null adapter is allowed.
		if(progressCallbackAdapter != null){
			progressCallbackAdapter.onSuccess("成功");
		}
		return null;
	}
	
	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys,
			ProgressCallbackAdapter progressCallbackAdapter) {
		// All cards are converted first and then sent in one Call whose single argument is the
		// whole List. An empty input therefore still issues a call, with an empty list.
		List<SelfCardGroupMessage> netMessages = new ArrayList<SelfCardGroupMessage>();
		for (ChatEntity chatEntity : chatEntitys) {
			SelfCardGroupMessage netMessage = createNetMessage((GroupChatSelfCard)chatEntity);
			netMessages.add(netMessage);
		}
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "selfCardGroupMessageAction", 
				"inMessage", new Class[]{List.class}, new  Object[]{netMessages}, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
		return null;
	}
	
	private SelfCardGroupMessage createNetMessage(GroupChatSelfCard chatEntity){
		SelfCardGroupMessage packet = new SelfCardGroupMessage();
		super.loadNetMessage(packet, chatEntity);
		packet.setRealName(chatEntity.getRealName());
		packet.setCardId(chatEntity.getCardId());
		packet.setCardPicUrl(chatEntity.getCardPicUrl());
		packet.setCardUsername(chatEntity.getCardUsername());
		packet.setCardMobilePhone(chatEntity.getCardMobilePhone());
		packet.setCardAddress(chatEntity.getCardAddress());
		packet.setCompany(chatEntity.getCompany());
		packet.setCompanyPosition(chatEntity.getCompanyPosition());
		packet.setHeadStyleColorType(chatEntity.getHeadStyleColorType());
		packet.setHeadStyleUrl(chatEntity.getHeadStyleUrl());
		packet.setHidePhoneNumber(chatEntity.getHidePhoneNumber());
		packet.setFrontCoverType(chatEntity.getFrontCoverType());
		packet.setIfAICorner(chatEntity.getIfAICorner());
		// A null keyword string becomes "", so the packet is built with no null keywords.
		packet.setKeyWords(chatEntity.getKeyWords() == null ? "" : chatEntity.getKeyWords());
		// The result of parentCutAttr is what gets sent, cast back to SelfCardGroupMessage. The
		// cast throws ClassCastException if the base returns another type.
		SelfCardGroupMessage parentCutAttr = (SelfCardGroupMessage) super.parentCutAttr(packet);
		return parentCutAttr;
	}
	
	@Override
	protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
		SelfCardGroupMessage selfCardGroupMessage = (SelfCardGroupMessage) superMessage;
		GroupChatSelfCard chatSelfCard = new GroupChatSelfCard();
		super.loadLocalHistoryEntity(chatSelfCard, selfCardGroupMessage);
		// Card fields are copied one by one. A field added to SelfCardGroupMessage must also be
		// added here and in createNetMessage to survive the round trip.
		chatSelfCard.setRealName(selfCardGroupMessage.getRealName());
		chatSelfCard.setCardPicUrl(selfCardGroupMessage.getCardPicUrl());
		chatSelfCard.setCardUsername(selfCardGroupMessage.getCardUsername());
		chatSelfCard.setCardMobilePhone(selfCardGroupMessage.getCardMobilePhone());
		chatSelfCard.setCardAddress(selfCardGroupMessage.getCardAddress());
		chatSelfCard.setCompany(selfCardGroupMessage.getCompany());
		chatSelfCard.setCompanyPosition(selfCardGroupMessage.getCompanyPosition());
		chatSelfCard.setCardId(selfCardGroupMessage.getCardId());
		chatSelfCard.setHeadStyleUrl(selfCardGroupMessage.getHeadStyleUrl());
		chatSelfCard.setHeadStyleColorType(selfCardGroupMessage.getHeadStyleColorType());
		chatSelfCard.setFrontCoverType(selfCardGroupMessage.getFrontCoverType());
		chatSelfCard.setHidePhoneNumber(selfCardGroupMessage.getHidePhoneNumber());
		chatSelfCard.setIfAICorner(selfCardGroupMessage.getIfAICorner());
		// Applies the same null-to-empty rule as createNetMessage, so the returned entity holds no
		// null keywords.
		chatSelfCard.setKeyWords(selfCardGroupMessage.getKeyWords() == null ? "" : selfCardGroupMessage.getKeyWords());

		return chatSelfCard;
	}

	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return GroupChatSelfCard.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return SelfCardGroupMessage.class;
	}
}
