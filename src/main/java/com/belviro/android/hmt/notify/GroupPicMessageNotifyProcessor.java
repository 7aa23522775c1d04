/*
 * Sends and receives picture messages in area and custom groups, as the annotation maps them to
 * the PIC subtype and two net message types. An outgoing picture becomes a PicGroupMessage through
 * the base loadNetMessage. It is then uploaded from its local real path through the inherited
 * uploadFile, using the action and method names held in the fields. udpateTCPMessage then copies
 * the uploaded file and small paths into the message. Incoming messages become GroupChatPic
 * history rows whose paths come from PicChatEntityUtils, and their receipt is acknowledged to the
 * server.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.common.activity.MyApplication;
import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.EnumLocalMessageType;
import com.belviro.android.hmt.entity.GroupChatEntity;
import com.belviro.android.hmt.entity.GroupChatPic;
import com.belviro.android.hmt.live.bean.UploadFileVo;
import com.belviro.android.hmt.model.ProgressCallbackAdapter;
import com.belviro.android.hmt.model.anotation.MessageAnotation;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.PicChatEntityUtils;
import com.belviro.domain.Call;
import com.belviro.enums.EnumMessageType;
import com.belviro.hmt.domain.PicGroupMessage;
import com.belviro.hmt.domain.SuperGroupMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

import org.xutils.common.Callback;

@MessageAnotation(localMessageType = {EnumLocalMessageType.MESSAGE_AREA_GROUP, EnumLocalMessageType.MESSAGE_CUSTOM_GROUP}, 
						localSubMessageType = EnumLocalMessageType.PIC, netMessageType={EnumMessageType.SEND_AREA_GROUP_PIC, EnumMessageType.SEND_CUSTOM_GROUP_PIC})
public class GroupPicMessageNotifyProcessor extends AbstractGroupMessageNotifyProcessor{
	
	// Action and method names passed with every upload started by doSendMessage.
	private String className = "picGroupMessageAction";
	private String methodName = "inMessage";

	@Override
	public String getContend(SuperMessage superMessage) {
		SuperGroupMessage superGroupMessage = (SuperGroupMessage) superMessage;
        // Own messages show only the picture tag. Others are prefixed with the sender's mark name,
        // so a mark name abc gives abc:[图片].
        return ifSelfSend(superMessage) ? "[图片]" : superGroupMessage.getMarkName() + ":[图片]";
	}

	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
        return ifSelfSend(chatEntity) ? "[图片]" : chatEntity.getMarkName() + ":[图片]";
	}

	@Override
	protected void returnMessageRecevie(SuperMessage superMessage) {
		// The acknowledgement carries the message UUID and the current ifActivityShow result as
		// its String and Boolean arguments.
		Call call = new Call(MyApplication.APP_TYPE, MyApplication.CLIENT_TYPE, "picGroupMessageAction", "feedBackRecevierMessage", new Class[]{String.class, Boolean.class}, new Object[]{superMessage.getUuid(), ifActivityShow(superMessage)}, NewApplication.instance.getTicketKey());
		CallUtils.sendClient(call, false);
	}

	@Override
	protected Callback.Cancelable doSendMessage(ChatEntity chatEntity, ProgressCallbackAdapter progressCallbackAdapter) {
		GroupChatPic packet = (GroupChatPic) chatEntity;
		PicGroupMessage netMessage = createNetMessage(packet);
		//上传图片
		return uploadFile(netMessage, IMAGE_UPLOAD_PATH_URL, packet.getREAL_PICTURE_PATH(), className, methodName, null);
	}

	@Override
	protected void udpateTCPMessage(UploadFileVo fileVo, SuperMessage superMessage) {
		PicGroupMessage picGroupMessage = (PicGroupMessage) superMessage;
		picGroupMessage.setUrl(fileVo.getFilePath());
		// The upload result fills both URLs: getFilePath becomes the url and getSmallPath becomes
		// the shink URL.
		picGroupMessage.setShinkUrl(fileVo.getSmallPath());
	}
	
	@Override
	protected Callback.Cancelable doSendMessages(List<ChatEntity> chatEntitys, ProgressCallbackAdapter progressCallbackAdapter) {
		for (ChatEntity chatEntity : chatEntitys) {
			// Each entity is uploaded on its own thread with no progress adapter, so uploads run
			// in parallel and finish in no set order. Null is returned because no single
			// cancelable covers them all.
			new Thread(new Runnable() {
				
				@Override
				public void run() {
					doSendMessage(chatEntity, null);
				}
			}).start();
		}
		return null;
	}
	
	private PicGroupMessage createNetMessage(GroupChatPic chatEntity){
		PicGroupMessage packet = new PicGroupMessage();
		super.loadNetMessage(packet, chatEntity);
		return packet;
	}

	@Override
	protected GroupChatEntity createLocalHistoryEntity(SuperGroupMessage superMessage) {
		PicGroupMessage picGroupMessage = (PicGroupMessage) superMessage;
		GroupChatPic groupChatPic = new GroupChatPic();
		super.loadLocalHistoryEntity(groupChatPic, picGroupMessage);
		// PicChatEntityUtils derives the thum path, the real path and the isGetNet flag from the
		// message's url and shink URL.
		PicChatEntityUtils.PicUrlEntity picUrlEntity = PicChatEntityUtils.getPicUrlEntity(picGroupMessage.getUrl(), picGroupMessage.getShinkUrl());
        groupChatPic.setPicture_path(picUrlEntity.getThumPicPath());
        groupChatPic.setREAL_PICTURE_PATH(picUrlEntity.getPicRealPath());
        groupChatPic.setIsGetNet(picUrlEntity.getIsGetNet());
        return groupChatPic;
	}
	
	@Override
	protected Class<? extends ChatEntity> getSongEntityClass() {
		return GroupChatPic.class;
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return PicGroupMessage.class;
	}

	
}
