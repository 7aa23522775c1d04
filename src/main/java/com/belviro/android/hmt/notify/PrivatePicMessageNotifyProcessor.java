/*
 * Handles private picture messages. To send, it passes the picture at the entity's
 * REAL_PICTURE_PATH to the parent's uploadFile, along with a PicUploadMessage that holds only the
 * shared fields and the picMessageAction/inMessage target. udpateTCPMessage is where an
 * UploadFileVo's full and small paths are written into that message. Incoming PicUploadMessage
 * objects become PrivateChatPic entities whose paths come from PicChatEntityUtils, and receipts
 * are acknowledged to picMessageAction.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.PrivateChatPic;
import com.belviro.android.hmt.live.bean.UploadFileVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.PicChatEntityUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.PicUploadMessage;
import com.belviro.hmt.domain.SuperPrivateMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

import org.xutils.common.Callback;

@MessageAnotation(localMessageType = EnumLocalMessageType.MESSAGE_PRIVATE, localSubMessageType = EnumLocalMessageType.PIC, netMessageType = EnumMessageType.SEND_PIC)
public class PrivatePicMessageNotifyProcessor extends AbstractPrivateMessageNotifyProcessor{
	
	/**
	 * Target action and method passed to uploadFile for every picture send.
	 */
	private String className = "picMessageAction";
	
	private String methodName = "inMessage";
	
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return PrivateChatPic.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return PicUploadMessage.class;
	}
	
	private PicUploadMessage createNetMessage(PrivateChatPic chatEntity) {
		PicUploadMessage message = new PicUploadMessage();
		// url and shinkUrl stay unset here; udpateTCPMessage is the method that writes them.
		super.loadNetMessage(message, chatEntity);
		return message;
	}

	@Override
	protected PrivateChatPic createLocalHistoryEntity(SuperPrivateMessage superMessage) {
		PicUploadMessage message = (PicUploadMessage) superMessage;
		PrivateChatPic pic = new PrivateChatPic();
		super.loadLocalHistoryEntity(pic, message);
		// PicChatEntityUtils derives the thumbnail path, the full path and the isGetNet flag from
		// the two URLs, and each result is copied into the entity.
		PicChatEntityUtils.PicUrlEntity picUrlEntity = PicChatEntityUtils.getPicUrlEntity(message.getUrl(), 
				message.getShinkUrl());
		pic.setPicture_path(picUrlEntity.getThumPicPath());
		pic.setREAL_PICTURE_PATH(picUrlEntity.getPicRealPath());
		pic.setIsGetNet(picUrlEntity.getIsGetNet());
		return pic;
	}
	
	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		PrivateChatPic pic = (PrivateChatPic) chatEntity;
		return uploadFile(createNetMessage(pic), IMAGE_UPLOAD_PATH_URL, pic.getREAL_PICTURE_PATH(), 
				className, methodName, null);
	}

	@Override
	protected void udpateTCPMessage(UploadFileVo fileVo, SuperMessage msg) {
		PicUploadMessage message = (PicUploadMessage) msg;
		// The full-size path goes to url and the small path to shinkUrl, the same pair that
		// createLocalHistoryEntity reads back on the receiving side.
		message.setUrl(fileVo.getFilePath());
		message.setShinkUrl(fileVo.getSmallPath());
	}

	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, final ProgressCallbackAdapter progressCallbackAdapter) {
		// Each entity is sent on its own new thread with a null adapter, so the caller's
		// progressCallbackAdapter is not notified and the threads are not joined. Returning null
		// gives no handle to cancel them.
		for(final ChatEntity chatEntity :chatEntitys) {
			new Thread(new Runnable() {
				@Override
				public void run() {
					doSendMessage(chatEntity, null);
				}
			}).start();
		}
		return null;
	}

	@Override
	protected void returnMessageRecevie(SuperMessage message) {
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "picMessageAction", 
				"feedBackRecevierMessage", new Class [] {String.class, Boolean.class},
				new Object[]{message.getUuid(), ifActivityShow(message)}, 
				NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

    /**
     * Both preview methods return the same fixed tag, whatever the picture.
     */
    @Override
    public String getContend(SuperMessage message) {
        return "[图片]";
    }
    
    @Override
	protected String getNewestContend(ChatEntity chatEntity) {
		return "[图片]";
	}

}
