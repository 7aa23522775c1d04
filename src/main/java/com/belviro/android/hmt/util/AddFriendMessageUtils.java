/*
 * Keeps the local database of friend-request messages in step with server messages for the current
 * user. A server message is copied by reflection into an AddFriendWithTypeMessage and then mapped
 * to an AddFriendMessageEntity. The entity is matched to any existing row by relationId and user,
 * saved, and posted on the event bus; removals post a delete event instead. Every query is scoped
 * to NewApplication's current user name and uses the one static DbManager.
 */
package com.belviro.android.hmt.util;

import com.belviro.android.common.activity.NewApplication;
import com.belviro.android.common.util.Dbutils;
import com.belviro.android.common.util.EventBusUtils;
import com.belviro.android.data.event.AddFriendMessageEntityDeleteEvent;
import com.belviro.android.hmt.entity.AddFriendMessageEntity;
import com.belviro.android.hmt.entity.AddFriendWithTypeMessage;
import com.belviro.hmt.domain.AddFriendNewMessage;
import com.belviro.tools.TimeUtils;

import java.text.ParseException;
import java.util.Date;

import org.xutils.DbManager;
import org.xutils.common.util.KeyValue;
import org.xutils.db.sqlite.WhereBuilder;
import org.xutils.ex.DbException;

public class AddFriendMessageUtils {
	/**
	 * Resolved once when the class loads and shared by every method.
	 */
	private static DbManager dm = Dbutils.getInstance().getDM();

	public static AddFriendMessageEntity getAddFriendMessageEntityByNet(AddFriendWithTypeMessage addFriendNewMessage) {
		AddFriendMessageEntity inputAddFriendMessageEntity = new AddFriendMessageEntity();
		inputAddFriendMessageEntity.setRelationId(addFriendNewMessage.getId());
		inputAddFriendMessageEntity.setUserId(NewApplication.instance.getHmtUserName());
		// The friend is whichever side of the request is not the current user.
		if (NewApplication.instance.getHmtUserName().equals(addFriendNewMessage.getUsername())) {
			inputAddFriendMessageEntity.setFriendName(addFriendNewMessage.getFriendname());
		} else {
			inputAddFriendMessageEntity.setFriendName(addFriendNewMessage.getUsername());
		}
		inputAddFriendMessageEntity.setPicUrl(addFriendNewMessage.getHeadPic());
		inputAddFriendMessageEntity.setNickName(addFriendNewMessage.getFriendmarkname());
		inputAddFriendMessageEntity.setRemark(addFriendNewMessage.getRemark());
		inputAddFriendMessageEntity.setIsSend(addFriendNewMessage.getIsSend());
		// If the time fails to parse, the date stays null and the conversion still completes.
		Date date = null;
		try {
			date = TimeUtils.parseAllDateTime(addFriendNewMessage.getTime());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		inputAddFriendMessageEntity.setDate(date);
		// Every conversion marks the message unread, so saving over an existing row sets it back
		// to unread.
		inputAddFriendMessageEntity.setReadStatus("noRead");
		inputAddFriendMessageEntity.setDisposeStatus(getLocalDisposeStatusByNet(addFriendNewMessage));

		return inputAddFriendMessageEntity;
	}

	/**
	 * Returns the current user's first row with this relationId, or null when there is none or the
	 * query throws.
	 */
	public static AddFriendMessageEntity selectLocalAddFriendMessageEntity(int relationId) {
		try {
			WhereBuilder where = WhereBuilder.b("userId", "=", NewApplication.instance.getHmtUserName()).and("relationId",
					"=", relationId);
			AddFriendMessageEntity addFriendMessageEntity = dm.selector(AddFriendMessageEntity.class).where(where)
					.findFirst();
			return addFriendMessageEntity;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public static AddFriendWithTypeMessage getAddFriendWithTypeMessageByNet(AddFriendNewMessage addFriendNewMessage,
			String isSendType) {
		AddFriendWithTypeMessage addFriendWithTypeMessage = new AddFriendWithTypeMessage(isSendType);
		try {
			// Copies matching fields from the server message into the typed wrapper; if copying
			// fails, the wrapper is returned as far as it was filled.
			ReflectGetValue.setFieldValue(addFriendNewMessage, addFriendWithTypeMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return addFriendWithTypeMessage;
	}

	public static AddFriendMessageEntity saveOrUpdateAddFriendMessageAndUpdateUI(
			AddFriendWithTypeMessage addFriendWithTypeMessage) {
		AddFriendMessageEntity addFriendMessageEntity = getAddFriendMessageEntityByNet(addFriendWithTypeMessage);

		try {
			AddFriendMessageEntity localAddFriendMessageEntity = selectLocalAddFriendMessageEntity(
					addFriendMessageEntity.getRelationId());
			// Reusing the local primary key makes saveOrUpdate update that row rather than insert
			// a second one for the same relation.
			if (localAddFriendMessageEntity != null) {
				addFriendMessageEntity.setId(localAddFriendMessageEntity.getId());
			}
			dm.saveOrUpdate(addFriendMessageEntity);
			// The event and the nickname/avatar propagation run only after the write succeeds; if
			// anything throws, both are skipped, but the entity is still returned.
			EventBusUtils.getInstance().post(addFriendMessageEntity);
			updateAllCommonAddFriendMessageEntity(addFriendMessageEntity);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return addFriendMessageEntity;
	}

	/**
	 *  更新所有与该朋友相关消息的备注名和头像
	 * @param inputAddFriendMessageEntity 
	 */
	public static void updateAllCommonAddFriendMessageEntity(AddFriendMessageEntity inputAddFriendMessageEntity) {
		// Matches every message from this friend for the current user, so old requests show the
		// same nickname and avatar as the newest one.
		WhereBuilder where = WhereBuilder.b().and("friendName", "=", inputAddFriendMessageEntity.getFriendName()).and("userId", "=", NewApplication.instance.getHmtUserName());
		try {
			KeyValue value1 = new KeyValue("nickName", inputAddFriendMessageEntity.getNickName());
			KeyValue value2 = new KeyValue("picUrl", inputAddFriendMessageEntity.getPicUrl());
			dm.update(AddFriendMessageEntity.class, where, value1, value2);
		} catch (DbException e) {
			e.printStackTrace();
		}
	}

	public static void removeAddFriendMessageAndUpdateUI(AddFriendNewMessage addFriendMessage) {
		try {
			AddFriendMessageEntity localAddFriendMessageEntity = selectLocalAddFriendMessageEntity(
					addFriendMessage.getId());
			// When there is no local row, nothing is deleted and no event is posted.
			if (localAddFriendMessageEntity == null) {
				return;
			}
			dm.delete(localAddFriendMessageEntity);
			EventBusUtils.getInstance().post(new AddFriendMessageEntityDeleteEvent(localAddFriendMessageEntity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps the server's agree status to the local dispose strings; an unknown or null status
	 * yields an empty string.
	 */
	public static String getLocalDisposeStatusByNet(AddFriendNewMessage addFriendNewMessage) {
		if (AddFriendNewMessage.STATUS_OF_NOT_DEAL.equals(addFriendNewMessage.getAgreeStatus())) {
			return "wait_for_dispose";

		} else if (AddFriendNewMessage.STATUS_OF_AGREE.equals(addFriendNewMessage.getAgreeStatus())) {
			return "agree";
		} else if (AddFriendNewMessage.STATUS_OF_NOT_AGREE.equals(addFriendNewMessage.getAgreeStatus())) {
			return "refuse";
		}
		return "";
	}
}
