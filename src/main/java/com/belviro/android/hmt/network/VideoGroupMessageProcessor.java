/*
 * Receives group video messages and passes them to BaseSuperProcessor's shared inMessage. A group
 * send success is handled by the base's receipt-sending method.
 */
package com.belviro.android.hmt.network;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.VideoGroupMessage;

/**
 * 接收群组的视频消息
 * 
 */
@Processor("VideoGroupMessageProcessor")
public class VideoGroupMessageProcessor extends BaseSuperProcessor{
	

	
	@InvokeMethod("inMessage")
	public void inMessage(final VideoGroupMessage videoMesage) {
		super.inMessage(videoMesage);
	}

	/**
	 * The group success call is routed to sendReceiptMessage, as VoiceGroupMessageProcessor does.
	 */
	@Override
	@InvokeMethod("sendGroupMessageSucess")
	public void sendGroupMessageSucess(String uuid, String messageId,Integer offset) {
		super.sendReceiptMessage(uuid, messageId, offset);
	}

}
