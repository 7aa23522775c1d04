/*
 * Handles system-tip group messages through BaseSuperProcessor. inMessage returns the ChatEntity
 * that the base builds. Receipt requests, single or batched, end in the base sendReceiptMessage.
 */
package com.belviro.android.hmt.network;

import com.belviro.android.hmt.entity.ChatEntity;
import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.SystemTipsGroupMessage;

import java.util.List;

@Processor("SystemTipsGroupMessageProcessor")
public class SystemTipsGroupMessageProcessor extends BaseSuperProcessor {

	@InvokeMethod("inMessage")
	public ChatEntity inMessage(SystemTipsGroupMessage message){
		return super.inMessage(message);
	}
	
	@Override
	@InvokeMethod("sendReceiptMessage")
	public void sendReceiptMessage(List<String> uuids, String time,List<Integer> messageIds) {
		// uuids and messageIds are paired by index, so messageIds must be at least as long as
		// uuids. Each pair goes through the single-uuid overload below.
		for (int i = 0; i < uuids.size(); i++) {
			sendReceiptMessage(uuids.get(i), time,messageIds.get(i));
		}
	}
	
	@Override
	@InvokeMethod("sendReceiptMessage")
	public void sendReceiptMessage(final String uuid, String time,Integer messageId) {
		super.sendReceiptMessage(uuid, time,messageId);
	}
}
