/*
 * Handles plain text messages in area and custom group chats. Outgoing GroupChatText entities
 * become GroupMessage objects: base fields come from loadNetMessage, then the content and
 * @-mention names are set. They are sent to groupMessageAction.inMessage, singly or as a list.
 * Incoming GroupMessage objects map back to GroupChatText for history. Both preview methods turn
 * emotion codes into text with SystemEmotionUtils, and they show "管理员" for a sender with no
 * markName.
 */
package com.belviro.android.hmt.notify;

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

/**
 * 信息（群）
 *
 */
@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP,
		EnumLocalMessageType.MESSAGE_CUSTOM_GROUP},localSubMessageType=EnumLocalMessageType.TEXT, netMessageType = { 
				EnumMessageType.AREA_GROUP_CHAT, EnumMessageType.GROUP_CHAT })
public class GroupTextMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

	
	@Override
	public String getContend(SuperMessage superMessage) {
		// For a message you sent yourself, the preview is the converted text alone, for example
		// "hello". For another sender with a null markName, it is "管理员:hello".
		GroupMessage gm = (GroupMessage) superMessage;
		String textContent = SystemEmotionUtils.emotions2String(gm.getContend(), NewApplication.instance);
		String content = "";
		if(ifSelfSend(superMessage)) {
			content = String.format("%s", textContent);
		}else {
			// A sender with no markName is shown as "管理员". getNewestContend uses the same
			// fallback.
			content = String.format("%s:%s", gm.getMarkName() == null ? "管理员" : gm.getMarkName(), textContent);
		}
		
		return content;
	}

	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		GroupChatText gm = (GroupChatText) chatEntity;
		// This mirrors getContend but reads getContent from the stored entity, where the network
		// message uses getContend.
		String textContent = SystemEmotionUtils.emotions2String(gm.getContent(), NewApplication.instance);
		String content = "";
		if(ifSelfSend(chatEntity)) {
			content = String.format("%s", textContent);
		}else {
			content = String.format("%s:%s", gm.getMarkName() == null ? "管理员" : gm.getMarkName(), textContent);
		}
		
		return content;
	}

	@Override
	protected void returnMessageRecevie(SuperMessage superMessage) {
		// The receipt goes to groupMessageAction, the same action that inMessage uses for sending.
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
				"groupMessageAction", "feedBackRecevierMessage",
				new Class[] { String.class, Boolean.class }, new Object[] { superMessage.getUuid(),
						ifActivityShow(superMessage) }, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	/**
	 * 发送即时文本聊天信息
	 * @param chatEntity
	 * @param progressCallbackAdapter
	 * @return
	 */
	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity,
			ProgressCallbackAdapter progressCallbackAdapter) {
		// Conversion here has no try or null check, so a failure throws out of doSendMessage
		// before anything is sent.
		GroupMessage netMessage = createNetMessage((GroupChatText) chatEntity);
		// 发送即时聊天信息
		Call call = new Call(MyApplication.CLIENT_TYPE, "groupMessageAction", "inMessage", new Class[] {SuperMessage.class},
				new Object[] { netMessage }, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
		// Success is reported right after sendClient returns, not after any reply.
		if(progressCallbackAdapter != null) {
			progressCallbackAdapter.onSuccess("成功");
		}
		return null;
	}
	
	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys,
			ProgressCallbackAdapter progressCallbackAdapter) {
		// Every entity is converted and kept, and none are skipped. One failing conversion throws
		// and aborts the whole batch.
		List<GroupMessage> netMessages = new ArrayList<>();
		for(ChatEntity chatEntity : chatEntitys) {
			GroupMessage netMessage = createNetMessage((GroupChatText)chatEntity);
			netMessages.add(netMessage);
		}
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
				"groupMessageAction", "inMessage", new Class[] { List.class },
				new Object[] { netMessages }, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
		return null;
	}

	// Unlike the share processor, exceptions are not caught here, and a cast failure or a
	// base-class failure propagates to the caller.
	private GroupMessage createNetMessage(GroupChatText chatEntity) {
		// 构造即时信息(组)
		GroupMessage netMessage = new GroupMessage();
		
		super.loadNetMessage(netMessage, chatEntity);
		
		// 消息体
		netMessage.setContend(chatEntity.getContent());	
		
		// Any non-null atUserNames value sets ifAt to true. A null leaves ifAt at whatever
		// loadNetMessage and the default gave it, since it is never set to false here.
		netMessage.setAtUserNames(chatEntity.getAtUserNames());
		if(netMessage.getAtUserNames() != null) {
			netMessage.setIfAt(true);
		}
		
		// The cast requires parentCutAttr to return the same GroupMessage type.
		return (GroupMessage) super.parentCutAttr(netMessage);
	}
	
	@Override
	protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
		GroupMessage tgm = (GroupMessage) superMessage;
		
		GroupChatText gct = new GroupChatText();
		//属性组装
		super.loadLocalHistoryEntity(gct, tgm);
		
		// The network field is contend and the entity field is content, and both hold the same
		// message text.
		gct.setContent(tgm.getContend());

		return gct;
	}

	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return GroupChatText.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return GroupMessage.class;
	}

	@Override
	public void loadMessageContent(SuperMessage supers, SuperMessage superns) {
		// Only the text body is copied from supers into superns. The @-mention fields are left as
		// they are.
		GroupMessage textns = (GroupMessage)supers;
		((GroupMessage)superns).setContend(textns.getContend());
	}

}
