/*
 * Manages a MINA socket connection on a small thread pool and reconnects after the session is
 * destroyed. connect() or reConnect() marks the adapter CONNECTTING and submits this object to the
 * pool. run() then builds a connector with a UTF-8 text-line codec, logging and keep-alive
 * filters, connects, and holds the pool thread until the session closes. A connector listener
 * calls reConnect() every 3 seconds until the adapter reports connected or setSelfExit(true) is
 * called. The adapter's status, the target address and the first-connect flag are shared between
 * these threads.
 */
package com.belviro.client;

import cn.cimp.im.dto.ConnServerDTO;

import com.belviro.domain.Call;
import com.belviro.domain.NewCall;
import com.belviro.domain.ServerBasicData;
import com.belviro.enums.EnumConnectStatus;
import com.belviro.hmt.service.ConnectionService;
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
import org.apache.mina.filter.keepalive.KeepAliveMessageFactory;
import org.apache.mina.filter.keepalive.KeepAliveRequestTimeoutHandler;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

public class NewAutoReconnectionMinaClienJsontServer extends AbstractNewAutonReconnectServer{
	
	private IoSession session;
	
	private boolean isSelfExit = false;
	
	/**
	 * True only for the attempt started by connect(); reConnect() clears it, so a failed reconnect
	 * reports no login error.
	 */
	private boolean isFirstConnect = false;
	
	/**
	 * When this is null, the next run asks the connection service for the address; reConnect()
	 * forces that by clearing it.
	 */
	private ConnServerDTO connServerDTO;
	
	protected ExecutorService exec = null;
	
	
	private NewAutoReconnectionMinaClientJsonAdapter minaClientAdapter;
	
	/**
	 * A non-empty builder address fixes the first target. The 5-thread pool is created here, and
	 * executeSelf creates it again after stop().
	 */
	public NewAutoReconnectionMinaClienJsontServer(Builder builder) {
		if(StringUtils.isNotEmpty(builder.address)) {
			this.connServerDTO = new ConnServerDTO(builder.address, builder.port);
		}
		this.exec = Executors.newFixedThreadPool(5);
		this.minaClientAdapter = new NewAutoReconnectionMinaClientJsonAdapter.Builder().connectionService(builder.connectionService)
			.isReconnecting(builder.isReconnecting).build();
	}

	@Override
	public void write(Call call) {
		this.minaClientAdapter.write(call);
	}
	
	@Override
	public void write(NewCall newCall) {
		this.minaClientAdapter.write(newCall);
	}
	

	@Override
	public void stop() {
		if(this.minaClientAdapter!=null) {
			this.minaClientAdapter.stopSession();
		}
		// Afterwards the pool takes no new runs until a later connect() or reConnect() recreates
		// it through executeSelf.
		shutdownExec();
	}

	private synchronized void shutdownExec() {
		if(exec!=null) {
			exec.shutdown();
		}
	}

	private void executeSelf() {
		if(exec==null||exec.isShutdown()) {
			exec = Executors.newFixedThreadPool(5);
		}
		exec.execute(this);
	}

	@Override
	public void run() {
		runAction();
	}

	private void runAction() {
		if(this.connServerDTO==null) {
			this.connServerDTO = minaClientAdapter.getConnectionService().getConnServerDTO();
		}
		// Each attempt gets a fresh connector, which is disposed at the end of this method once
		// the session closes or the connect fails.
		IoConnector connector = new NioSocketConnector();
		connector.setConnectTimeoutMillis(15000);
		connector.addListener(new IoListener() {

			@Override
			public void sessionDestroyed(IoSession session) throws Exception {
				super.sessionDestroyed(session);
				//断线重连
				while (!isSelfExit && !minaClientAdapter.isConnected()) {
					sleepWait(3000);
					reConnect();
				}
			}

		});
		TextLineCodecFactory textCodecFactory = new TextLineCodecFactory(Charset.forName("UTF-8"));
		// 2*1024*1024 = 2,097,152 bytes per line, for both decoding and encoding.
		textCodecFactory.setDecoderMaxLineLength(2*1024*1024);// 设置解码的最大字节长度
		textCodecFactory.setEncoderMaxLineLength(2*1024*1024);// 设置编码的最大字节长度
		connector.getFilterChain().addLast("codec", new ProtocolCodecFilter(textCodecFactory));
		// Both-idle fires after 6*60 = 360 seconds with no reads or writes.
		connector.getSessionConfig().setIdleTime(IdleStatus.BOTH_IDLE, 6*60);
		connector.getFilterChain().addLast("logger", new LoggingFilter());
		NewClient.INSTANCE.setReconnecting(false);
		KeepAliveMessageFactory heartBeatFactory = new ClientKeepAliveFactoryImpl();
		KeepAliveRequestTimeoutHandler timeoutHeadler = new KeepAliveRequestTimeoutHandlerImpl();
		// Heartbeats key on reader idleness, so only silence from the server triggers a request.
		KeepAliveFilter kfilter = new KeepAliveFilter(heartBeatFactory, IdleStatus.READER_IDLE, timeoutHeadler);
		kfilter.setForwardEvent(true);
		// This needs serverBasicData, which connect() sets before the first run; the same seconds
		// value serves as both interval and timeout.
		kfilter.setRequestInterval(minaClientAdapter.getServerBasicData().getIdleTimeSecond());// 设置心跳包发送间隔
		kfilter.setRequestTimeout(minaClientAdapter.getServerBasicData().getIdleTimeSecond());// 设置心跳包超时时间，超时由KeepAliveRequestTimeoutHandlerImpl处理
		connector.getFilterChain().addLast("heartbeat", kfilter);
		connector.setHandler(minaClientAdapter);
		try {
			ConnectFuture fure = connector.connect(new InetSocketAddress(connServerDTO.getHost(), connServerDTO.getPort()));
			// Blocks for up to the 15000 ms connect timeout. A failed connect surfaces as an
			// exception from getSession and lands in the catch below.
			fure.awaitUninterruptibly();
			this.session = fure.getSession();
		} catch (Exception e) {
			e.printStackTrace();
			// Only the first connect reports a login failure and clears the client; later failures
			// just mark the status closed.
			if(isFirstConnect) {
				minaClientAdapter.getConnectionService().loginException();
				SingleClient.INSTANCE.emptyMinaClientServer();
			}
			this.minaClientAdapter.setConnectStatus(EnumConnectStatus.CONNECT_CLOSE);
		}
		// Holds this pool thread for the whole life of the connection, so each live connection
		// occupies one of the 5 threads.
		if(session!=null&&session.isConnected())
			session.getCloseFuture().awaitUninterruptibly();
		connector.dispose();
	}

	@Override
	public synchronized void  reConnect() {
		if(!isNeedConnect()) {
			return;
		}
		connServerDTO = null;
		minaClientAdapter.getConnectionService().connectError();
		setFirstConnect(false);
		minaClientAdapter.setReconnecting(true);
		minaClientAdapter.setConnectStatus(EnumConnectStatus.CONNECTTING);
		executeSelf();
	}

	public boolean isNeedConnect() {
		// A reconnect is needed only when the client has not exited and the adapter reports
		// neither connected nor connecting.
		return !isSelfExit()&&!minaClientAdapter.isConnected()&&!this.minaClientAdapter.isConnectting();
	}

	@Override
	public synchronized void connect(ServerBasicData serverBasicData) {
		setFirstConnect(true);
		this.minaClientAdapter.setServerBasicData(serverBasicData);
		minaClientAdapter.setConnectStatus(EnumConnectStatus.CONNECTTING);
		executeSelf();
	}

	@Override
	public boolean isSelfExit() {
		return isSelfExit;
	}
	
	@Override
	public NewAutoReconnectionMinaClientAbstractAdapter getMinaClientAdapter() {
		return minaClientAdapter;
	}
	
	private void sleepWait(long time) {
		try {
			Thread.sleep(time);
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

	/**
	 * Passes connectionService and isReconnecting to the adapter; port is used only together with
	 * a non-empty address.
	 */
	static class Builder {
		private ConnectionService connectionService;
		private boolean isReconnecting ;
		private String address;
		private Integer port;
		
		public Builder connectionService(ConnectionService connectionService) {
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

		public NewAutoReconnectionMinaClienJsontServer build() {
			return  new NewAutoReconnectionMinaClienJsontServer(this);
		}
		
	}

	@Override
	public Object getSysObj() {
		return null;
	}

}
