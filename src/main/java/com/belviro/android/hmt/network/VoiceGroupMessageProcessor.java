/*
 * Receives group voice messages and hands them to BaseSuperProcessor's shared inMessage. A group
 * send success is handled by the base's receipt-sending method.
 */
package com.belviro.android.hmt.network;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.VoiceGroupMessage;

/**
 * 接收群组的语音消息
 * 
 */
@Processor("VoiceGroupMessageProcessor")
public class VoiceGroupMessageProcessor extends BaseSuperProcessor {

	@InvokeMethod("inMessage")
	public void inMessage(final VoiceGroupMessage voiceGroupMesage) {
        super.inMessage(voiceGroupMesage);
	}

	/**
	 * The group success call reuses sendReceiptMessage, the same routing as
	 * VideoGroupMessageProcessor.
	 */
	@Override
	@InvokeMethod("sendGroupMessageSucess")
	public void sendGroupMessageSucess(String uuid, String messageId, Integer offset) {
		super.sendReceiptMessage(uuid, messageId, offset);
	}
}
