/*
 * Handles voice messages in area and custom group chats. Sending builds a VoiceGroupMessage with
 * the recording length and hands it, with the local audio path, to the inherited uploadFile,
 * addressed to voiceGroupMessageAction.inMessage. udpateTCPMessage then writes the uploaded file
 * path into the message url. On receipt, inline audio bytes are saved under an external storage
 * folder when the filename stays inside it; otherwise the remote url becomes the file path.
 */
package com.belviro.android.hmt.notify;

import android.os.Environment;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatAudio;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.live.bean.UploadFileVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.ChatUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.domain.VoiceGroupMessage;
import com.belviro.hmt.vo.SuperMessage;
import com.belviro.tools.FileTools;

import java.io.File;
import java.io.IOException;

import org.xutils.common.Callback;

/**
 * 信息（声音）
 *
 */
@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP,
		EnumLocalMessageType.MESSAGE_CUSTOM_GROUP},localSubMessageType=EnumLocalMessageType.AUDIO, netMessageType = { 
				EnumMessageType.SEND_AREA_GROUP_VOICE, EnumMessageType.SEND_CUSTOM_GROUP_VOICE })
public class GroupVoiceMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor {

	// These two fields are passed to uploadFile as the action and method the message is addressed
	// to.
	private String className = "voiceGroupMessageAction";
	private String methodName = "inMessage";
	
	@Override
	public String getContend(SuperMessage superMessage) {
		// For sender "A", the preview is "A:[语音]", and for a message you sent yourself it is
		// "[语音]".
		SuperGroupMessage gm = (SuperGroupMessage) superMessage;
		String content = "";
		if(ifSelfSend(superMessage)) {
			content = "[语音]";
		}else {
			content = String.format("%s:[语音]", gm.getMarkName());
		}
		
		return content;
	}
	
	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		String content = "";
		if(ifSelfSend(chatEntity)) {
			content = "[语音]";
		}else {
			content = String.format("%s:[语音]", chatEntity.getMarkName());
		}
		
		return content;
	}

	@Override
	protected void returnMessageRecevie(SuperMessage superMessage) {
		// The receipt goes to voiceGroupMessageAction, the same action the upload addresses.
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE,
				"voiceGroupMessageAction", "feedBackRecevierMessage",
				new Class[] { String.class, Boolean.class }, new Object[] { superMessage.getUuid(),
						ifActivityShow(superMessage) }, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	/**
	 * 发送语音信息
	 * @param chatEntity
	 * @param progressCallbackAdapter
	 * @return
	 */
	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity,
			ProgressCallbackAdapter progressCallbackAdapter) {
		GroupChatAudio chatAudio = (GroupChatAudio) chatEntity;
		VoiceGroupMessage netMessage = createNetMessage(chatAudio);
		
		//上传文件
		Callback.Cancelable cancelable = uploadFile(netMessage, VIDEO_UPLOAD_PATH_URL, chatAudio.getFilePath(), className, methodName, null);
		
		// The handle comes from the inherited uploadFile and is returned as-is, so the caller can
		// cancel the upload.
		return cancelable;
	}
	
	@Override
	protected void udpateTCPMessage(UploadFileVo fileVo, SuperMessage msg) {
		VoiceGroupMessage vgm =(VoiceGroupMessage)msg;
		vgm.setUrl(fileVo.getFilePath());
	}
	
	private VoiceGroupMessage createNetMessage(GroupChatAudio chatAudio) {
		// 构造即时信息
		VoiceGroupMessage netMessage = new VoiceGroupMessage();
		
		super.loadNetMessage(netMessage, chatAudio);
		
		// The recording length is copied into the field named senconds.
		netMessage.setSenconds(chatAudio.getTime());
		
		return netMessage;
	}
	
	@Override
	protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
		VoiceGroupMessage voiceMessage = (VoiceGroupMessage) superMessage;
		
		GroupChatAudio gca = new GroupChatAudio();
		super.loadLocalHistoryEntity(gca, voiceMessage);
		gca.setTime(voiceMessage.getSenconds());
		
		// A local path is used only when the message carries non-empty bytes and its filename
		// passes isInsideFolder. For example, "a.amr" is saved to the folder and that path is
		// used, but "../a.amr" leaves audioPath null.
		String audioPath = null;
		if( voiceMessage.getBytes() != null 
				&& voiceMessage.getBytes().length > 0 ) {
			String filename = voiceMessage.getFilename();
			String audioFolder = Environment.getExternalStorageDirectory() + "/.hmt_recorder_audios/";
			FileTools.createFolder(audioFolder);
			if (isInsideFolder(audioFolder, filename)) {
				audioPath = audioFolder + filename;
				ChatUtils.saveAudio(voiceMessage.getBytes(), audioFolder, filename);
			}
		}
		
		// With no saved local copy, the remote url is stored as the file path instead.
		if(audioPath == null) {
			gca.setFilePath(voiceMessage.getUrl());
		}else {
			gca.setFilePath(audioPath);
		}
		gca.setTime(voiceMessage.getSenconds());

		return gca;
	}

	// Both paths are made canonical, which resolves ".." and symbolic links, and the target must
	// start with the base path plus a separator. For example, "../x.amr" under
	// "/sdcard/.hmt_recorder_audios" resolves to "/sdcard/x.amr" and gives false. A filename "."
	// resolves to the base itself and also gives false, and so does a sibling folder that merely
	// shares the prefix.
	private static boolean isInsideFolder(String folder, String filename) {
		if (filename == null) {
			return false;
		}
		try {
			File base = new File(folder).getCanonicalFile();
			File target = new File(base, filename).getCanonicalFile();
			return target.getPath().startsWith(base.getPath() + File.separator);
		} catch (IOException e) {
			return false;
		}
	}

	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return GroupChatAudio.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return VoiceGroupMessage.class;
	}

}
