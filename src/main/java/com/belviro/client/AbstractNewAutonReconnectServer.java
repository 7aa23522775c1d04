/*
 * Adds reconnecting, connecting from ServerBasicData and access to its adapter to that client
 * contract.
 */
package com.belviro.client;

import com.belviro.domain.ServerBasicData;

public abstract class AbstractNewAutonReconnectServer extends AbstractMinaClientServer{
	
	public abstract void reConnect();
	
	public abstract NewAutoReconnectionMinaClientAbstractAdapter getMinaClientAdapter();

	public abstract void connect(ServerBasicData serverBasicData);
	
	
}
