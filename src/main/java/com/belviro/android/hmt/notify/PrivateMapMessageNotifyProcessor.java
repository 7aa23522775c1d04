/*
 * Handles private messages that share a map location. doSendMessage does not send a Call: it
 * builds a MapPrivateMessage and uploads the map image file through FileUploadUtils as a multipart
 * request to the host's sendPrivateMap.do. The request also carries the coordinates, address,
 * friend name, uuid and app version. Incoming MapPrivateMessage objects become PrivateChatMap
 * history entities, receipts are acknowledged to mapPrivateMessageAction, and previews are a fixed
 * tag with no location details.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatMap;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.MapPrivateMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

@MessageAnotation(
	localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE, 
	localSubMessageType = EnumLocalMessageType.MAP,
	netMessageType = EnumMessageType.SEND_PRIVATE_MAP)
public class PrivateMapMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor{
	
	/**
	 * Path appended to MyApplication.HMT_HOST to form the upload URL.
	 */
	private static final String MAP_UPLOAD_PATH_URL = "/sendPrivateMap.do";

	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return PrivateChatMap.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return MapPrivateMessage.class;
	}
	
	/**
	 * Only the shared fields, the coordinates and the address are copied; the map picture travels
	 * as the upload file instead.
	 */
	private MapPrivateMessage createNetMessage(PrivateChatMap chatEntity) {
		MapPrivateMessage message = new MapPrivateMessage(); 
		super.loadNetMessage(message, chatEntity);
		message.setLatitude(chatEntity.getLatitude());
		message.setLongitude(chatEntity.getLongitude());
		message.setDetailAddr(chatEntity.getDetailAddr());
		return message;
	}

	@Override
	protected PrivateChatMap createLocalHistoryEntity(SuperPrivateMessage superMessage){
		MapPrivateMessage message = (MapPrivateMessage) superMessage;
		PrivateChatMap map = new PrivateChatMap();
		super.loadLocalHistoryEntity(map, message);
		map.setLatitude(message.getLatitude());
		map.setLongitude(message.getLongitude());
		map.setDetailAddr(message.getDetailAddr());
		// On receive, mapPath holds the server's map picture URL, while doSendMessage reads
		// mapPath as a local file path.
		map.setMapPath(message.getMapPicUrl());
		return map;
	}
	
	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		PrivateChatMap map = (PrivateChatMap) chatEntity;
		MapPrivateMessage message = createNetMessage(map); 
		
		RequestParams requestParams = new RequestParams(MyApplication.HMT_HOST + MAP_UPLOAD_PATH_URL);
		// Multipart mode lets the image file go in the same request as the text fields.
		requestParams.setMultipart(true);
		requestParams.addQueryStringParameter("wd", "xUtils");
		requestParams.addBodyParameter("picId", "picId");
		// getMapPath must return a non-null path, because the File constructor throws
		// NullPointerException on null.
		requestParams.addBodyParameter("picId", new File(map.getMapPath()));
		// The coordinates are sent as text through string concatenation, so 121.5 becomes "121.5".
		requestParams.addBodyParameter("longitude", "" + message.getLongitude() );
		requestParams.addBodyParameter("latitude", "" + message.getLatitude() );
		requestParams.addBodyParameter("detailAddr", message.getDetailAddr() );
		requestParams.addBodyParameter("friendname", message.getFriendname() );
		requestParams.addBodyParameter("uuid", message.getUuid() );
		requestParams.addBodyParameter("version", VersionUpdateHelper.getAppVersionName() );
		
		// The SSOID query parameter is added only when a ticket key exists; otherwise the upload
		// goes out without it.
		if (NewApplication.instance.getTicketKey() != null) {
			requestParams.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		// Unlike the Call-based senders, this returns the upload's Cancelable and passes the
		// progress adapter on to the upload.
		return FileUploadUtils.uploadWithNoResult(requestParams, progressCallbackAdapter);
	}

	@Override
	protected void returnMessageRecevie(SuperMessage message) {
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "mapPrivateMessageAction", 
				"feedBackRecevierMessage", new Class [] {String.class, Boolean.class}, 
				new Object[]{message.getUuid(), ifActivityShow(message)}, 
				NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}
	
    /**
     * Both preview methods return the same fixed tag, so no coordinate or address appears in the
     * preview text.
     */
    @Override
    public String getContend(SuperMessage message) {
        return "[位置]";
    }
    
    @Override
	protected String getNewestContend(ChatEntity chatEntity) {
		return "[位置]";
	}
	
}
