/*
 * Handles group file messages for area and custom groups. It builds preview text, acknowledges
 * receipt, and converts between the network FileGroupMessage and the stored GroupChatFile. Sending
 * is a multipart HTTP upload built with xUtils RequestParams and handed to FileUploadUtils, whose
 * Cancelable is returned so the caller can stop a transfer. createNetMessage supplies the metadata
 * for both single and batch uploads. createLocalHistoryEntity turns a received message into a
 * local entity whose file path points to a full URL.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatFile;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.FileGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP,EnumLocalMessageType.MESSAGE_CUSTOM_GROUP},
        localSubMessageType = EnumLocalMessageType.FILE,
		netMessageType = {EnumMessageType.SEND_AREA_GROUP_FILE,EnumMessageType.SEND_CUSTOM_GROUP_FILE})
public class GroupFileMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {


	// Paths appended to MyApplication.HMT_HOST. The first serves doSendMessage and the second
	// serves doSendMessages.
	public static final String FILE_UPLOAD_PATH_URL = "/sendGroupFile.do";
	public static final String FILES_UPLOAD_PATH_URL = "/sendGroupFiles.do";
	
	
	@Override
	public String getContend(SuperMessage msg) {

		// Only the base SuperGroupMessage type is needed, since the preview shows no file details.
		SuperGroupMessage message = (SuperGroupMessage) msg;
		
		// Self-sent files show just the bracketed label. Files from others get the sender's mark
		// name and a colon in front.
		if(ifSelfSend(msg)){
			
			return "[文件]";
		}else{
			return message.getMarkName()+":[文件]";
		}
	}

	@Override
	protected String getNewestContend(ChatEntity chatEntity) {

		// No cast is needed here, because getMarkName is read straight from ChatEntity.
		if(ifSelfSend(chatEntity)){
			
			return "[文件]";
		}else{
			return chatEntity.getMarkName()+":[文件]";
		}
	}

	@Override
	protected void returnMessageRecevie(SuperMessage msg) {
		
		// Acknowledges receipt to fileGroupMessageAction with the message uuid and the
		// ifActivityShow result.
		CallUtils.sendClient(new Call(MyApplication.APP_TYPE,MyApplication.CLIENT_TYPE,
        		"fileGroupMessageAction", "feedBackRecevierMessage",
        		new Class[]{String.class, Boolean.class},
        		new Object[]{msg.getUuid(), ifActivityShow(msg)},NewApplication.instance.getTicketKey()),false);
	}

	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity entity, ProgressCallbackAdapter progressCallback) {

		GroupChatFile localMessage = (GroupChatFile) entity;
		// The network message only supplies groupid, uuid and type for the form fields; the object
		// itself is not sent.
		FileGroupMessage message = createNetMessage(localMessage);
		
		
		RequestParams params = new RequestParams(MyApplication.HMT_HOST+FILE_UPLOAD_PATH_URL);
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("fileId","fileId");
		// The file read from the entity's local FILE_PATH is attached under the same fileId name
		// as the text part above.
		params.addBodyParameter("fileId",new File(localMessage.getFILE_PATH()));
		params.addBodyParameter("groupid",message.getGroupid());
		
		params.addBodyParameter("uuid",message.getUuid());
		// name() is called on the message type, so a null type throws NullPointerException.
		params.addBodyParameter("type", message.getType().name());
		params.addBodyParameter("version",VersionUpdateHelper.getAppVersionName());
		
		// The SSOID query parameter is added only when a ticket key exists; otherwise the upload
		// goes without it.
		if(NewApplication.instance.getTicketKey() != null)
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		
		// Returns the upload's Cancelable, so the caller can abort a file transfer that is in
		// progress.
		return FileUploadUtils.uploadWithNoResult(params, progressCallback);
	}
	
	@Override
    protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage message) {
    	
    	FileGroupMessage message2 = (FileGroupMessage) message;
        GroupChatFile localMessage = new GroupChatFile();
        
        super.loadLocalHistoryEntity(localMessage, message2);
        
        localMessage.setFile_title(message2.getOriginalname());
        localMessage.setFile_size(message2.getFilesize());
        
        // A URL containing "http" is kept as it is. A relative one such as "/files/a.pdf" becomes
        // HMT_HOST + "/files/a.pdf". A null URL throws NullPointerException.
        if(message2.getUrl().contains("http")){
        	
        	localMessage.setFILE_PATH(message2.getUrl());
        }else{
        	
        	localMessage.setFILE_PATH(MyApplication.instance.HMT_HOST+message2.getUrl());
        }
        localMessage.setIsGetNet("YES");
        
        return localMessage;
	}

	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> entitys, ProgressCallbackAdapter progressCallback) {

		// Null or empty input sends nothing and returns null, so there is no handle to cancel.
		if(entitys == null || entitys.isEmpty())return null;
		
		// Only the first entity's file is attached. With three entities the request holds one file
		// part from entity 0 plus metadata for all three.
		String fileAthPath = ((GroupChatFile)entitys.get(0)).getFILE_PATH();
		
		RequestParams params = new RequestParams(MyApplication.HMT_HOST+FILES_UPLOAD_PATH_URL);
		params.setMultipart(true);
		params.addQueryStringParameter("wd", "xUtils");
		params.addBodyParameter("fileId","fileId");
		
		params.addBodyParameter("fileId",new File(fileAthPath));
		
		List<FileGroupMessage> fileGroupMessages = new ArrayList<>();
		for (ChatEntity chatEntity : entitys) {
			
			FileGroupMessage message = createNetMessage((GroupChatFile) chatEntity);
			fileGroupMessages.add(message);
		}
		// Metadata for every entity goes into one body field as a single JSON array.
		params.addBodyParameter("fileGroupMessagesJson",GsonToJsonWithAllPropertityTools.toJson(fileGroupMessages));
		
		if(NewApplication.instance.getTicketKey() != null)
			params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		
		return FileUploadUtils.uploadWithNoResult(params, progressCallback);
	}
	
	private FileGroupMessage createNetMessage(GroupChatFile localMessage) {
    	
    	FileGroupMessage netMessage = new FileGroupMessage();
        // The base class fills the shared fields; only the title and the size are added as
        // file-specific fields.
        super.loadNetMessage(netMessage, localMessage);
        
        netMessage.setOriginalname(localMessage.getFile_title());
        netMessage.setFilesize(localMessage.getFile_size());
        return netMessage;
	}

	// Matches the GroupChatFile casts in doSendMessage and doSendMessages.
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		
		return GroupChatFile.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {

		return FileGroupMessage.class;
	}
}
