/*
 * Handles group message traffic without the shared base class: incoming group messages go to the
 * notification manager, and send successes reach MessageContext. Three handlers share the name
 * sendGroupMessageSucess and differ only in arguments: the no-argument form logs, the list form
 * walks index pairs, and the single form marks one message as sent.
 */
package com.belviro.android.hmt.network;

import android.util.Log;

import com.belviro.android.common.util.Dbutils;
import com.belviro.android.hmt.model.MessageContext;
import com.belviro.android.hmt.notify.MessageNotifyManager;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.GroupMessage;

import java.text.ParseException;
import java.util.List;

import org.xutils.DbManager;

@Processor("GroupMessageProcessor")
public class GroupMessageProcessor {
	private DbManager dm = Dbutils.getInstance().getDM();

	public GroupMessageProcessor(){
		super();
	}
	/**
	 * 发送成功
	 */
	@InvokeMethod("sendGroupMessageSucess")
	public void sendGroupMessageSucess(){
		Log.e("发送成功","fasongchengf");
	}
	/**
	 * 发送失败
	 */
	@InvokeMethod("sendGroupMessageFailure")
	public void sendGroupMessageFailure(){
		Log.e("发送s失败","fasongchengf");
	}

	@InvokeMethod("inMessage")
	public void inMessage(final GroupMessage groupMessage) throws ParseException {
		MessageNotifyManager.INSTANCE.inMessage(groupMessage);
	}

	
	@InvokeMethod("sendGroupMessageSucess")
	public void sendGroupMessageSucess(List<String> listUUIDs, String time, List<Integer> listMessageId) {
		// listMessageId must hold at least as many entries as listUUIDs; all pairs share one time
		// value.
		for (int i = 0; i < listUUIDs.size(); i++) {
			sendGroupMessageSucess(listUUIDs.get(i),time,listMessageId.get(i));
		}
	}

	@InvokeMethod("sendGroupMessageSucess")
	public void sendGroupMessageSucess(String UUID, String time, Integer messageId) {
		MessageContext.INSTANCE.sendMessageSucess(UUID,time,messageId);
	}
}
