/*
 * A process-wide singleton that owns the auto-reconnecting Mina connection and the flags that
 * decide when to reconnect. writeObject sends a Call while connected. Otherwise it keeps the Call
 * in cacheCall and starts a reconnect, unless the write marks a user exit. Reconnection runs an
 * AutoReconnectionMinaClientServer on a cached thread pool; the server is created only while the
 * field is null, which setSelftExit(true) or emptyMinaClientServer restore. serverBasicData and
 * loginProcessor must be set before the first connection, because creation reads them.
 */
package com.belviro.tools;

import com.belviro.client.AutoReconnectionMinaClientServer;
import com.belviro.domain.Call;
import com.belviro.domain.ServerBasicData;
import com.belviro.hmt.service.ConnectProcessor;
import com.belviro.hmt.service.DisConnectProcessor;
import com.belviro.hmt.service.LoginProcessor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 客户端单例
 */
@Deprecated
public class Client {
	
	public static Client INSTANCE = LazyHolder.INSTANCE;
	
	private static class LazyHolder{
		private static final Client INSTANCE = new Client(); 
	}
	
	private Client(){}

	protected AutoReconnectionMinaClientServer minaClientServer;
	
	
	/**
	 * A cached pool starts a new thread when no idle one exists, so each started server gets a
	 * thread.
	 */
	protected ExecutorService exec = Executors.newCachedThreadPool();
	
	/**
	 * 连接服务器的信息
	 */
	private ServerBasicData serverBasicData;
	
	/**
	 * 登录事件监听器
	 */
	private LoginProcessor loginProcessor;
	
	/**
	 * 连接事件监听器
	 */
	private ConnectProcessor reConnectProcessor;
	
	/**
	 * 断开事件监听器
	 */
	private DisConnectProcessor disConnectProcessor;

	/**
	 * 是否重连中
	 */
	private boolean isReconnecting;
	
	/**
	 * 当前断线后的缓存call
	 */
	private com.belviro.domain.Call cacheCall = null;
	
	/**
	 * 存储所有service
	 */
	private Map<String, Object> processorMap = new ConcurrentHashMap<String, Object>();
	

	/**
	 * 是否连接上
	 */
	private volatile boolean isConnecting = false;
	
	/**
	 * 是否用户自己退出
	 */
	private boolean isSelftExit = false;

	/**
	 * 同步登录
	 */
	private boolean synchronizedLogin = false;
	
	/**
	 * 标识是否初始化
	 */
	private boolean isInit = true;

	public boolean isSynchronizedLogin() {
		return synchronizedLogin;
	}

	
	public void setSynchronizedLogin(boolean synchronizedLogin) {
		this.synchronizedLogin = synchronizedLogin;
	}



	/**
	 * Synchronized together with emptyMinaClientServer, so the null check and the assignment
	 * cannot interleave with clearing the field. A null serverBasicData throws
	 * NullPointerException.
	 */
	public synchronized void createAutoReconnectionClientServer(){
		if(minaClientServer!=null)return;
		// The third constructor argument is false while isInit is true (at start or after a user
		// exit), and true once setSelftExit(false) has cleared isInit.
		if (isInit) {
			minaClientServer = new AutoReconnectionMinaClientServer(serverBasicData.getAddress(), serverBasicData.getPort(), false, loginProcessor);
		} else {
			minaClientServer = new AutoReconnectionMinaClientServer(serverBasicData.getAddress(), serverBasicData.getPort(), true, loginProcessor);
		}
		minaClientServer.setSelfExit(true);
		exec.execute(minaClientServer);
	}
	
	/**
	 * 重新连接
	 */
	public void createReconnectClientServer() {
		// A user exit blocks any reconnect, and a live connection skips creating a server.
		if(isSelftExit) return;//如果是自己退出，不执行下面的
		if(!isConnecting) createAutoReconnectionClientServer();//如果已经断开连接，执行下面的
	}

	/**
	 * 发送call对象
	 */
	public void writeObject(Call call,boolean isSelfExit) {
		if(isConnecting){//当前已经连接,发送用户操作消息
			if(minaClientServer!=null){
				// While connected, the exit flag travels on the call itself, so a final call is
				// still sent.
				call.setFinish(isSelfExit);
				minaClientServer.write(call);
			}
		} else {//当前没有连接,重新连接服务器

			if(!isSelfExit){//并且不是用户自己操作的退出
				// Only the latest unsent call is kept; a second write while disconnected replaces
				// the first.
				cacheCall = call;
				createReconnectClientServer();//做断线重连
			} else {
				// An exit write while disconnected drops the call and only records the exit state.
				setSelftExit(true);
			}
		}
	}
	
	public ServerBasicData getServerBasicData() {
		return serverBasicData;
	}

	public void setServerBasicData(ServerBasicData serverBasicData) {
		this.serverBasicData = serverBasicData;
	}

	public boolean isConnecting() {
		return isConnecting;
	}

	/**
	 * Writes are synchronized, but isConnecting is volatile, so reads need no lock.
	 */
	public synchronized void setConnecting(boolean isConnecting) {
		this.isConnecting = isConnecting;
	}

	public boolean isSelftExit() {
		return isSelftExit;
	}

	public void setSelftExit(boolean isSelftExit) {
		// A local copy keeps the null check and the call on the same reference if another thread
		// clears the field.
		AutoReconnectionMinaClientServer minaClientServer = this.minaClientServer;
		if(minaClientServer != null)
			minaClientServer.setSelfExit(isSelftExit);
		// True clears reconnecting, sets isInit and drops the server, so the next creation builds
		// a fresh one with false; false clears isInit.
		if(isSelftExit){
			setReconnecting(false);
			setInit(true);
			this.minaClientServer = null;
		}else {
			setInit(false);
		}
		this.isSelftExit = isSelftExit;
	}

	public ConnectProcessor getReConnectProcessor() {
		return reConnectProcessor;
	}

	public void setReConnectProcessor(ConnectProcessor reConnectProcessor) {
		this.reConnectProcessor = reConnectProcessor;
	}
	
	public void addDisConnectListener(DisConnectProcessor disConnectProcessor){
		this.disConnectProcessor = disConnectProcessor;
	}

	public DisConnectProcessor getDisConnectProcessor() {
		return disConnectProcessor;
	}

	public void addLoginListener(LoginProcessor loginProcessor){
		this.loginProcessor = loginProcessor;
	}
	
	public synchronized void emptyMinaClientServer(){
		this.minaClientServer = null;
	}
	
	public void stopConnect(){
		// stop leaves the field set, so createAutoReconnectionClientServer does nothing until the
		// field is cleared.
		AutoReconnectionMinaClientServer minaClientServer = this.minaClientServer;
		if(minaClientServer!=null)
			minaClientServer.stop();
	}

	public boolean isReconnecting() {
		return isReconnecting;
	}

	public void setReconnecting(boolean isReconnecting) {
		this.isReconnecting = isReconnecting;
	}

	public LoginProcessor getLoginProcessor() {
		return loginProcessor;
	}

	public void setLoginProcessor(LoginProcessor loginProcessor) {
		this.loginProcessor = loginProcessor;
	}

	public void setDisConnectProcessor(DisConnectProcessor disConnectProcessor) {
		this.disConnectProcessor = disConnectProcessor;
	}

	public Map<String, Object> getProcessorMap() {
		return processorMap;
	}

	public void setProcessorMap(Map<String, Object> processorMap) {
		this.processorMap = processorMap;
	}


	public Call getCacheCall() {
		return cacheCall;
	}


	public void setCacheCall(Call cacheCall) {
		this.cacheCall = cacheCall;
	}


	public boolean isInit() {
		return isInit;
	}


	public void setInit(boolean isInit) {
		this.isInit = isInit;
	}
	
}
