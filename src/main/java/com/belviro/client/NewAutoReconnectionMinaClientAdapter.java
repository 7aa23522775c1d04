/*
 * MINA handler that logs in when a session opens and dispatches each received Call to a registered
 * local method. Lifecycle callbacks set connectStatus: CONNECTTING on creation, CONNECTED on open,
 * and CONNECT_CLOSE on close or error. isConnected and isConnectting read that status. On open it
 * sends a login Call chosen by serverBasicData's login type, or a reconnect Call carrying a ticket
 * key when isReconnecting is set. Incoming Calls run through reflection on a cached thread pool
 * and are then passed to the connection service.
 */
package com.belviro.client;

import com.belviro.domain.Call;
import com.belviro.domain.ServerBasicData;
import com.belviro.enums.EnumConnectStatus;
import com.belviro.hmt.service.ConnectionService;
import com.belviro.processor.ExecutorBean;
import com.belviro.processor.LoginProcessor;
import com.belviro.tools.StringUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.service.IoHandlerAdapter;
import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

/**
 * imClient
 */
public class NewAutoReconnectionMinaClientAdapter extends IoHandlerAdapter{
	
	private static final String CLASS_SPLIT_PATH = ".";
	
	 /**
	  * A cached pool lets a slow invoked method run without blocking MINA's I/O thread or other
	  * incoming calls.
	  */
	 protected ExecutorService exec = null;
    
    private IoSession ioSession;
    
    private ServerBasicData serverBasicData;
    
    private boolean isExit = false;

    private boolean isReconnecting = false;
    
    /**
     * Starts as NO_CONNECT; only the lifecycle callbacks, stopSession and setConnectStatus change
     * it.
     */
    private EnumConnectStatus connectStatus = EnumConnectStatus.NO_CONNECT;
    
    private ConnectionService connectionService;

    public NewAutoReconnectionMinaClientAdapter(Builder builder) {
        this.connectionService = builder.connectionService;
		this.isReconnecting = builder.isReconnecting;
		exec = Executors.newCachedThreadPool();
    }
    
    @Override
    public void sessionCreated(IoSession session) throws Exception {
    	System.out.println("session created");
        connectStatus = EnumConnectStatus.CONNECTTING;
    }

    /**
     * 连接需要登录
     */
    @Override
    public void sessionOpened(IoSession ioSession) throws Exception {
        this.ioSession = ioSession;
        // Counts as connected as soon as the socket opens, before any login reply arrives.
        connectStatus = EnumConnectStatus.CONNECTED;
        // The reconnect path needs a saved ticket key; a fresh connect needs serverBasicData set
        // beforehand, or connectAction throws.
        if(isReconnecting) {
        	reconnectAction(ioSession);
        }else {
        	connectAction(ioSession);
        }
        
    }


    @Override
    public void sessionClosed(IoSession session) throws Exception {
    	System.out.println("sessionClosed");
    	connectStatus = EnumConnectStatus.CONNECT_CLOSE;
    }


    @Override
    public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
    	System.out.println("sessionIdle");
    }

    @Override
    public void exceptionCaught(IoSession session, Throwable cause) throws Exception {
       // Any error closes the session at once, without flushing queued writes.
       session.closeNow();
       connectStatus = EnumConnectStatus.CONNECT_CLOSE;
    }

    @Override
    public void messageReceived(IoSession session, Object message) throws Exception {
    		// The cast assumes the decoder emits only Call objects. Dispatch runs off the I/O
    		// thread, so calls may be processed out of arrival order.
    		Call call = (Call)message;
			exec.execute(new Runnable() {
				@Override
				public void run() {
					try {
						invoke(call);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			});
    }

    @Override
    public void messageSent(IoSession session, Object message) throws Exception {
    	System.out.println("sendMessage");
    }

    public void write(Call call) {
    	// Until the first session opens, calls are queued in ClientCache instead of written.
    	if(ioSession==null) {
    		ClientCache.INSTANCE.add(call);
    		return;
    	}
        ioSession.write(call);
    }
    
    public void stopSession() {
    	if(this.ioSession!=null&&this.ioSession.isConnected()) {
    		// Closes after pending writes flush; the status becomes CONNECT_CLOSE even when no
    		// session was open.
    		this.ioSession.closeOnFlush();
    	}
    	this.connectStatus = EnumConnectStatus.CONNECT_CLOSE;
    }
    
		
	private void invoke(Call call) throws Exception {
		// Methods are looked up by class name and method name. When none is found nothing is
		// invoked, but the connection service is still notified below.
		Method method = SingleClient.INSTANCE.getMethod(call.getClassName(), call.getMethodName());
		if (method != null) {
			ExecutorBean bean = SingleClient.INSTANCE.geExecutorBean(call.getClassName());
			Type[] paramTypes = method.getGenericParameterTypes();
			// A method with no parameters is invoked without arguments. Otherwise the params array
			// is spread as the arguments; for example, params {"a","b"} calls m("a","b").
			if (paramTypes == null || paramTypes.length == 0) {
				method.invoke(bean.getObject());
			} else {
				method.invoke(bean.getObject(), call.getParams());
			}
		}
		connectionService.messageRecevied(call);

	}
    
    private void connectAction(IoSession session) {
    	if(serverBasicData==null) {
    		throw new RuntimeException("登录基本信息为空");
    	}
		System.out.println("开始登录....");
		switch (serverBasicData.getEnumLoginType()) {
		case TICKETKEY:
			loginByTicektKey(session);
			break;
		case USERNAME_PASSWRD:
			loginByUP(session);
			break;
		case THIRD_PARTY:
			loginByThirdParty(session);
			break;
		// Any other login type sends nothing, leaving the session open without a login.
		default:
			break;
		}
		
	}
    
    private void reconnectAction(IoSession session) {
    	// Prefers the key in LoginProcessor's static field and falls back to the connection
    	// service; if both are blank, no reconnect call is sent.
    	String ticektKey = LoginProcessor.ticektKey;
    	if(StringUtils.isBlank(ticektKey)) {
    		ticektKey = connectionService.getLoginTicektKey();
    	}
    	if(StringUtils.isBlank(ticektKey)) {
    		return;
    	}
    	System.out.println("开始重连....");
    	// The key travels both as the single String argument of reconnect and in the call's
    	// ticketKey field.
    	session.write(new Call.Builder().className("loginAction").methodName("reconnect")
				.paramTypes(new Class[] { String.class }).params(new Object[] { ticektKey })
				.enumApp(serverBasicData.getEnumApp()).enumClient(serverBasicData.getEnumClient()).ticketKey(ticektKey).isFinish(false)
				.build());

	}
    
    private void loginByUP(IoSession session) {
		// Sends the user name and password as the two String arguments of login.
		session.write(new Call.Builder().className("loginAction").methodName("login")
				.paramTypes(new Class[] { String.class, String.class })
				.params(new Object[] {serverBasicData.getUserName(),serverBasicData.getPassword()})
				.enumApp(serverBasicData.getEnumApp()).enumClient(serverBasicData.getEnumClient()).isFinish(false)
				.build());

	}
    
    private void loginByTicektKey(IoSession session) {
		// Sends no arguments; the key from serverBasicData goes only in the ticketKey field.
		session.write(new Call.Builder().className("loginAction").methodName("loginByTickKey")
				.paramTypes(new Class[] {}).params(new Object[] {}).enumApp(serverBasicData.getEnumApp())
				.enumClient(serverBasicData.getEnumClient()).ticketKey(serverBasicData.getTicketKey()).isFinish(false)
				.build());

	}
    
    private void loginByThirdParty(IoSession session) {
		// Sends the uid, then the third-party value, as the two String arguments.
		session.write(new Call.Builder().className("loginAction").methodName("loginByThirdParty")
				.paramTypes(new Class[] { String.class, String.class })
				.params(new Object[] { serverBasicData.getUid(), serverBasicData.getThirdparty() })
				.enumApp(serverBasicData.getEnumApp()).enumClient(serverBasicData.getEnumClient()).isFinish(false)
				.build());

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

	public ConnectionService getConnectionService() {
		return connectionService;
	}

	public void setConnectionService(ConnectionService connectionService) {
		this.connectionService = connectionService;
	}

	public boolean isConnected() {
		return connectStatus ==EnumConnectStatus.CONNECTED;
	}
	
	public boolean isConnectting() {
		return connectStatus ==EnumConnectStatus.CONNECTTING;
	}

	public void setConnectStatus(EnumConnectStatus connectStatus) {
		this.connectStatus = connectStatus;
	}

	public ServerBasicData getServerBasicData() {
		return serverBasicData;
	}

	public void setServerBasicData(ServerBasicData serverBasicData) {
		this.serverBasicData = serverBasicData;
	}



	/**
	 * Only the connection service and the initial reconnect flag are set here; serverBasicData
	 * comes later through its setter.
	 */
	static class Builder {
		private ConnectionService connectionService;
		private boolean isReconnecting ;
		public Builder connectionService(ConnectionService connectionService) {
			this.connectionService = connectionService;
			return this;
		}
		
		public Builder isReconnecting(boolean isReconnecting) {
			this.isReconnecting = isReconnecting;
			return this;
		}

		public NewAutoReconnectionMinaClientAdapter build() {
			return  new NewAutoReconnectionMinaClientAdapter(this);
		}
		
	}

}
