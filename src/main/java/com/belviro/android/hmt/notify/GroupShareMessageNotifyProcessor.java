/*
 * Handles share messages in area and custom group chats, bound by its annotation to two local and
 * two network message types. To send, createNetMessage turns a GroupChatShare into a
 * ShareGroupMessage: base fields come from loadNetMessage, then the share fields are set, then the
 * result passes through parentCutAttr. The message then goes through CallUtils to
 * shareGroupMessageAction.inMessage. Incoming messages are mapped back into a GroupChatShare by
 * createLocalHistoryEntity. getContend and getNewestContend build the preview text, and
 * returnMessageRecevie acknowledges receipt by uuid.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatShare;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumShareType;
import com.belviro.hmt.domain.ShareGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 分享消息
 *
 */
@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP,
		EnumLocalMessageType.MESSAGE_CUSTOM_GROUP},localSubMessageType=EnumLocalMessageType.SHARE, netMessageType = { 
				EnumMessageType.SEND_AREA_GROUP_SHARE, EnumMessageType.SEND_CUSTOM_GROUP_SHARE })
public class GroupShareMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

	@Override
	public String getContend(SuperMessage superMessage) {
		// The cast needs a ShareGroupMessage, so any other subtype throws ClassCastException. For
		// a title "abc", a message you sent yourself gives "[分享] abc", and one from sender "A"
		// gives "A:[分享] abc".
		ShareGroupMessage ssm = (ShareGroupMessage) superMessage;
		String content = "";
		if (ifSelfSend(superMessage)) {
			content = String.format("[分享] %s", ssm.getTitle());
		} else {
			content = String.format("%s:[分享] %s", ssm.getMarkName(), ssm.getTitle());
		}

		return content;
	}
	
	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		// This is the same format as getContend, but it reads the stored GroupChatShare entity
		// rather than the network message.
		GroupChatShare scm = (GroupChatShare) chatEntity;
		String content = "";
		if (ifSelfSend(chatEntity)) {
			content = String.format("[分享] %s", scm.getTitle());
		} else {
			content = String.format("%s:[分享] %s", scm.getMarkName(), scm.getTitle());
		}

		return content;
	}

	@Override
	protected void returnMessageRecevie(SuperMessage superMessage) {
		// The parameter types must line up with the arguments in order: the uuid as a String, then
		// the Boolean from ifActivityShow.
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
				"shareGroupMessageAction", "feedBackRecevierMessage",
				new Class[] { String.class, Boolean.class }, new Object[] { superMessage.getUuid(),
						ifActivityShow(superMessage) }, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	/**
	 * 发送即时分享聊天信息
	 * @param chatEntity
	 * @param progressCallbackAdapter
	 * @return
	 */
	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity,
			ProgressCallbackAdapter progressCallbackAdapter) {
		// A null here means the conversion failed. Nothing is sent and the callback is told
		// of the error.
		ShareGroupMessage netMessage = createNetMessage((GroupChatShare) chatEntity);
		// When conversion fails, null is returned with no cancel handle. The caller learns of the
		// failure only through the callback, and only if one was given.
		if (netMessage == null) {
			if(progressCallbackAdapter != null) {
				progressCallbackAdapter.onError(new IllegalStateException("分享消息转换失败"), false);
			}
			return null;
		}
		
		// 发送即时聊天信息
		Call call = new Call(MyApplication.CLIENT_TYPE, "shareGroupMessageAction", "inMessage", new Class[] {SuperMessage.class},
				new Object[] { netMessage }, NewApplication.instance.getTicketKey());
		// This Call is built without APP_TYPE, unlike the Call in the batch send below, so it uses
		// a different constructor.
		CallUtils.sendClient(call, false);
		// Success is reported as soon as sendClient returns. Nothing here waits for a reply from
		// the server.
		if(progressCallbackAdapter != null) {
			progressCallbackAdapter.onSuccess("成功");
		}
		
		return null;
	}

	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys,
			ProgressCallbackAdapter progressCallbackAdapter) {
		// Entities that fail conversion are dropped without notice, and progressCallbackAdapter is
		// never used. For example, three entities with one bad sharetype send a list of two. An
		// empty list is still sent.
		List<ShareGroupMessage> netMessages = new ArrayList<>();
		for(ChatEntity chatEntity : chatEntitys) {
			ShareGroupMessage netMessage = createNetMessage((GroupChatShare)chatEntity);
			if (netMessage == null) continue;
			netMessages.add(netMessage);
		}
		// The parameter type is List.class, so the whole batch goes in one inMessage call.
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
				"shareGroupMessageAction", "inMessage", new Class[] { List.class },
				new Object[] { netMessages }, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
		return null;
	}
	
	private ShareGroupMessage createNetMessage(GroupChatShare chatEntity) {
		// Any exception is caught here and null is returned. This covers EnumShareType.valueOf
		// getting a string that matches no constant (IllegalArgumentException) or a null sharetype
		// (NullPointerException).
		try {
		// 构造即时信息
		ShareGroupMessage netMessage = new ShareGroupMessage();
		
		super.loadNetMessage(netMessage, chatEntity);

		// 消息体
		netMessage.setSharetype(EnumShareType.valueOf(chatEntity.getSharetype()));
		netMessage.setTitle(chatEntity.getTitle());
		netMessage.setText(chatEntity.getText());
		netMessage.setImageurl(chatEntity.getImageurl());
		netMessage.setTitleurl(chatEntity.getTitleurl());
		netMessage.setUrl(chatEntity.getUrl());
		
		// The result is cast back, so parentCutAttr must return a ShareGroupMessage here.
		return (ShareGroupMessage) super.parentCutAttr(netMessage);
		}catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}
	
	@Override
	protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
		ShareGroupMessage sharegm = (ShareGroupMessage) superMessage;
		
		GroupChatShare share = new GroupChatShare();
		super.loadLocalHistoryEntity(share, sharegm);
		
		// The sharetype is stored by name(), which valueOf in createNetMessage reverses. A message
		// with a null sharetype throws NullPointerException here.
		share.setSharetype(sharegm.getSharetype().name());
		share.setTitle(sharegm.getTitle());
		share.setText(sharegm.getText());
		share.setImageurl(sharegm.getImageurl());
		share.setTitleurl(sharegm.getTitleurl());
		share.setUrl(sharegm.getUrl());

		return share;
	}

	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return GroupChatShare.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return ShareGroupMessage.class;
	}

	// Only the text is copied from supers into superns. Title, URLs and sharetype stay as they
	// are, and both arguments must be ShareGroupMessage.
	@Override
	public void loadMessageContent(SuperMessage supers, SuperMessage superns) {
		ShareGroupMessage textns = (ShareGroupMessage)supers;
		((ShareGroupMessage)superns).setText(textns.getText());
	}

}
