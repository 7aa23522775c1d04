/*
 * Process-wide singleton that holds the connection settings and the current
 * AutoReconnectionMinaClientJsonServer, which it creates lazily and runs on its own cached thread
 * pool. writeObject routes each outgoing Call. While isConnecting is true the call is sent through
 * the server. Otherwise an unfinished call is cached and a server is started, while a finishing
 * call switches on self-exit. The flags isSelftExit, isConnecting, isInit and isReconnecting
 * decide whether a new server may be created and whether it starts as a fresh or a repeat
 * connection. Listener callbacks and the processor map are kept here for other code to read.
 */
package com.belviro.client;

import com.belviro.domain.Call;
import com.belviro.domain.ServerBasicData;
import com.belviro.enums.EnumClient;
import com.belviro.hmt.service.ConnectProcessor;
import com.belviro.hmt.service.DisConnectProcessor;
import com.belviro.hmt.service.LoginProcessor;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 连接类
 *
 */
public class NewClient {

	/**
	 * The instance is built the first time LazyHolder is touched, and the JVM's class
	 * initialization makes that thread-safe.
	 */
	public static NewClient INSTANCE = LazyHolder.INSTANCE;
	protected AutoReconnectionMinaClientJsonServer minaClientServer;//client操作的对象
	private Map<String, Object> processorMap ;// 调用对象集合
	private ServerBasicData serverBasicData;//服务器基本数据(包括重连属性)
	private boolean isSelftExit = false;//是否自己退出的标志
	private boolean synchronizedLogin = false;
	private boolean isReconnecting = false;// 重连接标志:默认为按初次登陆
	/**
	 * True gives the server false as its third constructor argument, and false gives it true.
	 * setSelftExit(true) resets it to true, and setSelftExit(false) sets it to false.
	 */
	private boolean isInit = true;//是否是第一次申请server
 	private DisConnectProcessor disConnectProcessor;//断开连接后事务回调
	private ConnectProcessor reConnectProcessor;
	private EnumClient enumClient = EnumClient.ANDRIOD;//作为角色
	private LoginProcessor loginProcessor;
	protected ExecutorService exec = Executors.newCachedThreadPool();
	/**
	 * Set only through setConnecting; writeObject sends directly only while this is true.
	 */
	private boolean isConnecting = false;

	/**
	 * Holds the last unfinished call that was written while not connecting.
	 */
	private Call cacheCall = null;

	private NewClient() {
		processorMap = new ConcurrentHashMap<>();
	}

	public boolean isSynchronizedLogin() {
		return synchronizedLogin;
	}

	public void setSynchronizedLogin(boolean synchronizedLogin) {
		this.synchronizedLogin = synchronizedLogin;
	}

	/**
	 * Synchronized, and it returns early when a server already exists, so concurrent callers start
	 * at most one. serverBasicData must be set before this runs. Each new server gets
	 * setSelfExit(true) before it is handed to the pool.
	 */
	public synchronized void createAutoReconnectionClientServer() {
		if (minaClientServer != null)
			return;
		if (isInit) {
			minaClientServer = new AutoReconnectionMinaClientJsonServer (//操作类的创建
					this.serverBasicData.getAddress(), this.serverBasicData.getPort(), false, this.loginProcessor);
		} else {
			minaClientServer = new AutoReconnectionMinaClientJsonServer(this.serverBasicData.getAddress(),
					this.serverBasicData.getPort(), true, this.loginProcessor);
		}
		minaClientServer.setSelfExit(true);
		exec.execute(minaClientServer);//执行线程
	}

	public void createReconnectClientServer() {// 所有login前的createClient
			// Nothing is created while a manual exit is in force or while the client already
			// counts as connecting.
			if (isSelftExit || isConnecting) {//安全判断:手动停止或连接中
				return;
			}
			createAutoReconnectionClientServer();
	}

	public void writeObject(Call call, boolean isFinish) {
		if (isConnecting) {
			if (minaClientServer != null) {
				// The finish flag is stamped onto the call only on the sending path.
				call.setFinish(isFinish);
				minaClientServer.write(call);
			}
		} else {
			// For example, writeObject(call, false) while not connecting caches call and starts a
			// server. writeObject(call, true) instead calls setSelftExit(true), which pushes the
			// flag to the current server and drops the reference.
			if (!isFinish) {
				this.cacheCall = call;
				createReconnectClientServer();
			} else {
				// 人工取消重连
				setSelftExit(true);
			}
		}
		
		// The role is taken from every call that has one, including calls that were cached or not
		// sent.
		if(call.getEnumClient() != null) {
			this.enumClient = call.getEnumClient();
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

	public synchronized void setConnecting(boolean isConnecting) {
		this.isConnecting = isConnecting;
	}

	public boolean isSelftExit() {
		return isSelftExit;
	}

	public void setSelftExit(boolean isSelftExit) {
		// The flag is pushed to the existing server before the reference is cleared, because
		// afterwards the server can no longer be reached from here.
		if(minaClientServer != null) {
			this.minaClientServer.setSelfExit(isSelftExit);
		}
		if(isSelftExit) {
			this.setReconnecting(false);
			this.setInit(true);
			// With the reference gone, the next createAutoReconnectionClientServer builds a fresh
			// server.
			this.minaClientServer = null;
		}else {
			this.setInit(false);
		}
		
		this.isSelftExit = isSelftExit;
	}

	public ConnectProcessor getReConnectProcessor() {
		return reConnectProcessor;
	}

	public void setReConnectProcessor(ConnectProcessor reConnectProcessor) {
		this.reConnectProcessor = reConnectProcessor;
	}

	public void addDisConnectListener(DisConnectProcessor disConnectProcessor) {
		this.disConnectProcessor = disConnectProcessor;
	}

	public DisConnectProcessor getDisConnectProcessor() {
		return disConnectProcessor;
	}

	public void addLoginListener(LoginProcessor loginProcessor) {
		this.loginProcessor = loginProcessor;
	}

	/**
	 * Uses the same monitor as createAutoReconnectionClientServer, so clearing and creating cannot
	 * interleave.
	 */
	public synchronized void emptyMinaClientServer() {
		minaClientServer = null;
	}

	public void stopConnect() {
		// Stopping keeps the reference, so no new server is created until emptyMinaClientServer or
		// setSelftExit(true) clears it.
		if (minaClientServer != null) {
			this.minaClientServer.stop();
		}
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

	public EnumClient getEnumClient() {
		return enumClient;
	}

	public void setEnumClient(EnumClient enumClient) {
		this.enumClient = enumClient;
	}

	
	private static class LazyHolder{
		private static final NewClient INSTANCE = new NewClient();
	}

}
