/*
 * Processes live chat messages, keyed by HMT_LIVE and carried as NewsMessage. Every save method
 * returns null or does nothing, so no history or newest entry is kept. No notification, sound or
 * vibration is requested. It supplies only the message text, the title "直播聊天" and a fixed
 * head-picture string.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.hmt.domain.NewsMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

/**
 * 直播聊天消息处理
 *
 */
public class HMTLiveMessageNotifyProcessor extends AbstractOtherMessageNotifyProcessor {
	/**
	 * The same constant serves as the single handled type and as the newest type.
	 */
	public static String HMT_LIVE = "HMT_LIVE";

	@Override
	public String getTypes()[] {
		return new String[] {HMT_LIVE};
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return NewsMessage.class;
	}

	@Override
	public NewestLocalMessageEntity saveOrUpdateNewestDataBase(ChatEntity chatEntity) {
		return null;
	}

	@Override
	public NewestLocalMessageEntity saveOrUpdateNewestDataBase(SuperMessage message, int unreadCount) {
		return null;
	}
	@Override
	public boolean isNeedNotify(SuperMessage message) {
		return false;
	}
	@Override
	public boolean isNeedSoundAndVibfrator(SuperMessage message) {
		return false;
	}


	@Override
	public String getContend(SuperMessage superMessage) {
		NewsMessage nm = (NewsMessage) superMessage;
		// The preview is the NewsMessage content as-is, with no sender prefix.
		return nm.getContent();
	}

	@Override
	public ChatEntity saveHistoryDataBase(SuperMessage superMessage) {
		return null;
	}

	@Override
	public String getNewestType() {
		return HMT_LIVE;
	}

	@Override
	public void saveOrUpdateMessages(List<? extends SuperMessage> messages) {

	}

	@Override
	protected String doGetTitle() {
		return "直播聊天";
	}

	@Override
	public String getNewestHeadPic(NewestLocalMessageEntity messageEntity) {
		// The same string is returned for every messageEntity.
		return "2131692795";
	}
}
