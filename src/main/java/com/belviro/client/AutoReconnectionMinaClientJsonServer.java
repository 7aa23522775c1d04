/*
 * Builds a MINA NIO connector that sends text lines through a UTF-8 codec, a logging filter and a
 * 15-second heartbeat. run() then blocks the calling thread until the session closes. Connection
 * failures are reported through SuperConnectProcessor. When a session is destroyed and no self
 * exit was set, a listener reconnects through NewClient every 3 seconds until a new session marks
 * NewClient as connecting. Outgoing Calls are wrapped in NewCall and passed to the JSON adapter
 * that handles the session.
 */
package com.belviro.client;

import com.belviro.domain.Call;
import com.belviro.domain.NewCall;
import com.belviro.hmt.service.SuperConnectProcessor;

import java.net.InetSocketAddress;
import java.nio.charset.Charset;

import org.apache.mina.core.future.ConnectFuture;
import org.apache.mina.core.service.IoConnector;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.filter.codec.textline.TextLineCodecFactory;
import org.apache.mina.filter.keepalive.KeepAliveFilter;
import org.apache.mina.filter.logging.LoggingFilter;
import org.apache.mina.transport.socket.nio.NioSocketConnector;

@Deprecated
public class AutoReconnectionMinaClientJsonServer extends AbstractMinaClientServer{

	/**
	 * The reconnect listener reads this flag. When it is true, a destroyed session is not followed
	 * by a reconnect.
	 */
	private boolean isSelfExit = false;
	private String address;
	private Integer port;
	/**
	 * This is a plain object handed out through getSysObj, so a caller can use it as a shared
	 * monitor or marker.
	 */
	private Object sysObj = new Object();
	private IoConnector connector;
	private SuperConnectProcessor superConnectProcessor;
	private IoSession session;
	private ConnectFuture future;
	private AutoReconnectionMinaClientJsonAdapter minaClientAdapter;

	public AutoReconnectionMinaClientJsonServer(	String address,
										Integer port,
										boolean isReconnecting,
										SuperConnectProcessor superConnectProcessor
										) {
		this.address = address;
		this.port = port;
		this.superConnectProcessor = superConnectProcessor;
		// The flag is passed on, so the adapter can pick the disconnect processor or the login
		// processor when the session opens.
		minaClientAdapter = new AutoReconnectionMinaClientJsonAdapter(isReconnecting);
	}
	
	

	@Override
	public void write(Call call) {
		// Legacy Call objects are converted into NewCall so that they go out as JSON.
		minaClientAdapter.write(new NewCall(call));
	}



	@Override
	public void write(NewCall call) {

	}



	@Override
	public void stop() {
		// Closes the session after pending writes flush. Whether a reconnect follows depends on
		// isSelfExit.
		if(minaClientAdapter != null){
			minaClientAdapter.stopSession();		
		}
	}

	@Override
	public void run() {
		//启动心跳机制
		
		runAction();
		
	}

	private void runAction() {
		// The processor is told before any socket work starts, so it can show a connecting state.
		superConnectProcessor.beginConnecting();
		
		connector = new NioSocketConnector();
		// A connection attempt gives up after 15000 ms, and that failure surfaces in the catch
		// below.
		connector.setConnectTimeoutMillis(15000);
		connector.addListener(new IoListener(){
			@Override
			public void sessionDestroyed(IoSession session) throws Exception {
				super.sessionDestroyed(session);
				// A self exit ends the destroyed session without starting a reconnect.
				if(isSelfExit){
					return;
				}
				NewClient.INSTANCE.getDisConnectProcessor().disconnectUI();
				NewClient.INSTANCE.getDisConnectProcessor().tipsUpdate("断线了，开始重连");
				NewClient.INSTANCE.setConnecting(false);
				NewClient.INSTANCE.emptyMinaClientServer();
				// Each loop sleeps 3 seconds and then asks NewClient for a new client. The loop
				// ends only when a new session's sessionOpened sets connecting to true, and it
				// blocks this listener's thread while it runs.
				while(!NewClient.INSTANCE.isConnecting()){
					Thread.sleep(3000);
					NewClient.INSTANCE.createReconnectClientServer();
				}
			}
		});
		
		TextLineCodecFactory codecFactory = new TextLineCodecFactory(Charset.forName( "UTF-8" ));
		// Decoding and encoding both allow lines of up to 2097152 characters (2 MiB), so large
		// JSON calls fit on one line.
		codecFactory.setDecoderMaxLineLength(2097152);
		codecFactory.setEncoderMaxLineLength(2097152);
		connector.getFilterChain().addLast( "codec", new ProtocolCodecFilter(codecFactory));  
		// Both-idle events fire after 360 seconds without reads or writes; the adapter only logs
		// them.
		connector.getSessionConfig().setIdleTime( IdleStatus.BOTH_IDLE, 360 );
		// The logger is added after the codec, so it sees decoded strings rather than raw buffers.
		connector.getFilterChain().addLast("logger", new LoggingFilter());
		// NewClient's reconnecting flag is cleared before connecting; the adapter already holds
		// its own copy of the flag.
		NewClient.INSTANCE.setReconnecting(false);
		ClientKeepAliveFactoryImpl clientKeepAliveFactoryImpl = new ClientKeepAliveFactoryImpl();
		KeepAliveRequestTimeoutHandlerImpl keepAliveRequestTimeoutHandlerImpl = new KeepAliveRequestTimeoutHandlerImpl();
		// When no data has been read for a while, the filter sends a heartbeat request every 15
		// seconds and calls the timeout handler if no reply comes within 15 seconds.
		// setForwardEvent passes idle events on to the adapter.
		KeepAliveFilter heartbeatFilter = new KeepAliveFilter(clientKeepAliveFactoryImpl, IdleStatus.READER_IDLE, keepAliveRequestTimeoutHandlerImpl);
		heartbeatFilter.setForwardEvent(true);
		heartbeatFilter.setRequestInterval(15);
		heartbeatFilter.setRequestTimeout(15);
		connector.getFilterChain().addLast("heartbeat", heartbeatFilter);
		//设置handler
		connector.setHandler(minaClientAdapter);
		try {
			// getSession throws if the connection failed, so a timeout or a refused connection
			// lands in the catch and triggers loginException.
			future = connector.connect(new InetSocketAddress(address,port));
			future.awaitUninterruptibly();//一直等待，连接成功
			session = future.getSession();
		} catch (Exception e) {
			superConnectProcessor.loginException();
			e.printStackTrace();
		}
		if(session != null && session.isConnected()){
			// Blocks the run thread for the whole life of the session.
			session.getCloseFuture().awaitUninterruptibly();//等待连接断开
		}
		// The connector is disposed and NewClient's reference is cleared whether the connection
		// succeeded or not.
		connector.dispose(); //client完全关闭
		NewClient.INSTANCE.emptyMinaClientServer();
	}

	@Override
	public boolean isSelfExit() {
		return isSelfExit;
	}

	@Override
	public void setSelfExit(boolean isSelfExit) {
		this.isSelfExit = isSelfExit;
	}

	@Override
	public Object getSysObj() {
		return sysObj;
	}

	public void setSysObj(Object sysObj) {
		this.sysObj = sysObj;
	}
	
	
	
}
