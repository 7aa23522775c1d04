/*
 * Receives point-to-point video messages and passes them to BaseSuperProcessor. Receipt calls also
 * go straight to the base.
 */
package com.belviro.android.hmt.network;

import com.belviro.annotation.InvokeMethod;
import com.belviro.annotation.Processor;
import com.belviro.hmt.domain.VideoPrivateMessage;

/**
 * 接收点对点的视频消息
 * 
 */
@Processor("VideoMessageProcessor")
public class VideoMessageProcessor extends BaseSuperProcessor{

	
	@InvokeMethod("inMessage")
	public void  inMessage(final VideoPrivateMessage videoMesage) {
		super.inMessage(videoMesage);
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
