/*
 * Converts file private messages between FilePrivateMessage and the stored PrivateChatFile. Files
 * are sent by HTTP multipart upload through FileUploadUtils rather than by a Call. The annotation
 * links MESSAGE_PRIVATE with sub type FILE to SEND_PRIVATE_FILE. Outgoing messages carry the base
 * fields plus original name and size, while the file itself travels as an upload part. Received
 * messages are stored with a full file URL, and receipts go to
 * filePrivateMessageAction.feedBackRecevierMessage via CallUtils.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatFile;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.FilePrivateMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 普通文件消息
 * 
 *
 */
@MessageAnotation(
		localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE, 
		localSubMessageType = EnumLocalMessageType.FILE, 
		netMessageType = EnumMessageType.SEND_PRIVATE_FILE)
public class PrivateFileMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor {
	
	/**
	 * Single-file endpoint, appended to MyApplication.HMT_HOST; the batch endpoint follows.
	 */
	private static final String FILE_UPLOAD_PATH_URL = "/sendPrivateFile.do";
	
	private static final String FILES_UPLOAD_PATH_URL = "/sendPrivateFiles.do";
	
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return PrivateChatFile.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return FilePrivateMessage.class;
	}

	@Override
	protected PrivateChatFile createLocalHistoryEntity(SuperPrivateMessage superMessage) {
		FilePrivateMessage message =(FilePrivateMessage)superMessage;
		PrivateChatFile privateChatFile = new PrivateChatFile();
		super.loadLocalHistoryEntity(privateChatFile, message);
		privateChatFile.setIsGetNet("YES");
		// Any URL containing http anywhere is kept as it is; otherwise HMT_HOST is prefixed, so
		// /f/a.pdf becomes HMT_HOST + /f/a.pdf. A null URL throws NullPointerException here.
		if (message.getUrl().contains("http")) {
			privateChatFile.setFILE_PATH(message.getUrl());
		}else {
			privateChatFile.setFILE_PATH(MyApplication.HMT_HOST + message.getUrl());
		}
		privateChatFile.setFile_title(message.getOriginalname());
		privateChatFile.setFile_size(message.getFilesize());
		return privateChatFile;
	}
	
	/**
	 * Sets only original name and size on top of the base fields and, unlike the card and
	 * conference processors, skips parentCutAttr.
	 */
	private FilePrivateMessage createNetMessage(PrivateChatFile chatEntity) {
		FilePrivateMessage filePrivateMessage =new FilePrivateMessage();
		super.loadNetMessage(filePrivateMessage, chatEntity);
		filePrivateMessage.setOriginalname(chatEntity.getFile_title());
		filePrivateMessage.setFilesize(chatEntity.getFile_size());
		return filePrivateMessage;
	}

	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		PrivateChatFile privateChatFile = (PrivateChatFile) chatEntity;
		FilePrivateMessage filePrivateMessage = createNetMessage(privateChatFile);
		RequestParams params = new RequestParams(MyApplication.HMT_HOST+ FILE_UPLOAD_PATH_URL);
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		// The part name fileId is added twice, first with the text fileId and then with the file
		// read from FILE_PATH.
		params.addBodyParameter("fileId", "fileId");
		params.addBodyParameter("fileId", new File(privateChatFile.getFILE_PATH()));
		// Friend name and uuid come from the built net message; version is the app version name.
		params.addBodyParameter("friendname", filePrivateMessage.getFriendname());
		params.addBodyParameter("uuid", filePrivateMessage.getUuid());
		params.addBodyParameter("version", VersionUpdateHelper.getAppVersionName());
		// The ticket goes in the SSOID query parameter only when it is non-null.
		if(NewApplication.instance.getTicketKey() != null){
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		// Unlike the Call-based processors, the caller gets the upload's Cancelable, and the
		// adapter follows the upload.
		return FileUploadUtils.uploadWithNoResult(params, progressCallbackAdapter);
	}

	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys,
			ProgressCallbackAdapter progressCallbackAdapter) {
		// Null or empty input sends nothing and returns null.
		if(chatEntitys==null || chatEntitys.isEmpty()){
			return null;
		}
		// Only the first entity's file is attached, while every entity's metadata goes as JSON in
		// filePrivateMessagesJson, so a batch shares one file.
		String filePath = ((PrivateChatFile) chatEntitys.get(0)).getFILE_PATH();
		RequestParams params = new RequestParams(MyApplication.HMT_HOST+ FILES_UPLOAD_PATH_URL);
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("fileId", "fileId");
		params.addBodyParameter("fileId", new File(filePath));
		
		List<FilePrivateMessage> list = new ArrayList<>();
		for (ChatEntity chatEntity : chatEntitys) {
			list.add(createNetMessage((PrivateChatFile) chatEntity));
		}
		params.addBodyParameter("filePrivateMessagesJson", GsonToJsonWithAllPropertityTools.toJson(list));
		if(NewApplication.instance.getTicketKey() != null){
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		}
		return FileUploadUtils.uploadWithNoResult(params, progressCallbackAdapter);
	}

	@Override
	protected void returnMessageRecevie(SuperMessage message) {
		// Acknowledges receipt with the uuid and the ifActivityShow result.
		Call call = new Call(
				MyApplication.APP_TYPE,
				MyApplication.CLIENT_TYPE, 
				"filePrivateMessageAction", 
				"feedBackRecevierMessage",
				new Class[] { String.class, Boolean.class },
				new Object[] { message.getUuid(),ifActivityShow(message)},
				NewApplication.instance.getTicketKey()
		);
		CallUtils.sendClient(call, false);
	}

	@Override
	public String getContend(SuperMessage message) {
		// The preview text is the fixed label whatever the message holds, here and in
		// getNewestContend.
		return "[文件]";
	}

	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		return "[文件]";
	}

}
