/*
 * A MINA handler for a session that carries serialized Call objects. When the session opens, it
 * stores the session, marks Client as connecting and runs connectAction on either the disconnect
 * processor or the login processor. Each received Call is sent by reflection to a cached
 * @Processor instance that the call names. write sends Calls through the stored session. A
 * finishing call sets both exit flags before the session closes after flushing, so sessionClosed
 * then leaves the connecting state unchanged.
 */
package com.belviro.client;

import com.belviro.annotation.Processor;
import com.belviro.domain.Call;
import com.belviro.tools.Client;

import java.lang.reflect.Method;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

@Deprecated
/**
 * 服务器到客户端的消息通信，这里客户端是广播，服务器是广播客户端
 * {@link AutoReconnectionMinaClientJsonAdapter}
 */
public class AutoReconnectionMinaClientAdapter extends IoHandlerAdapter {
	
	/**
	 * Set to true only by a finishing write or by setExit; nothing in this class reads it.
	 */
	private boolean isExit = false;
	private boolean isReconnecting = false;
	private IoSession ioSession;
	private static final String CLASS_SPLIT_PATH = ".";
	
	/**
	 * The flag picks which processor's connectAction runs in sessionOpened.
	 */
	public AutoReconnectionMinaClientAdapter(boolean isReconnecting){
		this.isReconnecting = isReconnecting;
	}
	
	@Override
	public void sessionCreated(IoSession session) throws Exception {
		System.out.println("session created");
	}

	@Override
	public void sessionOpened(IoSession ioSession) throws Exception {
		System.out.println("session opened");
		// Stored so that write and stopSession can use it later; until the session opens, both
		// return without doing anything.
		this.ioSession = ioSession;
		Client.INSTANCE.setConnecting(true);
		// A reconnect runs the disconnect processor and a first connection runs the login
		// processor. A processor that is null is skipped.
		if(isReconnecting){
			if(Client.INSTANCE.getDisConnectProcessor() != null){//登录会调用登录方法，非登录状态下，重连会调用重连方法
				Client.INSTANCE.getDisConnectProcessor().connectAction();
			}
		}else{
			if(Client.INSTANCE.getLoginProcessor() != null){
				Client.INSTANCE.getLoginProcessor().connectAction();
			}
		}
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		System.out.println("sessionClosed");
		/*客户端主动断开的，非客户端主动断开的链接，需要重新设置状态，能否重连就看是否被覆盖*/
		if(!Client.INSTANCE.isSelftExit()){
			Client.INSTANCE.setConnecting(false);
		}
	}

	@Override
	public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
		System.out.println("sessionIdle");
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable cause)
			throws Exception {
		Exception e=(Exception)cause;  
		e.printStackTrace();  
		System.out.println("exceptionCaught");
		// closeNow drops the session at once, without waiting for pending writes to flush.
		session.closeNow();
	}

	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {
		// The cast assumes the codec produced a Call. Exceptions from invoke are printed here, so
		// they never reach exceptionCaught, which would close the session.
		Call call = (Call)message;
		try {
			invoke(call);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void messageSent(IoSession session, Object message) throws Exception {
		System.out.println("sendMessage");
	}

	/**
	 * 发送调用；结束调用时标记退出并在发送后关闭会话
	 * @param call
	 */
	public void write(Call call){
		// The exit flags are set before the null check, so a finishing call still marks the exit
		// even when no session is open yet.
		if(call.isFinish()){
			isExit = true;
			Client.INSTANCE.setSelftExit(true);
		}
		if(ioSession == null){
			return ;
		}
		ioSession.write(call);
		// The session is closed after the write is queued, and closeOnFlush lets the finishing
		// call go out before the close.
		if(call.isFinish()){
			this.stopSession();
		}
	}

	public void stopSession(){
		if(ioSession == null){
			return ;
		}
		ioSession.closeOnFlush();
	}
	
	private void invoke(Call call) throws Exception {
		String className = call.getClassName();
		String methodName = call.getMethodName();
		Object[] params = call.getParams();
		Class<?>[] paramTypes = call.getParamTypes();
		//类名不含包路径时拼接客户端类路径
		String findClassName = className.indexOf(CLASS_SPLIT_PATH) > -1 ? className : call.getEnumClient().getClientClassPath() + className;
		// A name with no dot, such as "UserProcessor", is prefixed with the enum client's class
		// path. The cache key is the name as given, in upper case, so "userProcessor" and
		// "UserProcessor" share one instance.
		Object obj = Client.INSTANCE.getProcessorMap().get(className.toUpperCase());
		// Passing false loads the class without running its static initializers; they run when an
		// instance is first created.
		Class<?> clazz = Class.forName(findClassName, false, getClass().getClassLoader());
		// The @Processor check comes before any instance is created or cached, so a class without
		// the annotation never enters the processor map.
		if(!clazz.isAnnotationPresent(Processor.class)){
			throw new IllegalArgumentException("not a processor: " + className);
		}
		if(obj == null){
			// newInstance needs a public no-argument constructor, and the new instance is cached
			// so later calls reuse it.
			obj = clazz.newInstance();
			Client.INSTANCE.getProcessorMap().put(className.toUpperCase(), obj);
		}
		// getMethod finds only public methods, including inherited ones, whose parameter types
		// match paramTypes exactly.
		Method method = clazz.getMethod(methodName, paramTypes);
		if(obj != null){
			method.invoke(obj, params);
		}
	}
	
	public boolean isExit() {
		return isExit;
	}

	public void setExit(boolean isExit) {
		this.isExit = isExit;
	}

	public boolean isReconnecting() {
		return isReconnecting;
	}

	public void setReconnecting(boolean isReconnecting) {
		this.isReconnecting = isReconnecting;
	}
}
