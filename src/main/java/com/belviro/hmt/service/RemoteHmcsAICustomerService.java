/*
 * Sends a message body within an AI service session, or ends that session.
 */
package com.belviro.hmt.service;

import com.belviro.hmt.domain.AIServiceSession;

public interface RemoteHmcsAICustomerService {
	
	void sendMsgBySession(String msgBody, AIServiceSession aiSession);
	
	void endSession(AIServiceSession aiSession);
}
