/*
 * Keep-alive factory for MINA's KeepAliveFilter: on idle it sends the fixed request string, and it
 * counts only a message equal to the fixed response string as a reply. Because isRequest is always
 * false, peer requests are never answered.
 */
package com.belviro.client;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;

public class ClientKeepAliveFactoryImpl implements KeepAliveMessageFactory {
	
	
	@Override
	public boolean isResponse(IoSession session, Object message) {
		if (message.equals("0x12")) {
			return true;
		}
		return false;
	}

	@Override
	public Object getRequest(IoSession session) {
		return "0x11";
	}

	@Override
	public Object getResponse(IoSession session, Object request) {
		
		return null;
	}

	@Override
	public boolean isRequest(IoSession session, Object message) {
		return false;
	}

}
