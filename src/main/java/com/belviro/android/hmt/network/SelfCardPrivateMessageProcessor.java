/*
 * Handles self-card private messages through BaseSuperProcessor. Incoming messages go to the base
 * inMessage. Receipt requests, single or batched, end in the base sendReceiptMessage.
 */
package com.belviro.android.hmt.network;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.SelfCardPrivateMessage;

import java.text.ParseException;
import java.util.List;

@Processor("SelfCardPrivateMessageProcessor")
public class SelfCardPrivateMessageProcessor extends BaseSuperProcessor {

	@InvokeMethod("inMessage")
	public void inMessage(SelfCardPrivateMessage message) throws ParseException{
		super.inMessage(message);
	}
	
	@Override
	@InvokeMethod("sendReceiptMessage")
	public void sendReceiptMessage(List<String> uuids, String time,List<Integer> messageIds) {
		// Entries are paired by index, so messageIds must be at least as long as uuids. Each pair
		// goes through this class's single-uuid overload.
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
