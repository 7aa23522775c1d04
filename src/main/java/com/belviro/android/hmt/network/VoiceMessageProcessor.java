package com.belviro.android.hmt.network;

import com.belviro.hmt.domain.RecoderVoiceMessage;

/**
 * 接收点对点的语音消息
 * 
 */
public class VoiceMessageProcessor extends BaseSuperProcessor{

	/**
	 * Takes the concrete recorded voice type and leaves all handling to the base class.
	 */
	public void inMessage(final RecoderVoiceMessage voiceMesage) {
		super.inMessage(voiceMesage);
	}

	@Override
	public void sendReceiptMessage(String uuid, String messageId, Integer offset) {
		super.sendReceiptMessage(uuid, messageId, offset);
	}
}
