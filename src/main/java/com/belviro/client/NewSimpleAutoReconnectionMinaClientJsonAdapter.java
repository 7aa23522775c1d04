/*
 * Handles the events of one MINA client session and turns them into a JSON login exchange and
 * message hand-off. When a session opens, it is stored as the current session. Then, depending on
 * the reconnecting flag, it writes either a reconnect call carrying a ticket key or one of three
 * login calls, chosen by the login type in serverBasicData. Each received message is passed as a
 * string to the connection service on a pool thread. Close and error events clear the stored
 * session only if it is the one they concern, and connectStatus records the state that isConnected
 * and isConnectting report.
 */
package com.belviro.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.domain.Call;
import com.belviro.domain.NewCall;
import com.belviro.domain.ServerBasicData;
import com.belviro.enums.EnumConnectStatus;
import com.belviro.hmt.service.SimpleConnectionService;
import com.belviro.processor.LoginProcessor;
import com.belviro.tools.CallJsonDeserializer;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;
import com.belviro.tools.StringUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

/**
 * <pre>
 * 类名：自动重新链接的客户端消息处理类
 */
public class NewSimpleAutoReconnectionMinaClientJsonAdapter extends NewAutoReconnectionMinaClientAbstractAdapter{

	/**
	 * Null until sessionOpened and again after the session closes or fails. While it is null, write(Call) keeps the call in ClientCache,
	 * and write(NewCall) drops the call silently.
	 */
	private IoSession ioSession;
	/**
	 * Read by connectAction and reconnectAction; it must be set through setServerBasicData before
	 * a first session opens, or connectAction throws.
	 */
	private ServerBasicData serverBasicData;
	/**
	 * 是否自杀，true:是  false:否（自动重连）
	 */
	private boolean isExit=false;
	/**
	 * Taken from the builder and changeable by setter; sessionOpened reads it to choose between a
	 * reconnect call and a fresh login.
	 */
	private boolean isReconnecting=false;
	/**
	 * Moves from NO_CONNECT to CONNECTTING on creation, to CONNECTED on open, and to CONNECT_CLOSE
	 * on close, error or stopSession.
	 */
	private EnumConnectStatus connectStatus=EnumConnectStatus.NO_CONNECT;
	private SimpleConnectionService connectionService;
	/**
	 * Cached pool that creates threads on demand, so several received messages can be handled in
	 * parallel and in no fixed order.
	 */
	protected ExecutorService exec;
	private Gson gson;
	
	public NewSimpleAutoReconnectionMinaClientJsonAdapter(Builder builder) {
		this.connectionService=builder.connectionService;
		this.isReconnecting=builder.isReconnecting;
		this.exec = Executors.newCachedThreadPool();
		GsonBuilder gsonBuilder=new GsonBuilder();
		gsonBuilder.registerTypeAdapter(NewCall.class, new CallJsonDeserializer());
		gson=gsonBuilder.create();
	}

	@Override
	public void sessionCreated(IoSession session) throws Exception {
		System.out.println("session created");
		this.connectStatus=EnumConnectStatus.CONNECTTING;
	}
	
	@Override
	public void sessionOpened(IoSession ioSession) throws Exception {
		// Stored before any login call is written, because write reads this field and would
		// otherwise queue or drop the login call.
		this.ioSession=ioSession;
		this.connectStatus=EnumConnectStatus.CONNECTED;
		// A reconnect notifies the service before resending the ticket key; a first connection
		// logs in from serverBasicData.
		if(isReconnecting){
			connectionService.connectSuccess();
			reconnectAction();
		}else{
			connectAction();
		}
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		System.out.println("sessionClosed");
		// Cleared only if it still refers to this session, so a late close of an old session does
		// not wipe a newer one stored by sessionOpened.
		if(this.ioSession==session){
			this.ioSession=null;
		}
		this.connectStatus=EnumConnectStatus.CONNECT_CLOSE;
	}

	@Override
	public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
		System.out.println("sessionIdle");
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable e) throws Exception {
		// Closes at once without flushing queued writes, then clears state the same way
		// sessionClosed does.
		session.closeNow();
		if(this.ioSession==session){
			this.ioSession=null;
		}
		this.connectStatus=EnumConnectStatus.CONNECT_CLOSE;
	}

	@Override
	public void messageReceived(IoSession session, Object message) throws Exception {
		// Converted on the I/O thread; any exception from the service is printed and swallowed on
		// the pool thread, and the session stays open.
		final String jsonCall=message.toString();
		exec.execute(new Runnable() {
			@Override
			public void run() {
				try {
					connectionService.messageRecevied(jsonCall);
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
	
	/**
	 * 客户端发消息
	 * @param call
	 */
	public void write(Call call){
		// Read once into a local, so a concurrent close cannot null the field between the check
		// and the write.
		IoSession session=this.ioSession;
		if(session==null){
			ClientCache.INSTANCE.add(call);
			return;
		}
		// Wrapping in NewCall means both write methods serialize the same type through the same
		// tool.
		String json=GsonToJsonWithAllPropertityTools.toJson(new NewCall(call));
		session.write(json);
	}

	@Override
	public void write(NewCall call){
		IoSession session=this.ioSession;
		if(session==null){
			return;
		}
		String json=GsonToJsonWithAllPropertityTools.toJson(call);
		session.write(json);
	}
	
	@Override
	public void stopSession() {
		// Queued writes are sent before closing, and the status becomes CONNECT_CLOSE at once,
		// even when no connected session exists.
		IoSession session=this.ioSession;
		if(session!=null && session.isConnected()){
			session.closeOnFlush();
		}
		this.connectStatus=EnumConnectStatus.CONNECT_CLOSE;
	}

	/**
	 * 链接以后操作
	 */
	private void connectAction(){
		if(serverBasicData==null){
			throw new RuntimeException("登录基本信息为空");
		}

		System.out.println("开始登录....");
		// A login type that matches no case falls to default and sends no login call.
		switch (this.serverBasicData.getEnumLoginType()) {
		case TICKETKEY:
			loginByTicektKey();
			break;
		case USERNAME_PASSWRD:
			loginByUP();
			break;
		case THIRD_PARTY:
			loginByThirdParty();
			break;
		default:
			break;
		}
	}

	private void reconnectAction(){
		
		// The ticket key stored in LoginProcessor is preferred and the service's is the fallback;
		// if both are blank, no reconnect call is sent.
		String ticektKey= LoginProcessor.ticektKey;
		if(StringUtils.isBlank(ticektKey))
			ticektKey=connectionService.getLoginTicektKey();
		if(StringUtils.isBlank(ticektKey))
			return;
		System.out.println("开始重连....");
		write(new Call.Builder()
				.className("loginAction")
				.methodName("reconnect")
				.paramTypes(new Class<?>[]{String.class})
				.params(new Object[]{ticektKey})
				.enumApp(serverBasicData.getEnumApp())
				.enumClient(serverBasicData.getEnumClient())
				.ticketKey(ticektKey).isFinish(false).build());
	}
	
	private void loginByUP(){
		write(new Call.Builder()
				.className("loginAction")
				.methodName("login")
				.paramTypes(new Class<?>[]{String.class,String.class})
				.params(new Object[]{this.serverBasicData.getUserName(),this.serverBasicData.getPassword()})
				.enumApp(serverBasicData.getEnumApp())
				.enumClient(serverBasicData.getEnumClient())
				.isFinish(false).build());
	}
	
	private void loginByTicektKey(){
		// No parameters are sent; the ticket key travels only in the ticketKey field.
		write(new Call.Builder()
				.className("loginAction")
				.methodName("loginByTickKey")
				.paramTypes(new Class<?>[]{})
				.params(new Object[]{})
				.enumApp(serverBasicData.getEnumApp())
				.enumClient(serverBasicData.getEnumClient())
				.ticketKey(serverBasicData.getTicketKey())
				.isFinish(false).build());
	}
	
	private void loginByThirdParty(){
		write(new Call.Builder()
				.className("loginAction")
				.methodName("loginByThirdParty")
				.paramTypes(new Class<?>[]{String.class,String.class})
				.params(new Object[]{this.serverBasicData.getUid(),this.serverBasicData.getThirdparty()})
				.enumApp(serverBasicData.getEnumApp())
				.enumClient(serverBasicData.getEnumClient())
				.isFinish(false).build());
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
	
	public SimpleConnectionService getConnectionService() {
		return connectionService;
	}

	public void setConnectionService(SimpleConnectionService connectionService) {
		this.connectionService = connectionService;
	}
	
	@Override
	public boolean isConnected() {
		return this.connectStatus==EnumConnectStatus.CONNECTED;
	}
	
	@Override
	public boolean isConnectting(){
		return this.connectStatus==EnumConnectStatus.CONNECTTING;
	}
	
	/**
	 * Overrides the status that the session events otherwise maintain.
	 */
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
	 * Carries the two constructor inputs; each build call returns a new adapter.
	 */
	static class Builder{
		
		private SimpleConnectionService connectionService;
		private boolean isReconnecting;
		
		public Builder connectionService(SimpleConnectionService connectionService){
			this.connectionService=connectionService;
			return this;
		}
		
		public Builder isReconnecting(boolean isReconnecting){
			this.isReconnecting=isReconnecting;
			return this;
		}
		
		public NewSimpleAutoReconnectionMinaClientJsonAdapter build(){
			return new NewSimpleAutoReconnectionMinaClientJsonAdapter(this);
		}
	}

}
