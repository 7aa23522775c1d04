/*
 * Handles private red-packet messages. doSendMessage does not send the chat message itself. It
 * builds a RedPacketsPrivateMessage only to get its uuid, stamps that uuid on the entity's
 * RedPackets, and calls redPacketsAction.sendPackets with the packet and the pay password. On
 * receipt, the packet id, packet type and mark are mapped into a PrivateChatRedPackets, both in
 * createLocalHistoryEntity and in the loadChatEntity override. Receipts are acknowledged to
 * redPacketsPrivateMessageAction.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatRedPackets;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumPacketsType;
import com.belviro.hmt.domain.RedPackets;
import com.belviro.hmt.domain.RedPacketsPrivateMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.text.ParseException;

import org.xutils.common.Callback;

@MessageAnotation(
		localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE,
		localSubMessageType = EnumLocalMessageType.REDPACKETS,
		netMessageType = EnumMessageType.RED_PACEKTS)
public class PrivateRedPacketsMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor  {
	
	/**
	 * The preview is the fixed tag followed directly by the mark, with no space: a mark of hello
	 * gives "[tag]hello", and a null mark appends the text null.
	 */
	@Override
	public String getContend(SuperMessage message) {
		return "[红包]" + ((RedPacketsPrivateMessage)message).getMark();
	}

	/**
	 * Stored entities keep the mark in content, so reading content gives the same text as
	 * getContend.
	 */
	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		return "[红包]" + ((PrivateChatRedPackets)chatEntity).getContent();
	}
	
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return PrivateChatRedPackets.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return RedPacketsPrivateMessage.class;
	}
	
	@Override
	protected void returnMessageRecevie(SuperMessage message) {
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "redPacketsPrivateMessageAction", 
				"feedBackRecevierMessage", new Class [] {String.class, Boolean.class},
				new Object[]{message.getUuid(), ifActivityShow(message)}, 
				NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}
	
	@Override
	protected PrivateChatRedPackets createLocalHistoryEntity(SuperPrivateMessage superMessage) {
		RedPacketsPrivateMessage message = (RedPacketsPrivateMessage)superMessage;
		PrivateChatRedPackets redPackets = new PrivateChatRedPackets();
		super.loadLocalHistoryEntity(redPackets, message);
		redPackets.setRED_PAPPER_ID(message.getPacektid());
		// A missing packet type is stored as RED_PACKETS_NORMAL, so this method always writes an
		// enum name into the type field.
		if(message.getPackettype() == null) {
			redPackets.setRED_PAPPER_TYPE(EnumPacketsType.RED_PACKETS_NORMAL.name());
		}else {
			redPackets.setRED_PAPPER_TYPE(message.getPackettype().name());
		}
		// The mark is kept as the entity's content, which getNewestContend and createNetMessage
		// read back.
		redPackets.setContent(message.getMark());
		return redPackets;
	}
	
	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		PrivateChatRedPackets chatEntityX = ((PrivateChatRedPackets)chatEntity);
		// The message itself is never passed to sendClient; only its uuid is copied onto the
		// packet.
		RedPacketsPrivateMessage message = createNetMessage(chatEntityX);
		// getRedPackets must return a non-null packet, or this line throws NullPointerException.
		chatEntityX.getRedPackets().setUuid(message.getUuid());
		CallUtils.sendClient("redPacketsAction", "sendPackets", 
				new Class[] { RedPackets.class, String.class}, 
				new Object[]{chatEntityX.getRedPackets(), chatEntityX.getPayPassword()});
		// Returns null, so there is nothing to cancel, and the progress adapter is never called.
		return null;
	}
	
	private RedPacketsPrivateMessage createNetMessage(PrivateChatRedPackets chatEntity) {
		RedPacketsPrivateMessage message = new RedPacketsPrivateMessage(); 
		super.loadNetMessage(message, chatEntity);
		message.setMark(chatEntity.getContent());
		return message;
	}
	
	@Override
	protected void loadChatEntity(ChatEntity sonChatEntity, SuperMessage superMessage) throws ParseException {
		// The parent fills the common fields first. The packet type and id are then set the same
		// way as in createLocalHistoryEntity, including the RED_PACKETS_NORMAL default for a null
		// type.
		super.loadChatEntity(sonChatEntity, superMessage);
		RedPacketsPrivateMessage message = (RedPacketsPrivateMessage)superMessage;
		PrivateChatRedPackets priRedPackets = (PrivateChatRedPackets)sonChatEntity;
		if(message.getPackettype() == null) {
			priRedPackets.setRED_PAPPER_TYPE(EnumPacketsType.RED_PACKETS_NORMAL.name());
		}else {
			priRedPackets.setRED_PAPPER_TYPE(message.getPackettype().name());
		}
		priRedPackets.setRED_PAPPER_ID(message.getPacektid());
	}
	
}
