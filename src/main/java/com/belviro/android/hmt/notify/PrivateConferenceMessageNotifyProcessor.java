/*
 * Converts conference private messages between ConferencePrivateMessage from the network and the
 * stored PrivateMeetingVo, and sends them to conferencePrivateMessageAction. The annotation links
 * local type MESSAGE_PRIVATE with sub type METTING to net type SEND_PRIVATE_CONFERENCE. Incoming
 * messages get the base fields plus conference title, model title, id, type, begin time and
 * organizer, and the head picture when present. Outgoing ones carry the same conference fields but
 * no head picture. Sends go through CallUtils.sendClient and return no Cancelable, and receipts
 * are acknowledged through feedBackRecevierMessage.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateMeetingVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.ConferencePrivateMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * reservation 会议消息
 * 
 *
 */
@MessageAnotation(
		localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE, 
		localSubMessageType = EnumLocalMessageType.METTING, 
		netMessageType = EnumMessageType.SEND_PRIVATE_CONFERENCE)
public class PrivateConferenceMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {
	
	/**
	 * Bracketed label shared by both preview texts.
	 */
	private final static String TITLE_NAME = "会议";

	@Override
	public String getContend(SuperMessage message) {
		ConferencePrivateMessage px = (ConferencePrivateMessage) message;
		// Example: a message from user name bob gives "[会议] bob".
		return String.format("[%s] %s", TITLE_NAME, px.getUsername());
	}


	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		PrivateMeetingVo calllVo = (PrivateMeetingVo) chatEntity;
		// Reads the name through getUserName on the stored entity, producing the same text as
		// getContend.
		return String.format("[%s] %s", TITLE_NAME, calllVo.getUserName());
	}


	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return PrivateMeetingVo.class;
	}


	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return ConferencePrivateMessage.class;
	}


	@Override
	protected void returnMessageRecevie(SuperMessage message) {
		// Acknowledges receipt with the message uuid and the ifActivityShow result, typed String
		// and Boolean.
		Call call = new Call(
				MyApplication.APP_TYPE,
				MyApplication.CLIENT_TYPE, 
				"conferencePrivateMessageAction", 
				"feedBackRecevierMessage",
				new Class[] { String.class, Boolean.class },
				new Object[] { message.getUuid(),ifActivityShow(message)},
				NewApplication.instance.getTicketKey()
		);
		CallUtils.sendClient(call, false);
	}


	@Override
	protected PrivateMeetingVo createLocalHistoryEntity(SuperPrivateMessage superMessage) {
		ConferencePrivateMessage conferencePrivateMessage =(ConferencePrivateMessage)superMessage;
		PrivateMeetingVo privateMessageVo = new PrivateMeetingVo();
		super.loadLocalHistoryEntity(privateMessageVo, conferencePrivateMessage);
		privateMessageVo.setConferenceModelTitle(conferencePrivateMessage.getConferenceModelTitle());
		privateMessageVo.setConferenceTitle(conferencePrivateMessage.getConferenceTitle());
		// The head picture is copied only when non-empty, so an empty value leaves whatever
		// loadLocalHistoryEntity put there.
		if (StringUtils.isNotEmpty(conferencePrivateMessage.getHeadPic())) {
			privateMessageVo.setHead_pic(conferencePrivateMessage.getHeadPic());
		}
		privateMessageVo.setConferenceId(conferencePrivateMessage.getConferenceId());
		privateMessageVo.setConferenceType(conferencePrivateMessage.getConferenceType());
		privateMessageVo.setConferenceBeginTime(conferencePrivateMessage.getConferenceBeginTime());
		privateMessageVo.setConferenceOrganizer(conferencePrivateMessage.getConferenceOrganizer());
		// The sub type is set explicitly to METTING on every stored conference entity.
		privateMessageVo.setSubType(EnumLocalMessageType.METTING.name());
		return privateMessageVo;
	}
	

	private ConferencePrivateMessage createNetMessage(PrivateMeetingVo chatEntity) {
		ConferencePrivateMessage conferencePrivateMessage =new ConferencePrivateMessage();
		super.loadNetMessage(conferencePrivateMessage, chatEntity);
		conferencePrivateMessage.setConferenceTitle(chatEntity.getConferenceTitle());
		conferencePrivateMessage.setConferenceModelTitle(chatEntity.getConferenceModelTitle());
		conferencePrivateMessage.setConferenceId(chatEntity.getConferenceId());
		conferencePrivateMessage.setConferenceType(chatEntity.getConferenceType());
		conferencePrivateMessage.setConferenceBeginTime(chatEntity.getConferenceBeginTime());
		conferencePrivateMessage.setConferenceOrganizer(chatEntity.getConferenceOrganizer());
		// The value returned by parentCutAttr is what gets sent, cast back to
		// ConferencePrivateMessage.
		return (ConferencePrivateMessage) super.parentCutAttr(conferencePrivateMessage);
	}


	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		ConferencePrivateMessage conferencePrivateMessage = createNetMessage((PrivateMeetingVo) chatEntity);
		// Built without MyApplication.APP_TYPE, unlike the batch call below.
		CallUtils.sendClient(new Call(
				MyApplication.CLIENT_TYPE,
				"conferencePrivateMessageAction", 
				"inMessage", 
				new Class[]{SuperMessage.class}, 
				new Object[]{conferencePrivateMessage}, 
				NewApplication.instance.getTicketKey()
		), false);
		// Success is reported right after the hand-off, before any server reply. A null adapter is
		// skipped.
		if(progressCallbackAdapter!=null){
			progressCallbackAdapter.onSuccess("success");
		}
		return null;
	}


	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys,
			ProgressCallbackAdapter progressCallbackAdapter) {
		// Converts every entity and sends them together as one List argument. The progress adapter
		// is never called, and an empty input still sends an empty list.
		List<SuperPrivateMessage> list = new ArrayList<>();
		for (ChatEntity chatEntity : chatEntitys) {
			list.add(createNetMessage((PrivateMeetingVo) chatEntity));
		}
		CallUtils.sendClient(new Call(
				MyApplication.APP_TYPE,
				MyApplication.CLIENT_TYPE, 
				"conferencePrivateMessageAction", 
				"inMessage",
				new Class[] { List.class },
				new Object[] { list },
				NewApplication.instance.getTicketKey()), false);
		return null;
	}
}
