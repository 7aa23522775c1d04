/*
 * A Runnable that builds a MINA NioSocketConnector with UTF-8 text-line, logging and keep-alive
 * filters, connects to a host and port, and then blocks its pool thread until the session closes.
 * connect stores the server data and runs this object on its fixed pool. When a session is
 * destroyed, a listener keeps sleeping and calling reConnect until the adapter reports a
 * connection or self-exit is set. reConnect clears the address, so the next run asks the
 * connection service for a fresh one, and it puts the adapter into reconnect mode, so the open
 * session sends a reconnect call instead of a login. The adapter's connection status is the shared
 * state, and isNeedConnect checks it to avoid starting overlapping attempts.
 */
package com.belviro.client;

import cn.cimp.im.dto.ConnServerDTO;

import com.belviro.domain.Call;
import com.belviro.domain.NewCall;
import com.belviro.domain.ServerBasicData;
import com.belviro.enums.EnumConnectStatus;
import com.belviro.hmt.service.SimpleConnectionService;
import com.belviro.tools.StringUtils;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

/**
 * 自动重连客户端连接
 *
 */
public class NewSimpleAutoReconnectionMinaClienJsontServer extends AbstractNewAutonReconnectServer{

	private IoSession session;
	private boolean isSelfExit = false;// 默认主动终止为false
	/**
	 * Set by connect and cleared by reConnect. Only while it is set does a connect exception call
	 * loginException and clear SingleClient's server.
	 */
	private boolean isFirstConnect = false;//第一次登录失败后将没有重连
	private NewSimpleAutoReconnectionMinaClientJsonAdapter minaClientAdapter;
	private ConnServerDTO connServerDTO;
	protected ExecutorService exec;
	
	/**
	 * The builder's address is used only when it is non-empty. Otherwise runAction fetches host
	 * and port from the connection service.
	 */
	public NewSimpleAutoReconnectionMinaClienJsontServer(Builder builder) {
		if(StringUtils.isNotEmpty(builder.address)) {
			this.connServerDTO = new ConnServerDTO(builder.address,builder.port);
		}
		this.exec = Executors.newFixedThreadPool(5);
		this.minaClientAdapter = new NewSimpleAutoReconnectionMinaClientJsonAdapter.Builder()
			.connectionService(builder.connectionService)
			.isReconnecting(builder.isReconnecting)
			.build();
	}
	
	@Override
	public void write(Call call) {
		minaClientAdapter.write(call);
	}
	
	@Override
	public void write(NewCall call) {
		minaClientAdapter.write(call);
	}

	/**
	 * The session is closed after pending writes flush, and the pool stops taking tasks.
	 * executeSelf builds a new pool if a connection is started again.
	 */
	@Override
	public void stop() { //停止用户
		if (minaClientAdapter != null) {
			minaClientAdapter.stopSession();
		}
		synchronized (this) {
			exec.shutdown();
		}
	}

	@Override
	public void run() {
		runAction();
	}
	
	//执行连接
	private void runAction() {
		// Null means either that no address was given or that reConnect cleared it.
		if(this.connServerDTO == null) {//重连
			this.connServerDTO = minaClientAdapter.getConnectionService().getConnServerDTO();
		}
		IoConnector connector = new NioSocketConnector();
		connector.setConnectTimeoutMillis(15000L);// 15s
		// 会话关闭的时候触发
		connector.addListener(new IoListener() {
			@Override
			public void sessionDestroyed(IoSession session) throws Exception {
				super.sessionDestroyed(session);
				// Runs on the thread that delivered the destroy event. Each pass waits 3000 ms and
				// then calls reConnect, which does nothing while an attempt is already
				// CONNECTTING. The loop ends only when the adapter is CONNECTED or self-exit is
				// set.
				while (!isSelfExit && !minaClientAdapter.isConnected()) {// 非手动 && 连接未成功
					sleepWait(3000);
					reConnect();// 执行重连
				}
			}
		});

		// 设置编码过滤器
		TextLineCodecFactory textLineCodecFactory = new TextLineCodecFactory(Charset.forName("UTF-8"));
		// 1024 * 1024 * 2 = 2,097,152, the longest line accepted in either direction.
		textLineCodecFactory.setDecoderMaxLineLength(1024 * 1024 * 2);// max 2M
		textLineCodecFactory.setEncoderMaxLineLength(1024 * 1024 * 2);// max 2M
		connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(textLineCodecFactory));


		// 设置IDLE
		connector.getSessionConfig().setIdleTime(IdleStatus.BOTH_IDLE, 360);// 秒

		// 设置日志记录器
		connector.getFilterChain().addLast("logger", new LoggingFilter());
		// NewClient's reconnecting flag is reset on every run, whether the run is a first connect
		// or a reconnect.
		NewClient.INSTANCE.setReconnecting(false);

		// 心跳检测
		ClientKeepAliveFactoryImpl clientKeepAliveFactoryImpl = new ClientKeepAliveFactoryImpl();
		KeepAliveRequestTimeoutHandlerImpl keepAliveRequestTimeoutHandlerImpl = new KeepAliveRequestTimeoutHandlerImpl();
		KeepAliveFilter heartbeat = new KeepAliveFilter(clientKeepAliveFactoryImpl, IdleStatus.READER_IDLE,
				keepAliveRequestTimeoutHandlerImpl);
		heartbeat.setForwardEvent(true);// 心跳消息也转发给IoHandler
		// Both values come from getIdleTimeSecond, so serverBasicData must be set before this
		// runs. With a value N, a ping goes out after N seconds without reads, and the handler is
		// invoked if no reply arrives within N seconds.
		heartbeat.setRequestInterval(this.minaClientAdapter.getServerBasicData().getIdleTimeSecond());
		heartbeat.setRequestTimeout(this.minaClientAdapter.getServerBasicData().getIdleTimeSecond());
		connector.getFilterChain().addLast("heartbeat", heartbeat);

		connector.setHandler(minaClientAdapter);
		try {
			ConnectFuture future = connector
					.connect(new InetSocketAddress(this.connServerDTO.getHost(), this.connServerDTO.getPort()));// 建立连接
			// getSession throws when the connection failed, which sends control to the catch
			// below.
			future.awaitUninterruptibly();// 等待连接创建完成
			session = future.getSession();// 获得session
		} catch (Exception e) {
			e.printStackTrace();
			if (isFirstConnect) {
				// 第一次登陆
				minaClientAdapter.getConnectionService().loginException();
				SingleClient.INSTANCE.emptyMinaClientServer();
			
			}
			// A first connect that fails is not retried: no session was created, so the destroy
			// listener never fires.
			minaClientAdapter.setConnectStatus(EnumConnectStatus.CONNECT_CLOSE);
		}

		// Blocks this pool thread for the whole life of the session. The connector is disposed
		// after a close or a failure.
		if (session != null && session.isConnected()) {
			session.getCloseFuture().awaitUninterruptibly(); // 等待连接断开
		}
		connector.dispose();
	}
	
	@Override
	public synchronized void reConnect() {
		// Synchronized together with the isNeedConnect guard, and the status is set to CONNECTTING
		// before the task is submitted, so concurrent triggers submit only one attempt.
		if(!isNeedConnect()) {
			return ;
		}
		this.connServerDTO = null;
		minaClientAdapter.getConnectionService().connectError();
		this.setFirstConnect(false);
		minaClientAdapter.setReconnecting(true);
		minaClientAdapter.setConnectStatus(EnumConnectStatus.CONNECTTING);
		executeSelf();
	}
	
	private void executeSelf() {
		// A pool shut down by stop is replaced with a new five-thread pool so the task can still
		// run.
		if (exec.isShutdown()) {
			exec = Executors.newFixedThreadPool(5);
		}
		exec.execute(this);
	}

	public boolean isNeedConnect() {
		return !isSelfExit() && !minaClientAdapter.isConnected() && !minaClientAdapter.isConnectting();
	}
	
	@Override
	public synchronized void connect(ServerBasicData serverBasicData) {
		setFirstConnect(true);
		minaClientAdapter.setServerBasicData(serverBasicData);
		minaClientAdapter.setConnectStatus(EnumConnectStatus.CONNECTTING);
		executeSelf();
	}

	@Override
	public boolean isSelfExit() {
		return isSelfExit;
	}
	
	@Override
	public NewAutoReconnectionMinaClientAbstractAdapter getMinaClientAdapter() {
		return this.minaClientAdapter;
	}
	
	private void sleepWait(long millis) {
		try {
			Thread.sleep(millis);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	public void setSelfExit(boolean isSelfExit) {
		this.isSelfExit = isSelfExit;
	}

	public boolean isFirstConnect() {
		return isFirstConnect;
	}

	public void setFirstConnect(boolean isFirstConnect) {
		this.isFirstConnect = isFirstConnect;
	}

	@Override
	public Object getSysObj() {
		// No system object is exposed; this always returns null.
		return null;
	}
	
	static class Builder{
		private SimpleConnectionService connectionService;
		private boolean isReconnecting;
		private String address;
		private Integer port;
		
		public Builder connectionService(SimpleConnectionService connectionService) {
			this.connectionService = connectionService;
			return this;
		}
		public Builder isReconnecting(boolean isReconnecting) {
			this.isReconnecting = isReconnecting;
			return this;
		}
		public Builder address(String address) {
			this.address = address;
			return this;
		}
		public Builder port(Integer port) {
			this.port = port;
			return this;
		}
		public NewSimpleAutoReconnectionMinaClienJsontServer build() {
			return new NewSimpleAutoReconnectionMinaClienJsontServer(this);
		}
	}

}
