package com.belviro.android.hmt.network;

import com.belviro.hmt.domain.VoiceGroupMessage;

/**
 * 接收群组的语音消息
 * 
 */
public class VoiceGroupMessageProcessor extends BaseSuperProcessor {

	/**
	 * Takes the concrete group voice type and leaves all handling to the base class.
	 */
	public void inMessage(final VoiceGroupMessage voiceGroupMesage) {
        super.inMessage(voiceGroupMesage);
	}

	/**
	 * Group send success is handled by the base receipt handling.
	 */
	@Override
	public void sendGroupMessageSucess(String uuid, String messageId, Integer offset) {
		super.sendReceiptMessage(uuid, messageId, offset);
	}
}
