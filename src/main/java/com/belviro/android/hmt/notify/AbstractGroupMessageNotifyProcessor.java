/*
 * Shared base for group-chat processors. It keys notifications, conversations and deletions by
 * group id, and it writes every history row twice: once as a plain GroupChatEntity copy and once
 * in the subclass table named by getSongEntityClass. On receipt, saveHistoryDataBase first looks
 * for an existing row that matches the current user, the group and the message uuid, and only
 * stamps it with the server id; if none exists, the subclass builds a new row. Subclasses supply
 * createLocalHistoryEntity, getSongEntityClass and the send methods, and getTypes reads the
 * MessageAnotation of the concrete class, so each concrete subclass needs one.
 */
package com.belviro.android.hmt.notify;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.entity.UserEntity;
import com.belviro.android.common.tool.RevisionTools;
import com.belviro.android.common.tool.UrlTools;
import com.belviro.android.common.util.NumberUtils;
import com.belviro.android.common.util.UserEntityUtils;
import com.belviro.android.hmt.activity.ShareActivity;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.DraftEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.entity.RemoveMessageEntity;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.model.RemoveMessageModel;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.tool.GroupShieldTools;
import com.belviro.android.hmt.util.DraftDBUtils;
import com.belviro.android.hmt.util.GroupNickNameTools;
import com.belviro.android.hmt.util.MessageTopUtils;
import com.belviro.android.hmt.util.NewestLocalEventUtils;
import com.belviro.android.hmt.util.NotifycationTools;
import com.belviro.android.hmt.util.ReflectGetValue;
import com.belviro.enums.EnumMessageType;
import com.belviro.enums.EnumNewestType;
import com.belviro.hmt.domain.AtRecorder;
import com.belviro.hmt.domain.GroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.TimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public abstract class AbstractGroupMessageNotifyProcessor extends MessageNotifyProcessorAdapter{

	@Override
	public String getUniqueValue(SuperMessage message) {
		SuperGroupMessage groupMessage = (SuperGroupMessage)message;
		return groupMessage.getGroupid();
	}

	@Override
	public String getTitle(SuperMessage message) {
		SuperGroupMessage groupMessage = (SuperGroupMessage)message;
		return groupMessage.getGroupName();
	}

	@Override
	public String getNewestType() {
		return EnumNewestType.GROUP.name();
	}

	@Override
	public Bitmap getLargeHeadPic(SuperMessage message, Context context) {
		SuperGroupMessage groupMessage = (SuperGroupMessage)message;
		// Passes the GROUP type together with the group head picture and group id, so the shared
		// helper resolves a group avatar.
		return NewestNotifyProcessor.INSTNACE.getLargeHeadPic(EnumNewestType.GROUP.name(), groupMessage.getGroupHeadPic(),
				groupMessage.getGroupid(), context);
	}

	@Override
	public Integer getNotifyId() {
		return NotifycationTools.GROUP_NOTIFY_ID;
	}

	@Override
	public boolean isNeedSoundAndVibfrator(SuperMessage message) {
		SuperGroupMessage groupMessage = (SuperGroupMessage)message;

		List<String> atUserNames = groupMessage.getAtUserNames();
		
		// true when the current user is mentioned in the message
		boolean ifContain = atUserNames != null &&atUserNames.contains(NewApplication.instance.getHmtUserName());
				
		// Sound and vibration play unless the group is shielded, and a mention of the current user
		// overrides shielding. For example, a shielded group whose atUserNames include the user
		// still returns true.
		return !GroupShieldTools.isGroupShielded(groupMessage.getGroupid())|| ifContain;
	} 
	
	@Override
	public String[] getTypes() {
		// getAnnotation returns null when the concrete class lacks the annotation, and the next
		// line then throws NullPointerException.
		MessageAnotation annotation = this.getClass().getAnnotation(MessageAnotation.class);
		EnumMessageType[] messageTypes = annotation.netMessageType();
		String[] results = new String[messageTypes.length];
		for(int i=0;i<messageTypes.length;i++){
			results[i] = messageTypes[i].name();
		}
		return results;
	}
	
	@Override
	public boolean ifIgnore(SuperMessage message) {
		 RemoveMessageModel model = RemoveMessageModel.INSTANCE;
		 // A match in RemoveMessageModel on the group type and network id means the user deleted
		 // this message locally, so it is dropped.
		 return model.isMessageDelete(RemoveMessageEntity.GROUP_TYPE, message.getId());
	}
	
    @Override
    public boolean ifIgnore(ChatEntity chatEntity) {
         RemoveMessageModel model = RemoveMessageModel.INSTANCE;
         return model.isMessageDelete(RemoveMessageEntity.GROUP_TYPE,chatEntity.getLocalNetMessageId());
    }
	
    /**
     * sonClass must be a GroupChatEntity subtype, because the found row is cast to one.
     */
    protected <T> T checkDataBaseAndUpdate(SuperGroupMessage groupMessage,Class<T> sonClass){
    	
		T dataBaseEntity = null;
		
		// Matches on current user, group and message uuid, with the uuid stored in subId. A hit
		// means this row already exists locally and the incoming message is its server echo.
		WhereBuilder selectMultWhergeBuidler = WhereBuilder.b("userName",
				"=", NewApplication.instance.getHmtUserName());
		
		selectMultWhergeBuidler.and("groupId", "=", groupMessage.getGroupid());
		
		selectMultWhergeBuidler.and("subId", "=", groupMessage.getUuid());
				
		try{
			// Only the first match is used. If saveOrUpdate throws, the exception is swallowed and
			// the found but unsaved entity is still returned.
			dataBaseEntity = this.dm.selector(sonClass)
					.where(selectMultWhergeBuidler).findFirst();
			
			if(dataBaseEntity!=null){
				
				((GroupChatEntity)dataBaseEntity).setLocalNetMessageId(groupMessage.getId());
				
				this.dm.saveOrUpdate(dataBaseEntity);
			}


		}catch (DbException e) {
			e.printStackTrace();
		}
		
		return dataBaseEntity;
    	
    }
    
	protected void loadLocalHistoryEntity(GroupChatEntity localHistoryEntity, SuperGroupMessage message){
		super.loadLocalHistoryEntity(localHistoryEntity, message);
		SuperGroupMessage groupMessage = message;
		localHistoryEntity.setGroupName(groupMessage.getGroupName());
		localHistoryEntity.setGroupId(groupMessage.getGroupid());
		
		// Send direction follows ifSelfSend, and the member name is always the message's username.
		boolean selfSend = ifSelfSend(message);
		
		if(selfSend){
			localHistoryEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_SEND.name());
		}else{
			localHistoryEntity.setFromOrTo(EnumLocalMessageType.MESSAGE_RECEIEVE.name());
		}
 		localHistoryEntity.setMemberName(groupMessage.getUsername());
	}
	
	@Override
	public ChatEntity saveHistoryDataBase(SuperMessage message){
		
		
		SuperGroupMessage groupMessage = (SuperGroupMessage)message;
		
		// An existing row only gets its server id and is returned as is, so the same message is
		// not inserted twice.
		ChatEntity sonChatEntity = checkDataBaseAndUpdate(groupMessage, getSongEntityClass());
		if(sonChatEntity != null){
			return sonChatEntity;
		}
		
		GroupChatEntity chatEntity = createLocalHistoryEntity(groupMessage);

		doSaveHistoryDataBase(chatEntity);
		
		return chatEntity;
	}

	protected abstract GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage);

	@Override
	protected void doSaveHistoryDataBase(ChatEntity localHistoryEntity){
		try {
			// Fields are copied reflectively into a plain GroupChatEntity so the generic group
			// history table gets a row, and then the sub-type row is saved. Any exception is only
			// printed, and it can leave the first save done without the second.
			GroupChatEntity groupChatEntity = new GroupChatEntity();
			ReflectGetValue.setFieldValue(localHistoryEntity, groupChatEntity);
			
			this.dm.saveOrUpdate(groupChatEntity);
			this.dm.saveOrUpdate(localHistoryEntity);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected void doSaveHistoryDataBases(List<ChatEntity> localHistoryEntites){
		try {
			List<GroupChatEntity> groupChatEntities = new ArrayList<GroupChatEntity>();
			// Same two-table write for a batch. A failure anywhere skips every save that follows,
			// including the whole second list.
			for(ChatEntity l : localHistoryEntites){
				GroupChatEntity groupChatEntity = new GroupChatEntity();
				ReflectGetValue.setFieldValue(l, groupChatEntity);
				groupChatEntities.add(groupChatEntity);
			}
			
			this.dm.saveOrUpdate(groupChatEntities);
			this.dm.saveOrUpdate(localHistoryEntites);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean ifActivityShow(SuperMessage message) {
		return doIfActivityShow(getUniqueValue(message));
	}

	@Override
	public boolean ifActivityShow(ChatEntity chatEntity) {
		GroupChatEntity groupChatEntity = (GroupChatEntity)chatEntity;
		return doIfActivityShow(groupChatEntity.getGroupId());
	}

	@Override
	protected void loadNewestLocalMessageEntity(NewestLocalMessageEntity messageEntity, SuperMessage message) {
		SuperGroupMessage groupMessage = (SuperGroupMessage)message;
		 
		// The conversation is pinned when MessageTopUtils knows the group. topTime takes the
		// message time, and a parse failure leaves topTime unset.
		if(MessageTopUtils.INSTANCE.getGroup(groupMessage.getGroupid()) != null){
			 messageEntity.setWhetherTop(true);
		 }else{
			 messageEntity.setWhetherTop(false);
		 }
		 
		try {
			 messageEntity.setTopTime(TimeUtils.parseAllDateTime(message.getTime()).getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
		messageEntity.setGroupId(groupMessage.getGroupid());
		messageEntity.setHeadPic(groupMessage.getGroupHeadPic());
		
		// One AtRecorder is built per mentioned username, but they are applied only when the
		// conversation is not on screen, so an open chat gathers no mention markers.
		List<AtRecorder> results = new ArrayList<AtRecorder>();
		if(groupMessage.getAtUserNames() != null){
			for(String userName : groupMessage.getAtUserNames()){
				results.add(new AtRecorder(groupMessage.getId(), groupMessage.getGroupid(), userName));
			}
		}
		
		if(!ifActivityShow(message)){
			NewestLocalEventUtils.loadAtMessageEntity(results,messageEntity);
		}
		
		// Each incoming message refreshes the sender's cached nickname and head picture for this
		// group.
		GroupNickNameTools.changeLocalGroupNickName(groupMessage.getUsername(), groupMessage.getGroupid(), groupMessage.getMarkName());
	
		GroupNickNameTools.changeLocalGroupHeadPic(groupMessage.getUsername(), groupMessage.getGroupid(), groupMessage.getHeadPic());
	}

	@Override
	protected void loadNewestLocalMessageEntity(NewestLocalMessageEntity messageEntity, ChatEntity chatEntity) {
		GroupChatEntity groupChatEntity = (GroupChatEntity)chatEntity;
		messageEntity.setGroupId(groupChatEntity.getGroupId());
	}

	@Override
	protected void processShareOrForword(SuperMessage message) {
		
		SuperGroupMessage groupMessage = (SuperGroupMessage)message;
		
		// sendInstance is static and is null when no share screen is active, so the success
		// callback is skipped then.
		if(ShareActivity.sendInstance != null){
			ShareActivity.sendInstance.shareSucess(EnumNewestType.GROUP.name(), groupMessage.getGroupid());
		}
		
		RevisionTools.getInstance().sendGroupMessage(groupMessage.getGroupid(), groupMessage.getGroupName(), groupMessage.getGroupHeadPic());
	}

	@Override
	protected ChatEntity updateChatEntityDataBaseSucess(SuperMessage message) {
		SuperGroupMessage groupMessage = (SuperGroupMessage)message;
		// Confirms a send. The generic row is found by user, group and uuid, then updated with the
		// server time and id, and then the sub-type row is found and updated the same way.
		WhereBuilder selectOneWhereBuidler = getSelectOneWhereBuidler(groupMessage);
		GroupChatEntity groupChatEntity = null;
		ChatEntity sonChatEntity = null;
		
		try {
			groupChatEntity = this.dm.selector(GroupChatEntity.class)
					.where(selectOneWhereBuidler).findFirst();
			
			if (groupChatEntity == null) {
				// Null is returned when either row is missing; caught exceptions return whatever
				// sonChatEntity held at that point.
				return null;
			}

			groupChatEntity.setDate(TimeUtils.parseAllDateTime(message.getTime()));

			groupChatEntity.setLocalNetMessageId(message.getId());
			
			this.dm.update(groupChatEntity);
			
			// The sub-type lookup filters on subId alone, without user or group.
			sonChatEntity = this.dm.selector(getSongEntityClass()).
					where("subId", "=", message.getUuid()).findFirst();

			if(sonChatEntity == null){
				return null;
			}

			loadChatEntity(sonChatEntity, groupMessage);

			this.dm.update(sonChatEntity);
		
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return sonChatEntity;
	}
	
	/**
	 * A ParseException from the time string propagates to the caller, which catches it.
	 */
	protected void loadChatEntity(ChatEntity sonChatEntity, SuperMessage superMessage) throws ParseException{
		sonChatEntity.setDate(TimeUtils
				.parseAllDateTime(superMessage
						.getTime()));

		sonChatEntity.setSendStatus(ChatEntity.SEND_STATUS_SUCESS);

		sonChatEntity.setLocalNetMessageId(superMessage.getId());
	}

	@Override
	protected ChatEntity saveAndUpdateMessageUI(SuperMessage message) {
		ChatEntity chatEntity = saveHistoryDataBase(message);
		sendHistoryEventBusUpdateUI(chatEntity);
		return chatEntity;
	}
	
	protected void loadNetMessage(SuperGroupMessage message,GroupChatEntity chatEntity){
		super.loadNetMessage(message, chatEntity);
		message.setGroupName(chatEntity.getGroupName());
		message.setGroupid(chatEntity.getGroupId());
		message.setGroupHeadPic(chatEntity.getGroupHeadPic());
	}
	
	private WhereBuilder  getSelectOneWhereBuidler(SuperGroupMessage groupMessage){
		WhereBuilder selectOneWhereBuidler = WhereBuilder.b("userName","=", NewApplication.instance.getHmtUserName());
		selectOneWhereBuidler.and("groupId", "=", groupMessage.getGroupid());
		selectOneWhereBuidler.and("subId", "=", groupMessage.getUuid());
		return selectOneWhereBuidler;
	}

	@Override
	public String getNewestHeadPic(NewestLocalMessageEntity messageEntity) {
		// non-network group ids and missing head pictures fall back to local drawable resource ids
		if (!NumberUtils.isNumber(messageEntity.getGroupId())) {
			return "2131690007";
		}else if(TextUtils.isEmpty(messageEntity.getHeadPic())){
			return "2131689851";
		}else if(messageEntity.getHeadPic().startsWith(UrlTools.httpProtocol)){
			return messageEntity.getHeadPic();
		}else{
			return MyApplication.HMT_HOST + messageEntity.getHeadPic();
		}
	}

	@Override
	public DraftEntity getDraftEntity(NewestLocalMessageEntity messageEntity) {
		 return new DraftDBUtils().getGroupDraftFromDB(messageEntity.getGroupId());
	}
	
	@Override
	public List<ChatEntity> getLastChatEntties(String talkUniqueId, Integer pageSize) {
		// Page 1 of pageSize entries, excluding rows the user deleted.
		return MessageContext.INSTANCE.getNoDeleteGroupHistoryByDataBase(talkUniqueId,1,pageSize);
	}
	
	@Override
	public void doRemove(ChatEntity chatEntity) {
		try {
			// Deletion writes a record keyed by current user, group type and network id, and both
			// ifIgnore overloads check that same record.
			RemoveMessageEntity messageEntity = new RemoveMessageEntity(NewApplication.instance.getHmtUserName(),RemoveMessageEntity.GROUP_TYPE,chatEntity.getLocalNetMessageId());
			this.dm.save(messageEntity);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	@Override
	protected SuperMessage getTextMessage(String text,ChatEntity fatherEntity, boolean isSelfSend) {
		GroupChatEntity entity = (GroupChatEntity)fatherEntity;
		GroupMessage groupMessage = new GroupMessage();
		groupMessage.setGroupid(entity.getGroupId());
		groupMessage.setGroupHeadPic(entity.getGroupHeadPic());
		groupMessage.setContend(text);
		groupMessage.setGroupName(entity.getGroupName());
		groupMessage.setMarkName(entity.getMarkName());
		// valueOf throws on an unknown or null sub-type name. MESSAGE_CUSTOM_GROUP maps to
		// GROUP_CHAT, and every other sub-type maps to AREA_GROUP_CHAT.
		EnumLocalMessageType localMessageType = EnumLocalMessageType.valueOf(fatherEntity.getSubType());
		if(EnumLocalMessageType.MESSAGE_CUSTOM_GROUP.equals(localMessageType)){
			groupMessage.setType(EnumMessageType.GROUP_CHAT);
		}else{
			groupMessage.setType(EnumMessageType.AREA_GROUP_CHAT);
		}
		
		// A self-sent message takes the current user's name; otherwise the stored member name is
		// used.
		if(isSelfSend){
			groupMessage.setUsername(NewApplication.instance.getHmtUserName());
		}else{
			groupMessage.setUsername(entity.getMemberName());
		}
		return groupMessage;
	}

	@Override
	protected ChatEntity getLastFatherChatEntity(ChatEntity sourceEntity) {
		GroupChatEntity entity = (GroupChatEntity)sourceEntity;
		// Page 1 with size 1 gives the newest non-deleted group message, or null when there is
		// none.
		List<ChatEntity> entities = MessageContext.INSTANCE.getNoDeleteGroupHistoryByDataBase(entity.getGroupId(),1,1);
		if(entities != null && !entities.isEmpty()){
			return entities.get(0);
		}
		return null;
	}

	@Override
	protected NewestLocalMessageEntity getNewest(ChatEntity sourceEntity) {
		GroupChatEntity entity = (GroupChatEntity)sourceEntity;
		return NewestLocalEventUtils.getNewestGroup(entity.getGroupId());
	}

	@Override
	protected void loadChatEntityAttr(ChatEntity sonChatEntity) {
		
		GroupChatEntity groupChatEntity = (GroupChatEntity)sonChatEntity;

		UserEntity userEntity;
		
		// The avatar comes from the cached user: userName for self-sent rows, memberName
		// otherwise. When no user is cached, head_pic is left unchanged.
		if (ifSelfSend(sonChatEntity)) {
			userEntity = UserEntityUtils.get(groupChatEntity.getUserName());
		}else{
			userEntity = UserEntityUtils.get(groupChatEntity.getMemberName());
		}
		
		if (userEntity != null) {
			groupChatEntity.setHead_pic(userEntity.getHeadpic());
		}
	}
	
	@Override
	protected SuperMessage parentCutAttr(SuperMessage sourceMessage){
		// The base class strips its fields first, and then the group head picture is cleared from
		// the outgoing message.
		SuperGroupMessage groupMessage = (SuperGroupMessage)super.parentCutAttr(sourceMessage);
		groupMessage.setGroupHeadPic(null);
		groupMessage.setGroupHeadPic(null);
		return groupMessage;
	}
	
	@Override
	public int getMessageType(SuperMessage message) {
		// Fixed category code for group messages; the other-message base returns 3.
		return 2;
	}

	@Override
	public Uri getSoundUri(SuperMessage message) {
		return null;
	}

}
