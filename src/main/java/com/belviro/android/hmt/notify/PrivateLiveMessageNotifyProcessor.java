/*
 * Handles private messages that share a live broadcast. Outgoing PrivateLiveVo entities become
 * LivePrivateMessage objects and are sent through CallUtils to livePrivateMessageAction. Incoming
 * LivePrivateMessage objects become PrivateLiveVo history entities, receipts are acknowledged with
 * the message uuid, and both preview methods build the same one-line text. The parent's
 * loadLocalHistoryEntity and loadNetMessage fill the shared fields first, and the live-specific
 * fields are copied on top. The returned class pair tells the parent which entity and message
 * types this processor handles.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.StringUtils;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateLiveVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.LivePrivateMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

@MessageAnotation(
    localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE,
    localSubMessageType = EnumLocalMessageType.LIVE,
    netMessageType = EnumMessageType.SEND_PRIVATE_LIVE)
public class PrivateLiveMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {

	private static final String TITLE_NAME = "直播";

		
	/**
	 * Preview for a received message: the fixed label in brackets, then the message's username, so
	 * username user01 gives "[label] user01". The cast throws ClassCastException unless the
	 * message is a LivePrivateMessage.
	 */
	@Override
	public String getContend(SuperMessage message) {
		return String.format("[%s] %s", TITLE_NAME, ((LivePrivateMessage)message).getUsername());
	}
	
	/**
	 * Same format as getContend, but it reads userName from a stored PrivateLiveVo instead of from
	 * the network message.
	 */
	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		return String.format("[%s] %s", TITLE_NAME, ((PrivateLiveVo)chatEntity).getUserName());
	}
	
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return PrivateLiveVo.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return LivePrivateMessage.class;
	}

	/**
	 * Tells livePrivateMessageAction.feedBackRecevierMessage that the message with this uuid
	 * arrived, passes the Boolean from ifActivityShow as the second argument, and carries the
	 * current ticket key.
	 */
	@Override
	protected void returnMessageRecevie(SuperMessage message) {
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "livePrivateMessageAction", 
				"feedBackRecevierMessage", new Class [] {String.class, Boolean.class}, 
				new Object[]{message.getUuid(), ifActivityShow(message)}, 
				NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	@Override
	protected PrivateLiveVo createLocalHistoryEntity(
			SuperPrivateMessage superMessage) {
		LivePrivateMessage message = (LivePrivateMessage)superMessage;
		PrivateLiveVo vo = new PrivateLiveVo();
		// Common fields go in first, so the live fields below are set on top of them.
		super.loadLocalHistoryEntity(vo, message);
		vo.setLiveModelTitle(message.getLiveModelTitle());
		vo.setLiveTitle(message.getLiveTitle());
		vo.setDetailJson(message.getDetailJson());
		// A picture is copied only when StringUtils.isNotEmpty accepts it; otherwise livePic keeps
		// the value the new vo starts with.
		if(StringUtils.isNotEmpty(message.getLivePic())){
			vo.setLivePic(message.getLivePic());
		}
		vo.setLiveBeginTime(message.getLiveBeginTime());
		vo.setLiveId(message.getLiveId());
		vo.setLiveCreator(message.getLiveCreator());
		// Marks the stored entity as the LIVE subtype, matching localSubMessageType in the
		// annotation.
		vo.setSubType(EnumLocalMessageType.LIVE.name());
		return vo;
	}
	
	private LivePrivateMessage createNetMessage(PrivateLiveVo chatEntity) {
		LivePrivateMessage message = new LivePrivateMessage(); 
		super.loadNetMessage(message, chatEntity);
		message.setLiveTitle(chatEntity.getLiveTitle());
		message.setLiveModelTitle(chatEntity.getLiveModelTitle());
		message.setLiveId(chatEntity.getLiveId());
		message.setLivePic(chatEntity.getLivePic());
		message.setLiveBeginTime(chatEntity.getLiveBeginTime());
		message.setLiveCreator(chatEntity.getLiveCreator());
		message.setDetailJson(chatEntity.getDetailJson());
		// The cast needs parentCutAttr to return a LivePrivateMessage; any other type fails with
		// ClassCastException.
		return (LivePrivateMessage) super.parentCutAttr(message);
	}

	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		LivePrivateMessage message = createNetMessage((PrivateLiveVo)chatEntity);
		// This Call is built with the constructor that takes no APP_TYPE, unlike the
		// acknowledgement and batch calls in this class.
		Call call = new Call(MyApplication.CLIENT_TYPE, "livePrivateMessageAction",
				"inMessage", new Class [] {SuperMessage.class}, 
				new Object[]{message}, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
		
		// Success is reported as soon as sendClient returns, with the literal "success" and no
		// server reply; a null adapter is skipped.
		if(progressCallbackAdapter != null) {
			progressCallbackAdapter.onSuccess("success");
		}
		// No Cancelable is returned, so callers get nothing to cancel.
		return null;
	}
	
	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
		List<LivePrivateMessage> messages = new ArrayList<>();
		// Every entity must be a PrivateLiveVo. All of them are converted first and then sent
		// together as one List argument, so an empty list still produces one call carrying an
		// empty list. The progress adapter is not used here.
		for(ChatEntity chatEntity :chatEntitys) {
			messages.add(createNetMessage((PrivateLiveVo)chatEntity));
		}
		
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, 
				"livePrivateMessageAction",
				"inMessage", new Class [] {List.class}, 
				new Object[]{messages}, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
		return null;
	}
}
