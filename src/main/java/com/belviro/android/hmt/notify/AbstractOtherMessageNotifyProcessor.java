/*
 * Base for system or other notifications that belong to no chat. Each subclass's messages collapse
 * into one conversation keyed by getNewestType and share a single notification id, and doGetTitle
 * supplies the title for both live messages and stored newest entries. Nothing is written to
 * history. Such messages are never treated as on screen or self-sent, they always request sound
 * and vibration, and receipt is acknowledged to the server with the message uuid.
 */
package com.belviro.android.hmt.notify;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.android.hmt.util.CallUtils;
import com.belviro.android.hmt.util.NotifycationTools;
import com.belviro.hmt.vo.SuperMessage;

public abstract class AbstractOtherMessageNotifyProcessor extends MessageNotifyProcessorAdapter {

	@Override
	public String getTitle(SuperMessage message) {
		return doGetTitle();
	}

	@Override
	public String getTitle(NewestLocalMessageEntity messageEntity) {
		return doGetTitle();
	}
	
	protected abstract String doGetTitle();
	  
	@Override
	public int getMessageType(SuperMessage message) {
		return 3;
	}
	
	@Override
	public String getUniqueValue(SuperMessage message) {
		// The newest type serves as the unique key, so all messages of one subclass share one
		// entry.
		return getNewestType();
	}

	@Override
	public Integer getNotifyId() {
		return NotifycationTools.OTHER_NOTIFY_ID;
	}

	@Override
	public Bitmap getLargeHeadPic(SuperMessage message,Context context) {
		// With a null picture and id, the avatar is chosen from the newest type alone.
		return NewestNotifyProcessor.INSTNACE.getLargeHeadPic(getNewestType(), null, null, context);
	}
	
	@Override
	public Uri getSoundUri(SuperMessage message) {
		return null;
	}
	
	@Override
	public boolean isNeedSoundAndVibfrator(SuperMessage message) {
		return true;
	}

	@Override
	protected ChatEntity saveAndUpdateMessageUI(SuperMessage message) {
		// Returns null, so neither a history row nor a UI refresh is produced.
		return null;
	}

	@Override
	public boolean ifActivityShow(SuperMessage message) {
		return false;
	}
	
	@Override
	protected void returnMessageRecevie(SuperMessage message) {
		// The acknowledgement sends only the message uuid to the feedback action.
		CallUtils.sendClient("otherMessageFeedBackAction", "feedBackRecevierMessage", new Class<?>[]{String.class}, new Object[]{message.getUuid()});
	}
	
	@Override
	public boolean ifActivityShow(ChatEntity chatEntity) {
		return false;
	}

	@Override
	protected String getNewestContend(ChatEntity chatEntity) {
		return null;
	}
	
	@Override
	protected boolean ifSelfSend(SuperMessage message) {
		// Always false, so these messages are treated as received.
		return false;
	}
	
	@Override
	protected void loadChatEntityAttr(ChatEntity sonChatEntity) {
	}
	
	@Override
	protected void loadNewestLocalMessageEntity(NewestLocalMessageEntity messageEntity, SuperMessage message) {
	}
	
	@Override
	protected void loadNewestLocalMessageEntity(NewestLocalMessageEntity messageEntity, ChatEntity chatEntity) {
	}
	
	@Override
	protected SuperMessage getTextMessage(String text,ChatEntity fatherEntity, boolean isSelfSend) {
		return null;
	}
	
}
