/*
 * Shared base for the chat message models: it stamps outgoing ChatEntity objects, saves and then
 * sends them through subclass hooks, and on send success updates storage and notifies the open
 * chat screen and the newest-message list. Subclasses supply the storage, network and display
 * steps through the abstract methods. Each concrete class must carry a MessageAnotation whose
 * localMessageType and netMessageType arrays pair local and network types by index.
 * getNetMessageType, loadLocalHistoryEntity and loadNetMessage translate between the two through
 * that pairing.
 */
package com.belviro.android.hmt.model;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.EBChatHistorySendSucessEvent;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.android.hmt.tool.TimeTools;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.enums.EnumMessageStatus;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.TimeUtils;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.xutils.DbManager;
import org.xutils.common.Callback;
import org.xutils.db.sqlite.WhereBuilder;

public abstract class AbStractSuperMessageModel implements IMessageModel {
	
	/**
	 * One DbManager from the Dbutils singleton, fetched at construction and used for queries here
	 * and in subclasses.
	 */
	protected DbManager dm;

	public AbStractSuperMessageModel() {
		dm = Dbutils.getInstance().getDM();
	}


	/**
	 * 1.发送的时候需要做基本的属性配置；故前台编辑好的消息，需要在发送的时候做处理
	 */
	@Override
	public Callback.Cancelable sendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		
		
		// Stamping happens at send time: outgoing direction, a fresh random UUID as subId, the
		// current time, loading status, and the current user's name and head picture. The entity
		// is then saved before it is sent, so it is in history with loading status while the send
		// runs.
		chatEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_SEND.name());
		chatEntity.setSubId(UUID.randomUUID().toString());
		chatEntity.setDate(new Date());
		chatEntity.setSendStatus(com.belviro.android.hmt.entity.ChatEntity.SEND_STATUS_LOADING);
		chatEntity.setUserName(NewApplication.instance.getCurrentUser().getName());
        chatEntity.setHead_pic(NewApplication.instance.getCurrentUser().getHeadpic());
		
		//保存到消息数据库
		doSaveHistoryDataBase(chatEntity);
		
		//发送
		return doSendMessage(chatEntity,progressCallbackAdapter);
		
	}
	
	@Override
	public Callback.Cancelable sendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {

		// Each entity gets its own UUID and timestamp; an empty list stamps nothing but is still
		// passed to the batch save and send hooks.
		for (ChatEntity chatEntity : chatEntitys) {
			
			chatEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_SEND.name());
			chatEntity.setSubId(UUID.randomUUID().toString());
			chatEntity.setDate(new Date());
			chatEntity.setSendStatus(ChatEntity.SEND_STATUS_LOADING);
			chatEntity.setUserName(NewApplication.instance.getCurrentUser().getName());
            chatEntity.setHead_pic(NewApplication.instance.getCurrentUser().getHeadpic());
			
		}
		
		//保存到消息数据库
		doSaveHistoryDataBases(chatEntitys);
		
		//发送
		return doSendMessages(chatEntitys,progressCallbackAdapter);
	}

	/**
	 * The subclass first updates the stored entity from the server message. The success event is
	 * posted only while ifActivityShow returns true; the newest-message update and share handling
	 * run every time.
	 */
	@Override
	public void sendMessageSucess(SuperMessage superMessage) {
		
		
		//进行消息属性处理
		ChatEntity chatEntity = updateChatEntityDataBaseSucess(superMessage);
		
		//当前在消息窗口
		if(ifActivityShow(superMessage)){
			EventBusUtils.getInstance().post(new EBChatHistorySendSucessEvent(chatEntity));
		}
		
		MessageNotifyManager.INSTANCE.processNewest(superMessage, 0);
		
		//分享或则转发亦或返回内容到别的页面
		processShareOrForword(superMessage);
		
	}
	

	/**
	 *  子对象消息获取
	 */
	@Override
	public ChatEntity getSonHistoryDataBase(ChatEntity fatherChatEntity) {

		
		ChatEntity chatEntity = null;
		// Matches the child row by the parent's subId and the current user, taking the first hit.
		WhereBuilder whereBuilder = WhereBuilder.b("subId", "=", fatherChatEntity.getSubId());
		whereBuilder.and("userName", "=", NewApplication.instance.getHmtUserName());
		try {
				chatEntity = (ChatEntity) dm.selector(getSongEntityClass()).where(whereBuilder).findFirst();
				// On a match the child takes the parent's localNetMessageId and its delete flag
				// from ifIgnore before the subclass fills its own fields. No match returns null;
				// an exception is printed and whatever chatEntity holds at that point is returned.
				if(chatEntity!=null){
					chatEntity.setLocalNetMessageId(fatherChatEntity.getLocalNetMessageId());
					chatEntity.setDelete(ifIgnore(chatEntity));
					loadChatEntityAttr(chatEntity);
				}
		} catch (Exception e) {
			
			e.printStackTrace();
		}
		return chatEntity;
	}

	@Override
	public void loadMessageContent(SuperMessage superMessage,SuperMessage sonSuperMessage) {
	}


	@Override
	public NewestLocalMessageEntity saveOrUpdateNewestDataBase(
			com.belviro.android.hmt.entity.ChatEntity chatEntity) {
		
		// A new entity is built on each call, and the subclass fills its remaining fields before
		// NewestLocalEventUtils stores it.
		NewestLocalMessageEntity newestLocalMessageEntity = new NewestLocalMessageEntity();
		newestLocalMessageEntity.setUserName(NewApplication.instance.getHmtUserName());
		newestLocalMessageEntity.setContent(getNewestContend(chatEntity));
		newestLocalMessageEntity.setEnumNewestType(getNewestType());
		loadNewestLocalMessageEntity(newestLocalMessageEntity,chatEntity);
		
		NewestLocalEventUtils.saveOrUpdateNewestMsg(newestLocalMessageEntity);
		return newestLocalMessageEntity;
	}
	
	
	@Override
	public void processNewestOtherAttrByLastMessage(SuperMessage superMessage) {
		
	}
	
	protected abstract void loadChatEntityAttr(com.belviro.android.hmt.entity.ChatEntity song);
	
	protected abstract Class<? extends SuperMessage> getSongNetMessageClass();
	
	protected abstract Class<? extends com.belviro.android.hmt.entity.ChatEntity> getSongEntityClass();
	
	
	protected abstract void processShareOrForword(SuperMessage netMessage);
	
	protected abstract void loadNewestLocalMessageEntity(NewestLocalMessageEntity newestLocalMessageEntity,com.belviro.android.hmt.entity.ChatEntity chatEntity);

	protected abstract void doSaveHistoryDataBase(com.belviro.android.hmt.entity.ChatEntity chatEntity);
	
	protected abstract void doSaveHistoryDataBases(List<com.belviro.android.hmt.entity.ChatEntity> chatEntity);
	
	protected abstract Callback.Cancelable doSendMessage(com.belviro.android.hmt.entity.ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter);
	
	protected abstract Callback.Cancelable doSendMessages(List<com.belviro.android.hmt.entity.ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter);
	
	protected abstract com.belviro.android.hmt.entity.ChatEntity updateChatEntityDataBaseSucess(SuperMessage superMessage);
	
	protected abstract String getNewestContend(com.belviro.android.hmt.entity.ChatEntity chatEntity);
	
	public abstract String getNewestType();
	
	/**
	 * 用于子节点：获取子节点的父节点消息 如图文消息
	 * @param sonMessage
	 */
	protected SuperMessage parentCutAttr(SuperMessage sonMessage){
		
		SuperMessage superMessage = null;
		try {
			// The copy has head picture, mark name and time cleared; if cloning is not supported
			// the trace is printed and null is returned.
			superMessage = (SuperMessage)sonMessage.clone();
			superMessage.setHeadPic(null);
			superMessage.setMarkName(null);
			superMessage.setTime(null);
			
		} catch (CloneNotSupportedException e) {
			
			e.printStackTrace();
		}
		return superMessage;

	}

	/**
	 * 获取网络消息类型
	 */
	@Override
	public EnumMessageType getNetMessageType(EnumLocalMessageType enumLocalMessageType) {
		// Without the annotation on the concrete class this is null and the next line throws. The
		// loop returns the network type at the same index as the matching local type, for example
		// index 1 gives netMessageType[1], or null when none matches.
		MessageAnotation messageAnotation = this.getClass().getAnnotation(MessageAnotation.class);
		EnumLocalMessageType[] enumLocalMessageTypes = messageAnotation.localMessageType();
		EnumMessageType[] enumNetMessageTypes = messageAnotation.netMessageType();
		
		for(int i=0;i<enumLocalMessageTypes.length;i++){
			if(enumLocalMessageType.equals(enumLocalMessageTypes[i])){
				return enumNetMessageTypes[i];
			}
		}
		return null;
		
	}
	
	
	protected void loadLocalHistoryEntity(com.belviro.android.hmt.entity.ChatEntity chatEntity,SuperMessage superMessage){
		// Fields are copied from the incoming network message; the status always starts as
		// NOT_READ and the sub type comes from the annotation.
		chatEntity.setDate(TimeTools.parseAllDateTime(superMessage.getTime()));
		chatEntity.setHead_pic(superMessage.getHeadPic());
		chatEntity.setSubId(superMessage.getUuid());
		chatEntity.setUserName(NewApplication.instance.getHmtUserName());
		chatEntity.setStatus(EnumMessageStatus.NOT_READ.name());
		chatEntity.setMarkName(superMessage.getMarkName());
		chatEntity.setLocalNetMessageId(superMessage.getId());
		
		MessageAnotation messageAnotation = this.getClass().getAnnotation(MessageAnotation.class);
		chatEntity.setSubType(messageAnotation.localSubMessageType().name());
		EnumLocalMessageType[] enumLocalMessageTypes = messageAnotation.localMessageType();
		EnumMessageType[] enumNetMessageTypes = messageAnotation.netMessageType();
		
		// There is no break, so if a network type is listed more than once the last matching index
		// sets the local type; with no match the message type is left as it was.
		for(int i=0;i<enumNetMessageTypes.length;i++){
			if(enumNetMessageTypes[i].equals(superMessage.getType())){
				chatEntity.setMessageType(enumLocalMessageTypes[i].name());
			}
		}
	}
	
	protected void loadNetMessage(SuperMessage netMessage,com.belviro.android.hmt.entity.ChatEntity chatEntity){
		
		MessageAnotation messageAnotation = this.getClass().getAnnotation(MessageAnotation.class);
		EnumLocalMessageType[] enumLocalMessageTypes = messageAnotation.localMessageType();
		EnumMessageType[] enumNetMessageTypes = messageAnotation.netMessageType();
		// Stops at the first local match; getMessageType must be non-null here, and with no match
		// the network type is left unchanged.
		for(int i=0;i<enumLocalMessageTypes.length;i++){
			if(chatEntity.getMessageType().equals(enumLocalMessageTypes[i].name())){
				netMessage.setType(enumNetMessageTypes[i]);
				break;
			}
		}
		netMessage.setUuid(chatEntity.getSubId());
		netMessage.setMarkName(chatEntity.getMarkName());
		netMessage.setTime(TimeUtils.getAllDateTime(chatEntity.getDate()));
		netMessage.setUsername(chatEntity.getUserName());
		
		// Caches the filled message in messageCacheMap under its UUID.
		NewApplication.instance.messageCacheMap.put(netMessage.getUuid(), netMessage);
		
	}
	
	
	
	

}
