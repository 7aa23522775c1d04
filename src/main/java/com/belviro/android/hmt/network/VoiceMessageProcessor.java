/*
 * Receives point-to-point voice messages and passes them to BaseSuperProcessor. Receipt calls also
 * go straight to the base.
 */
package com.belviro.android.hmt.network;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.RecoderVoiceMessage;

/**
 * 接收点对点的语音消息
 * 
 */
@Processor("VoiceMessageProcessor")
public class VoiceMessageProcessor extends BaseSuperProcessor{

	@InvokeMethod("inMessage")
	public void inMessage(final RecoderVoiceMessage voiceMesage) {
		super.inMessage(voiceMesage);
	}

	/**
	 * Overrides only to carry the InvokeMethod name; the behaviour is the base's.
	 */
	@Override
	@InvokeMethod("sendReceiptMessage")
	public void sendReceiptMessage(String uuid, String messageId, Integer offset) {
		super.sendReceiptMessage(uuid, messageId, offset);
	}
}
