/*
 * Handles red-packet messages in area and custom groups. Sending builds a RedPacketsGroupMessage
 * whose mark is the entity content and gives the entity's RedPackets the same UUID. It then sends
 * the packet with the pay password to the sendPackets action rather than posting the group message
 * itself. Incoming messages become GroupChatRedPackets rows carrying the packet id, the packet
 * type name and the mark. loadChatEntity adds the same id and type after the base load. Receipt is
 * acknowledged with the UUID and the activity-visible flag.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatRedPackets;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.RedPackets;
import com.belviro.hmt.domain.RedPacketsGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.text.ParseException;

import org.xutils.common.Callback;

@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP, EnumLocalMessageType.MESSAGE_CUSTOM_GROUP}, 
						localSubMessageType = EnumLocalMessageType.REDPACKETS, netMessageType={EnumMessageType.AREA_GROUP_RED_PACEKTS, EnumMessageType.CUSTOM_GROUP_RED_PACEKTS})
public class GroupRedPacketsMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor{
	
	@Override
	public String getContend(SuperMessage superMessage) {
		RedPacketsGroupMessage redPacketsGroupMessage = (RedPacketsGroupMessage) superMessage;
		// The mark text follows the tag in both branches. A mark Happy from sender abc reads
		// abc:[红包]Happy, or [红包]Happy when this user sent it.
		return ifSelfSend(redPacketsGroupMessage) ? "[红包]" + redPacketsGroupMessage.getMark() : 
											redPacketsGroupMessage.getMarkName() + ":[红包]" + redPacketsGroupMessage.getMark();
	}
	
	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		GroupChatRedPackets chatRedPackets = (GroupChatRedPackets) chatEntity;
		// Uses the same format as getContend but reads from the local entity, where the mark is
		// stored as content.
		return ifSelfSend(chatEntity) ? "[红包]" + chatRedPackets.getContent() : chatEntity.getMarkName() + ":[红包]" + chatRedPackets.getContent();
	}
	
	@Override
	protected void returnMessageRecevie(SuperMessage superMessage) {
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "redPacketsGroupMessageAction", "feedBackRecevierMessage", new Class[]{String.class, Boolean.class}, 
				new  Object[]{superMessage.getUuid(), ifActivityShow(superMessage)}, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		GroupChatRedPackets groupChatRedPackets = (GroupChatRedPackets) chatEntity;
		RedPacketsGroupMessage redPacketsGroupMessage = createNetMessage(groupChatRedPackets);
		// Copies the UUID of the built group message onto the RedPackets object before it is sent.
		// Here the message is used only for this UUID.
		groupChatRedPackets.getRedPackets().setUuid(redPacketsGroupMessage.getUuid());
		CallUtils.sendClient("redPacketsAction", "sendPackets", new Class[]{RedPackets.class, String.class}, 
										new Object[]{groupChatRedPackets.getRedPackets(), groupChatRedPackets.getPayPassword()});
		// Null is returned, so callers get no handle to cancel this send.
		return null;
	}
	
	private RedPacketsGroupMessage createNetMessage(GroupChatRedPackets chatEntity){
		RedPacketsGroupMessage packet = new RedPacketsGroupMessage();
		super.loadNetMessage(packet, chatEntity);
		packet.setMark(chatEntity.getContent());
		return packet;
	}
	
	@Override
	protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
		RedPacketsGroupMessage redPacketsGroupMessage = (RedPacketsGroupMessage) superMessage;
		GroupChatRedPackets chatEntity = new GroupChatRedPackets();
		super.loadLocalHistoryEntity(chatEntity, redPacketsGroupMessage);
		chatEntity.setRED_PAPPER_ID(redPacketsGroupMessage.getPacektid());
		// getPackettype() must be non-null, since its name() is stored as the type string.
		chatEntity.setRED_PAPPER_TYPE(redPacketsGroupMessage.getPackettype().name());
		chatEntity.setContent(redPacketsGroupMessage.getMark());
		return chatEntity;
	}

	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return GroupChatRedPackets.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return RedPacketsGroupMessage.class;
	}

	@Override
	protected void loadChatEntity(ChatEntity sonChatEntity, SuperMessage superMessage) throws ParseException {
		// The base load runs first, and then the red-packet type name and id are set on top. These
		// two fields therefore replace anything the base load put there.
		super.loadChatEntity(sonChatEntity, superMessage);
		RedPacketsGroupMessage redPacketsGroupMessage = (RedPacketsGroupMessage) superMessage;
		GroupChatRedPackets groupChatRedPackets = (GroupChatRedPackets) sonChatEntity;
		groupChatRedPackets.setRED_PAPPER_TYPE(redPacketsGroupMessage.getPackettype().name());
		groupChatRedPackets.setRED_PAPPER_ID(redPacketsGroupMessage.getPacektid());
	}
}
