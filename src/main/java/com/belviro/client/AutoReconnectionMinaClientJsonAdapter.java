/*
 * A MINA handler for sessions that carry text. Each incoming message is parsed into a NewCall with
 * a Gson instance that uses CallJsonDeserializer, and outgoing NewCalls are sent as JSON strings.
 * Session events drive NewClient's connecting state and its login or disconnect processors. Each
 * received call goes to a cached @Processor instance, and its JSON arguments are rebuilt against
 * the target method's generic parameter types. write and stopSession use the session stored when
 * it opened, and a finishing call marks a self exit before the session closes after flushing.
 */
package com.belviro.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.belviro.annotation.Processor;
import com.belviro.domain.NewCall;
import com.belviro.tools.CallJsonDeserializer;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

@Deprecated
/**
 * 服务器到客户端的消息通信，这里客户端是广播，服务器是广播客户端
 */
public class AutoReconnectionMinaClientJsonAdapter extends IoHandlerAdapter {
	
	private boolean isExit = false;
	private boolean isReconnecting = false;
	private IoSession ioSession;
	private static final String CLASS_SPLIT_PATH = ".";
	static final String KICKOUT = "kickOut";
	static final String USERPROCESSOR = "UserProcessor";
	/**
	 * Used only for incoming messages; outgoing JSON goes through GsonToJsonWithAllPropertityTools
	 * instead.
	 */
	private Gson gson;
	
	public AutoReconnectionMinaClientJsonAdapter(boolean isReconnecting){
		this.isReconnecting = isReconnecting;
		GsonBuilder gb = new GsonBuilder();
		// Registering the deserializer makes each incoming line pass through CallJsonDeserializer.
		// serializeNulls affects only what this Gson writes.
		gb.registerTypeAdapter(NewCall.class, new CallJsonDeserializer());
		gb.serializeNulls();
		gson = gb.create();
	}

	@Override
	public void sessionCreated(IoSession session) throws Exception {
		System.out.println("session created");
	}

	@Override
	public void sessionOpened(IoSession ioSession) throws Exception {
		System.out.println("session opened");
		this.ioSession = ioSession;
		NewClient.INSTANCE.setConnecting(true);
		if(isReconnecting){
			if(NewClient.INSTANCE.getDisConnectProcessor() != null){//登录会调用登录方法，非登录状态下，重连会调用重连方法
				NewClient.INSTANCE.getDisConnectProcessor().connectAction();
			}
		}else{
			if(NewClient.INSTANCE.getLoginProcessor() != null){
				NewClient.INSTANCE.getLoginProcessor().connectAction();
			}
		}
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		System.out.println("sessionClosed");
		/*客户端主动断开的，非客户端主动断开的链接，需要重新设置状态，能否重连就看是否被覆盖*/
		if(!NewClient.INSTANCE.isSelftExit()){
			NewClient.INSTANCE.setConnecting(false);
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
		session.closeNow();
	}

	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {
		// The message is a decoded text line. A parse failure here is thrown outside the try, so
		// it reaches exceptionCaught, which closes the session.
		NewCall call = gson.fromJson(message.toString(), NewCall.class);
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
	 * 以 JSON 发送调用；结束调用时标记退出并在发送后关闭会话
	 * @param call
	 */
	public void write(NewCall call){
		if(call.isFinish()){
			isExit = true;
			// The exit flags are set even when there is no session, matching the object-based
			// adapter.
			NewClient.INSTANCE.setSelftExit(true);
		}
		if(ioSession == null){
			return ;
		}
		// The call is turned into a single JSON string. The text line codec in the server sends
		// each string as one line.
		String json = GsonToJsonWithAllPropertityTools.toJson(call);
		ioSession.write(json);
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
	
	private void invoke(NewCall call) throws Exception {
		String className = call.getClassName();
		String methodName = call.getMethodName();
		Class<?>[] paramTypes = call.getParamTypes();
		//类名不含包路径时拼接客户端类路径
		String findClassName;
		if (className.indexOf(CLASS_SPLIT_PATH) > -1){
			findClassName = className;
		} else {
			// When the call carries no enum client, NewClient's enum client gives the package
			// prefix instead.
			if (call.getEnumClient() != null) {
				findClassName = call.getEnumClient().getClientClassPath() + className;
			} else {
				findClassName = NewClient.INSTANCE.getEnumClient().getClientClassPath() + className;
			}
		}
		// The cache key is the class name as given, in upper case, and the NewClient processor map
		// holds the entries.
		Object obj = NewClient.INSTANCE.getProcessorMap().get(className.toUpperCase());
		Class<?> clazz = Class.forName(findClassName, false, getClass().getClassLoader());
		if (!clazz.isAnnotationPresent(Processor.class)) {
			throw new IllegalArgumentException("not a processor: " + className);
		}
		if (obj == null) {
			obj = clazz.newInstance();
			NewClient.INSTANCE.getProcessorMap().put(className.toUpperCase(), obj);
		}
		if(obj == null ){
			return;
		}
		Method method = clazz.getMethod(methodName, paramTypes);


		JsonArray paramsJsonArray = call.getParamsJsonArray();
		// When there is no JSON array, the method is invoked with no arguments, although it was
		// looked up by paramTypes.
		if(paramsJsonArray == null){
			method.invoke(obj);
			return;
		}

		// Generic parameter types let the helper rebuild typed elements, for example a List<Foo>
		// argument, instead of raw JSON structures.
		Type[] params = method.getGenericParameterTypes();
		// The array is sized by the declared parameter count, and the JSON elements fill it in
		// order from index 0.
		Object[] invokeParams = new Object[paramTypes.length];
		for (int i = 0; i < paramsJsonArray.size(); i++) {
			// 泛型方法参数类型反射
			invokeParams[i] = GsonToJsonWithAllPropertityTools.getObject(paramsJsonArray.get(i), params[i]);
		}

		if(obj != null){
			method.invoke(obj, invokeParams);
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
