package com.belviro.android.hmt.network;

import com.belviro.hmt.domain.VideoPrivateMessage;

/**
 * 接收点对点的视频消息
 * 
 */
public class VideoMessageProcessor extends BaseSuperProcessor{

	
	/**
	 * Takes the concrete private video type and leaves all handling to the base class.
	 */
	public void  inMessage(final VideoPrivateMessage videoMesage) {
		super.inMessage(videoMesage);
	}


	@Override
	public void sendReceiptMessage(String uuid, String messageId, Integer offset) {
		super.sendReceiptMessage(uuid, messageId, offset);
	}
}
