/*
 * Handles P2P_CONNECT messages in the shared other-message processing but switches off what a
 * normal message gets. Sound and vibration are off, and so is the notification itself. All three
 * kinds of storage (history entity, message list and newest entry) do nothing. Content is still
 * read as a NewsMessage, which matches the net message class it declares.
 */
package com.belviro.android.hmt.notify;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.android.hmt.entity.NewestLocalMessageEntity;
import com.belviro.hmt.domain.NewsMessage;
import com.belviro.hmt.vo.SuperMessage;

import java.util.List;

/**
 * 直播投屏消息
 * 
 *
 */
public class P2PMessageNotifyProcessor extends AbstractOtherMessageNotifyProcessor{
	
	/**
	 * The same string is both the only type this processor answers to and its newest type, so
	 * changing it moves both.
	 */
	public static String P2P_CONNECT = "P2P_CONNECT";
	
	@Override
	public String getContend(SuperMessage message) {
		NewsMessage px = (NewsMessage) message;
		return px.getContent();
	}

	@Override
	public String[] getTypes() {
		return new String[]{P2P_CONNECT};
	}

	@Override
	protected Class<? extends SuperMessage> getSongNetMessageClass() {
		return NewsMessage.class;
	}

	@Override
	public String getNewestType() {
		return P2P_CONNECT;
	}

	@Override
	protected String doGetTitle() {
		return "直播投屏";
	}

	@Override
	public String getNewestHeadPic(NewestLocalMessageEntity messageEntity) {
		return "2131692795";
	}

	@Override
	public boolean isNeedSoundAndVibfrator(SuperMessage message) {
		return false;
	}

	@Override
	public boolean isNeedNotify(SuperMessage message) {
		return false;
	}

	/**
	 * 不保存 聊天历史
	 * @param message
	 * @return
	 */
	@Override
	public ChatEntity saveHistoryDataBase(SuperMessage message) {
		// Returning null means no history ChatEntity is created for this message.
		return null;
	}

	/**
	 * 不保存 聊天Messages数据
	 * @param messages
	 */
	@Override
	public void saveOrUpdateMessages(List<? extends SuperMessage> messages) {
		
	}

	/**
	 * 不保存 最新消息
	 * @param chatEntity
	 * @return
	 */
	@Override
	public NewestLocalMessageEntity saveOrUpdateNewestDataBase(ChatEntity chatEntity) {
		return null;
	}

	/**
	 * 不保存 最新消息
	 * @param message
	 * @param i
	 * @return
	 */
	@Override
	public NewestLocalMessageEntity saveOrUpdateNewestDataBase(SuperMessage message, int i) {
		return null;
	}
}
