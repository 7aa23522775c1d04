/*
 * Handler base that the reconnecting server returns as its adapter: NewCall writing,
 * connection-state queries and session stop.
 */
package com.belviro.client;

import com.belviro.domain.NewCall;

import org.apache.mina.core.service.IoHandlerAdapter;

public abstract class NewAutoReconnectionMinaClientAbstractAdapter extends IoHandlerAdapter{
	
	public abstract void write(NewCall NewCall);
	
	public abstract boolean isConnected();
	
	public abstract boolean isConnectting();

	public abstract void stopSession();
}
