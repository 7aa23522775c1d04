/*
 * Handles group location messages for area and custom groups. It builds preview text, acknowledges
 * receipt, and converts between the network MapGroupMessage and the stored GroupChatMap. Sending
 * uploads the map picture from the entity's local map path as a multipart HTTP request to HMT_HOST
 * plus MAP_UPLOAD_PATH_URL. The request also carries the coordinates, the address and the group
 * fields, read from the message that createNetMessage builds. Received messages become
 * GroupChatMap entities through createLocalHistoryEntity.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatMap;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.MapGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP,EnumLocalMessageType.MESSAGE_CUSTOM_GROUP},
        localSubMessageType = EnumLocalMessageType.MAP,
		netMessageType = {EnumMessageType.SEND_AREA_GROUP_MAP,EnumMessageType.SEND_CUSTOM_GROUP_MAP})
public class GroupMapMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

	// Appended to MyApplication.HMT_HOST to form the upload endpoint for a single location
	// message.
	private static final String MAP_UPLOAD_PATH_URL = "/sendGroupMap.do";
	
	
	@Override
	public String getContend(SuperMessage msg) {

		SuperGroupMessage message = (SuperGroupMessage) msg;
		
		// Self-sent locations show just the bracketed label. For others, mark name M is put in
		// front of a colon and the label.
		if(ifSelfSend(msg)){
			
			return "[位置]";
		}else{
			return String.format("%s:[位置]", message.getMarkName());
		}
	}

	@Override
	protected String getNewestContend(ChatEntity chatEntity) {

		// getMarkName comes straight from ChatEntity, so no cast is needed here.
		if(ifSelfSend(chatEntity)){
			
			return "[位置]";
		}else{
			return String.format("%s:[位置]", chatEntity.getMarkName());
		}
	}

	@Override
	protected void returnMessageRecevie(SuperMessage msg) {
		
		// Acknowledges receipt to mapGroupMessageAction with the message uuid and the
		// ifActivityShow result.
		CallUtils.sendClient(new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE,
        		"mapGroupMessageAction", "feedBackRecevierMessage",
        		new Class[]{String.class, Boolean.class},
        		new Object[]{msg.getUuid(), ifActivityShow(msg)},NewApplication.instance.getTicketKey()),false);
	}

	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity entity, ProgressCallbackAdapter progressCallback) {

		GroupChatMap localMessage = (GroupChatMap) entity;
		// Converted first, so the form fields below are read from the same values the network
		// message holds.
		MapGroupMessage message = createNetMessage(localMessage);
		
		RequestParams params = new RequestParams(MyApplication.HMT_HOST+MAP_UPLOAD_PATH_URL);
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("picId","picId");
		// The picture read from the local map path is attached as a file part under picId, beside
		// a text part of the same name.
		params.addBodyParameter("picId",new File(localMessage.getMapPath()));
		
		// Concatenating with an empty string sends each coordinate as its text form.
		params.addBodyParameter("longitude",message.getLongitude()+"");
		params.addBodyParameter("latitude",message.getLatitude()+"");
		params.addBodyParameter("detailAddr",message.getDetailAddr());
		
		params.addBodyParameter("groupid",message.getGroupid());
		// name() is called on the message type, so a null type throws NullPointerException.
		params.addBodyParameter("type", message.getType().name());
		params.addBodyParameter("uuid",message.getUuid());
		params.addBodyParameter("version",VersionUpdateHelper.getAppVersionName());
		
		// SSOID is added as a query parameter only when a ticket key exists.
		if(NewApplication.instance.getTicketKey() != null)
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		
		// Returns the upload's Cancelable so the caller can abort the picture transfer.
		return FileUploadUtils.uploadWithNoResult(params, progressCallback);
	}
	
	private MapGroupMessage createNetMessage(GroupChatMap localMessage) {
    	
    	MapGroupMessage netMessage = new MapGroupMessage();
        // The base class fills the shared fields. Only the coordinates and the address are added,
        // since the picture travels as a file part.
        super.loadNetMessage(netMessage, localMessage);
        
        netMessage.setLatitude(localMessage.getLatitude());
        netMessage.setLongitude(localMessage.getLongitude());
        netMessage.setDetailAddr(localMessage.getDetailAddr());
        return netMessage;
	}

	@Override
	protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage message) {
		
		MapGroupMessage message2 = (MapGroupMessage) message;
		
		GroupChatMap localMessage = new GroupChatMap();
		
		super.loadLocalHistoryEntity(localMessage, message2);
		
		localMessage.setLatitude(message2.getLatitude());
		localMessage.setLongitude(message2.getLongitude());
		localMessage.setDetailAddr(message2.getDetailAddr());
		// The picture URL is stored as received; no host prefix is added here.
		localMessage.setMapPath(message2.getMapPicUrl());
		return localMessage;
	}

	
	// Matches the GroupChatMap cast in doSendMessage.
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		
		return GroupChatMap.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		
		return MapGroupMessage.class;
	}
}
