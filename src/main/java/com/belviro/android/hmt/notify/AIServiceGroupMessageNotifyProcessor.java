/*
 * Turns AI customer-service system-tip group messages into notification text, local history rows
 * and outgoing server calls. Incoming messages become GroupAIServiceVo rows through
 * createLocalHistoryEntity, which adds content and sub-type on top of the group fields the parent
 * fills. Outgoing GroupAIServiceVo entities take the reverse path through createNetMessage and are
 * handed to CallUtils, singly or as a list. The annotation binds this processor to one local type,
 * one sub-type and one network type, which the parent's getTypes reads back.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupAIServiceVo;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.SystemTipsGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 小蒙客服通知
 */
@MessageAnotation(localMessageType = EnumLocalMessageType.MESSAGE_CUSTOM_GROUP, localSubMessageType = EnumLocalMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS, netMessageType = EnumMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS)
public class AIServiceGroupMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor{

	private static final String TITLE_NAME = "小蒙客服系统";

	@Override
	public String getContend(SuperMessage message) {
		SystemTipsGroupMessage specLocationMessage = (SystemTipsGroupMessage)message;

		// Messages sent by the current user show only the bracketed label. Other messages put the
		// sender's mark name before it, so mark name "Ann" with content "hi" yields
		// "Ann:[label]hi".
		boolean selfSend = ifSelfSend(message);
			
		if(selfSend){
			return String.format("[小蒙客服系统]");
		}else{
			/** 信息提示 */
			String contendString = String.format("[小蒙客服系统]%s", specLocationMessage.getContend());
			return specLocationMessage.getMarkName()+":"+contendString;
		}
	
	}

	@Override
	protected String getNewestContend(ChatEntity chatEntity) {

		// The cast requires a GroupAIServiceVo; any other ChatEntity subtype throws
		// ClassCastException.
		GroupAIServiceVo groupAIServiceProblemVo = (GroupAIServiceVo)chatEntity;
		
		boolean selfSend = ifSelfSend(groupAIServiceProblemVo);
		if(selfSend){
			return String.format("[小蒙客服系统]");
		}else{
			return String.format("[小蒙客服系统]");
		}
	}

	/**
	 * Left empty, so no receipt acknowledgement goes back to the server for this message type.
	 */
	@Override
	protected void returnMessageRecevie(SuperMessage message) {

	}

	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		SystemTipsGroupMessage netMessage = createNetMessage((GroupAIServiceVo)chatEntity);

		// The single-message call uses the Call constructor without APP_TYPE and passes one
		// SuperMessage. The action and method names select the server handler, and the ticket key
		// comes from the running application instance.
		Call call = new Call(MyApplication.CLIENT_TYPE, "SystemTipsGroupMessageAction", "inMessage", new Class[]{SuperMessage.class}, new Object[]{netMessage}, NewApplication.instance.getTicketKey());

		CallUtils.sendClient(call, false);

		// Success is reported as soon as the call is handed off, not when the server answers; a
		// null adapter is tolerated.
		if(progressCallbackAdapter!=null){
			progressCallbackAdapter.onSuccess("success");
		}		

		// Returning null means callers get no Cancelable and cannot abort the send.
		return null;
	}

	@Override
	protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
		SystemTipsGroupMessage groupMessage = (SystemTipsGroupMessage)superMessage;
		GroupAIServiceVo localHistoryEntity = new GroupAIServiceVo();
		// The parent fills group name, group id, send direction and member name before the
		// sub-type content is added.
		super.loadLocalHistoryEntity(localHistoryEntity, groupMessage);
		localHistoryEntity.setContend(groupMessage.getContend());
		// The sub-type is stored as the enum's name string; the parent's getTextMessage later
		// turns it back into an enum with valueOf.
		localHistoryEntity.setSubType(EnumLocalMessageType.AI_SERVICE_GROUP_SYSTEM_TIPS.name());
		return localHistoryEntity;
	}
	
	private SystemTipsGroupMessage createNetMessage(GroupAIServiceVo specLocationEntity){
		SystemTipsGroupMessage netMessage = new SystemTipsGroupMessage();
		super.loadNetMessage(netMessage, specLocationEntity);
		netMessage.setContend(specLocationEntity.getContend());
		// parentCutAttr strips fields, including the group head picture, before the message leaves
		// the device.
		return (SystemTipsGroupMessage)super.parentCutAttr(netMessage);
	}

	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
		List<SuperMessage> messages = new ArrayList<SuperMessage>();
		// Every element must be a GroupAIServiceVo. An empty list still produces a call that
		// carries an empty list.
		for(ChatEntity c : chatEntitys){
			SystemTipsGroupMessage netMessage = createNetMessage((GroupAIServiceVo)c);
			messages.add(netMessage);
		}
		
		// The batch call declares List.class as its parameter type and uses the constructor that
		// also takes APP_TYPE. Unlike the single send, it never invokes the progress callback.
		Call call = new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE, "SystemTipsGroupMessageAction", "inMessage", new Class[]{List.class}, new Object[]{messages}, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
		return null;
	}
		
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		// The parent uses this class to query and save rows in the sub-type table, both when
		// matching echoes of sent messages and when confirming a send.
		return GroupAIServiceVo.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return SystemTipsGroupMessage.class;
	}
}
