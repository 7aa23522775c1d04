/*
 * Handles video messages in area and custom group chats. Sending does not use CallUtils. It
 * uploads the video file and its thumbnail image as a multipart HTTP request to HMT_HOST plus
 * VIDEO_UPLOAD_PATH_URL, through FileUploadUtils, and returns its cancel handle. Incoming
 * VideoGroupMessage objects are stored as GroupChatVideo, with the remote URLs in the file path
 * fields. The preview text is fixed at "[视频]", with the sender's markName in front for messages
 * from others.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.update.VersionUpdateHelper;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatVideo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.FileUploadUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.VideoGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 发送视频（群）
 *
 */
@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP,
		EnumLocalMessageType.MESSAGE_CUSTOM_GROUP},localSubMessageType=EnumLocalMessageType.VIDEO, netMessageType = { 
				EnumMessageType.SEND_AREA_GROUP_VIDEO, EnumMessageType.SEND_CUSTOM_GROUP_VIDEO })
public class GroupVideoMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

	// This path is appended directly to MyApplication.HMT_HOST, so it must begin with a slash.
	private static final String VIDEO_UPLOAD_PATH_URL = "/sendGroupVideo.do";

	@Override
	public String getContend(SuperMessage superMessage) {
		// The cast is only to SuperGroupMessage, because only the markName is read. For sender
		// "A", the preview is "A:[视频]".
		SuperGroupMessage gm = (SuperGroupMessage) superMessage;
		String content = "";
		if(ifSelfSend(superMessage)) {
			content = "[视频]";
		}else {
			content = String.format("%s:[视频]", gm.getMarkName());
		}
		
		return content;
	}
	
	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		String content = "";
		if(ifSelfSend(chatEntity)) {
			content = "[视频]";
		}else {
			content = String.format("%s:[视频]", chatEntity.getMarkName());
		}
		
		return content;
	}

	@Override
	protected void returnMessageRecevie(SuperMessage superMessage) {
		// The receipt goes to videoGroupMessageAction with the uuid and the ifActivityShow flag.
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
				"videoGroupMessageAction", "feedBackRecevierMessage",
				new Class[] { String.class, Boolean.class }, new Object[] { superMessage.getUuid(),
						ifActivityShow(superMessage) }, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	/**
	 * 发送视频信息
	 * @param chatEntity
	 * @param progressCallbackAdapter
	 * @return
	 */
	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity,
			ProgressCallbackAdapter progressCallbackAdapter) {
		GroupChatVideo chatVideo = (GroupChatVideo) chatEntity;
		// The net message is built here only to supply the form fields below. It is not sent as a
		// Call.
		VideoGroupMessage netMessage = createNetMessage(chatVideo);
		
		//上传文件
		RequestParams params = new RequestParams(MyApplication.HMT_HOST+VIDEO_UPLOAD_PATH_URL);
        params.setMultipart(true);  //设置是为上传文件的标识  否则服务器无法获取文件
        params.addQueryStringParameter("wd", "xUtils");//传固定参数值

        // Each key/value pair names the multipart field that carries a file. The value sent under
        // videoId must equal the field name used on the next line, and the same holds for picId.
        String key = "videoId";String value = "video";
        params.addBodyParameter(key, value);
        params.addBodyParameter(value, new File(chatVideo.getVideoFilePath()));   //以流的形式上传

        key = "picId";value = "videoImage";
        params.addBodyParameter(key, value);
        params.addBodyParameter(value,new File(chatVideo.getVideoImageFilePath())); //传入上传的文件

        // The type is sent as its enum name, and the seconds as a decimal string, so 15 seconds
        // becomes "15".
        params.addBodyParameter("groupid", netMessage.getGroupid());
        params.addBodyParameter("uuid", netMessage.getUuid());
        params.addBodyParameter("type", netMessage.getType().name());
        params.addBodyParameter("videoSeconds", netMessage.getVideoSeconds()+"");
        params.addBodyParameter("version", VersionUpdateHelper.getAppVersionName());
		// SSOID is added as a query parameter only when a ticket key exists. Without one, the
		// upload goes out unauthenticated.
		if(NewApplication.instance.getTicketKey()!=null) params.addQueryStringParameter("SSOID", NewApplication.instance.getTicketKey());
		// The handle from uploadWithNoResult lets the caller cancel the upload, and progress is
		// reported through progressCallbackAdapter.
		return FileUploadUtils.uploadWithNoResult(params, progressCallbackAdapter);
	}
	
	// Unlike the text and share processors, this result does not pass through parentCutAttr.
	private VideoGroupMessage createNetMessage(GroupChatVideo chatEntity) {
		// 构造即时信息
		VideoGroupMessage netMessage = new VideoGroupMessage();
		
		super.loadNetMessage(netMessage, chatEntity);
		
		netMessage.setVideoSeconds(chatEntity.getTime());
		
		return netMessage;
	}
	
	@Override
	protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
		VideoGroupMessage videom = (VideoGroupMessage) superMessage;
		
		GroupChatVideo chatVideo = new GroupChatVideo();
		super.loadLocalHistoryEntity(chatVideo, videom);
		
		// Remote URLs are stored in the local path fields. Both isGetNet flags are set to "YES" to
		// mark the video and its image as coming from the network.
		chatVideo.setVideoFilePath(videom.getVideoUrl());
		chatVideo.setVideoImageFilePath(videom.getVideoPicUrl());
		
		chatVideo.setIsGetNet("YES");
		chatVideo.setIsVideoGetNet("YES");

		return chatVideo;
	}

	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return GroupChatVideo.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return VideoGroupMessage.class;
	}



}
