/*
 * Declares what a runnable MINA client connection offers: sending Call or NewCall messages,
 * stopping, a self-exit flag and a shared object.
 */
package com.belviro.client;

import com.belviro.domain.Call;
import com.belviro.domain.NewCall;

public abstract class AbstractMinaClientServer implements Runnable{
	
	public abstract void write(Call call);
	
	public abstract void write(NewCall call);
	
	public abstract void stop();
	
	public abstract boolean isSelfExit();
	
	public abstract void setSelfExit(boolean isSelfExit);
	
	public abstract Object getSysObj();
}
