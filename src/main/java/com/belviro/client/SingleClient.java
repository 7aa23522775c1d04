/*
 * Holds the single process-wide client: a reconnecting server connection, its login data and a map
 * of processor beans scanned from a package at startup. The create methods build the server once
 * and, on later calls, ask it to reconnect. Writes, exit flags and connection queries go through
 * that server and treat its absence as disconnected. writeFinish sends a last call and then tears
 * the server down, so the next create call builds a fresh one.
 */
package com.belviro.client;

import com.belviro.domain.Call;
import com.belviro.domain.NewCall;
import com.belviro.domain.ServerBasicData;
import com.belviro.hmt.service.ConnectionService;
import com.belviro.hmt.service.MessageDeserializer;
import com.belviro.hmt.service.SimpleConnectionService;
import com.belviro.processor.ExecutorBean;
import com.belviro.tools.AnnoManageUtil;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * <pre>
 * 类名：单例类
 */
public enum SingleClient {

	INSTANCE;
	
	public static final String PACKAGE_NAME="com.belviro.processor";
	
	private Map<String, ExecutorBean> processorMap;
	/**
	 * 消息解析类
	 */
	private MessageDeserializer messageDeserializer;
	
	private AbstractNewAutonReconnectServer minaClientServer;
	private ServerBasicData serverBasicData;
	private NewSimpleAutoReconnectionMinaClienJsontServer simpleMinaClientServer;

	private SingleClient(){
		// Runs once, when the enum constant is first used; lookups afterwards only read this map.
		processorMap=AnnoManageUtil.getInvokeMethod(PACKAGE_NAME);
	}
	
	public synchronized void createAutoReconnectionClientServer(ServerBasicData serverBasicData,ConnectionService connectionService) {

		// Later calls ignore both arguments and reconnect the existing server, keeping the login
		// data stored on the first call.
		if(minaClientServer==null){
			minaClientServer=new NewAutoReconnectionMinaClienJsontServer.Builder()
			.connectionService(connectionService)
			.address(serverBasicData.getAddress())
			.isReconnecting(false)
			.port(serverBasicData.getPort()).build();
			minaClientServer.connect(serverBasicData);
			// The write methods read the version from this, so they require a create call or
			// setServerBasicData first.
			this.serverBasicData=serverBasicData;
			return;
		}
		minaClientServer.reConnect();
	}
	
	public synchronized void createSimpleAutoReconnectionClientServer(ServerBasicData serverBasicData,SimpleConnectionService connectionService) {
		
		if(minaClientServer==null){
			// Stores the simple JSON variant in the same field, so whichever create method runs
			// first decides the server type for later calls.
			minaClientServer=new NewSimpleAutoReconnectionMinaClienJsontServer.Builder()
			.connectionService(connectionService)
			.address(serverBasicData.getAddress())
			.isReconnecting(false)
			.port(serverBasicData.getPort()).build();
			minaClientServer.connect(serverBasicData);
			this.serverBasicData=serverBasicData;
			return;
		}
		minaClientServer.reConnect();
	}

	public void write(Call call){
		call.setVersion(serverBasicData.getVersion());
		// Copied to a local so a concurrent teardown cannot null it between the check and the
		// write.
		AbstractNewAutonReconnectServer server=minaClientServer;
		if(server==null){
			// With no server, a Call is kept in ClientCache, whereas a NewCall below is dropped.
			ClientCache.INSTANCE.add(call);
			return;
		}
		server.write(call);
	}
	
	public void write(NewCall call){
		call.setVersion(serverBasicData.getVersion());
		AbstractNewAutonReconnectServer server=minaClientServer;
		if(server==null){
			return;
		}
		server.write(call);
	}
	
	public void setSelfExit(boolean selfExit){
		AbstractNewAutonReconnectServer server=minaClientServer;
		if(server==null){
			return;
		}
		server.setSelfExit(selfExit);
	}
	
	public boolean ifSelfExit(){
		if(minaClientServer==null){
			return true;
		}
		return minaClientServer.isSelfExit();
	}
	
	public boolean isConnected(){
		if(minaClientServer!=null && minaClientServer.getMinaClientAdapter()!=null){
			return minaClientServer.getMinaClientAdapter().isConnected();
		}return false;
	}
	
	public boolean isConnecting(){
		if(minaClientServer!=null && minaClientServer.getMinaClientAdapter()!=null){
			return minaClientServer.getMinaClientAdapter().isConnectting();
		}return false;
	}
	
	public void writeFinish(Call call) {
		write(call);
		// The call is handed to the server before the self-exit flag is set and the server is
		// stopped.
		emptyMinaClientServerWithSelfExit();
	}
	
	public synchronized void  emptyMinaClientServer() {
		minaClientServer.stop();
		minaClientServer=null;
	}
	
	public synchronized void  emptyMinaClientServerWithSelfExit() {
		if(minaClientServer==null)
			return;
		minaClientServer.setSelfExit(true);
		emptyMinaClientServer();
	}
	
	public ExecutorBean geExecutorBean(String className){
		return this.processorMap.get(className);
	}
	
	public Method getMethod(String className,String methodName){
		// Returns null when either the class name or the method name is absent from the map.
		ExecutorBean executorBean=this.processorMap.get(className);
		if(executorBean==null)
			return null;
		return executorBean.getMethodMap().get(methodName);
	}

	public MessageDeserializer getMessageDeserializer() {
		return messageDeserializer;
	}

	public void setMessageDeserializer(MessageDeserializer messageDeserializer) {
		this.messageDeserializer = messageDeserializer;
	}
	
	public boolean isHaveMessageDeserializer(){
		return messageDeserializer!=null;
	}

	public ServerBasicData getServerBasicData() {
		return serverBasicData;
	}

	public void setServerBasicData(ServerBasicData serverBasicData) {
		this.serverBasicData = serverBasicData;
	}
	
}
