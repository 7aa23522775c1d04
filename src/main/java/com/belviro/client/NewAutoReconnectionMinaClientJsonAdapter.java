/*
 * Handles MINA session events for one JSON text-line client connection, tracks its connection
 * status, and when a session opens sends either a login call or a reconnect call, chosen by
 * isReconnecting. Each incoming line is parsed into a NewCall on a cached thread pool, stamped
 * with the app and client roles from serverBasicData, converted to a Call, dispatched by
 * reflection to the object registered in SingleClient, and then handed to connectionService.
 * Outgoing calls are serialized to JSON and written to whichever session is current.
 * serverBasicData must be set through setServerBasicData before a session opens, because both the
 * login path and message handling read it.
 */
package com.belviro.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.belviro.domain.Call;
import com.belviro.domain.NewCall;
import com.belviro.domain.ServerBasicData;
import com.belviro.enums.EnumConnectStatus;
import com.belviro.hmt.service.ConnectionService;
import com.belviro.processor.ExecutorBean;
import com.belviro.processor.LoginProcessor;
import com.belviro.tools.CallJsonDeserializer;
import com.belviro.tools.GsonToJsonWithAllPropertityTools;
import com.belviro.tools.StringUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.mina.core.session.IdleStatus;
import org.apache.mina.core.session.IoSession;

public class NewAutoReconnectionMinaClientJsonAdapter extends NewAutoReconnectionMinaClientAbstractAdapter{
	
	private IoSession ioSession;
	private boolean isExit = false;
	/**
	 * Read in sessionOpened: true sends the reconnect call with a ticket key, false runs the login
	 * chosen by serverBasicData's login type.
	 */
	private boolean isReconnecting = false;//是否重连;默认false初始连接，true表示重连尝试
	/**
	 * Moves from CONNECTTING (created) to CONNECTED (opened) to CONNECT_CLOSE (closed, error or
	 * stopSession), and is the only state behind isConnected and isConnectting.
	 */
	private EnumConnectStatus connectStatus = EnumConnectStatus.NO_CONNECT;//连接状态
	private ConnectionService connectionService;//处理服务接口
	private ServerBasicData serverBasicData;//基础信息（包括重连属性和登陆方式）
	protected ExecutorService exec;
	private Gson gson;
	
	/**
	 * The Gson instance routes NewCall parsing through CallJsonDeserializer. serverBasicData is
	 * not set here, so it has to be supplied before the first session opens.
	 */
	public NewAutoReconnectionMinaClientJsonAdapter(Builder builder) {
		this.connectionService = builder.connectionService;
		this.isReconnecting = builder.isReconnecting;
		exec = Executors.newCachedThreadPool();
		GsonBuilder gsonBuilder = new GsonBuilder(); 
		gsonBuilder.registerTypeAdapter(NewCall.class, new CallJsonDeserializer());
		gson = gsonBuilder.create();
	}
	
	
	@Override
	public void sessionCreated(IoSession session) throws Exception {
		System.out.println("session created");
		this.connectStatus = EnumConnectStatus.CONNECTTING;
	}
	
	@Override
	public void sessionOpened(IoSession ioSession) throws Exception {
		this.ioSession = ioSession;
		this.connectStatus = EnumConnectStatus.CONNECTED;
		// On a reconnect, connectionService is told of success before the reconnect call is
		// written.
		if(isReconnecting) {
			this.connectionService.connectSuccess();
			reconnectAction();
		}else{
			connectAction();
		}
	}

	@Override
	public void sessionClosed(IoSession session) throws Exception {
		System.out.println("sessionClosed");
		// The field is cleared only if the closing session is the current one, so a late close of
		// an older session cannot wipe a newer one.
		if(this.ioSession == session){
			this.ioSession = null;
		}
		this.connectStatus = EnumConnectStatus.CONNECT_CLOSE;
	}

	@Override
	public void sessionIdle(IoSession session, IdleStatus status) throws Exception {
		System.out.println("sessionIdle");
	}

	@Override
	public void exceptionCaught(IoSession session, Throwable e) throws Exception {
		// Any error closes the session at once without flushing, and the status becomes
		// CONNECT_CLOSE just as on a normal close.
		session.closeNow();
		if(this.ioSession == session){
			this.ioSession = null;
		}
		this.connectStatus = EnumConnectStatus.CONNECT_CLOSE;
	}

	@Override
	public void messageReceived(IoSession session, final Object message) throws Exception {
		// Only the string conversion runs on the MINA I/O thread. Parsing and the reflective call
		// run on exec, so a slow target method does not block reads. Any failure is printed and
		// the message is dropped.
		final String jsonCall = message.toString();
		exec.execute(new Runnable() {//执行调用消息
			@Override
			public void run() {
				try {
					NewCall newcall = gson.fromJson(jsonCall, NewCall.class);
					newcall.setEnumApp(serverBasicData.getEnumApp());
					newcall.setEnumClient(serverBasicData.getEnumClient());
					invoke(newcall);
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
	 * 发送消息
	 * @param call
	 */
	public void write(Call call) {
		// The field is read once into a local, so a concurrent sessionClosed setting it to null
		// cannot land between the check and the write. Without a session, the call goes to
		// ClientCache and is not sent.
		IoSession session = this.ioSession;
		if(session == null){//对话未成功建立
			ClientCache.INSTANCE.add(call);
			return ;
		}
		String json = GsonToJsonWithAllPropertityTools.toJson(new NewCall(call));
		session.write(json);
	}
	
	/**
	 * 发送消息
	 * @param call
	 */
	@Override
	public void write(NewCall call) {
		IoSession session = this.ioSession;
		// Unlike write(Call), this overload caches nothing: with no session the call is silently
		// dropped.
		if(session == null){//对话未成功建立
			return ;
		}
		String json = GsonToJsonWithAllPropertityTools.toJson(call);
		session.write(json);
	}
	
	/**
	 * 停止所有事务
	 */
	@Override
	public void stopSession() {
		// The status becomes CONNECT_CLOSE even when there is no open session to close.
		IoSession session = this.ioSession;
		if(session != null && session.isConnected()){
			//待发送的消息写出后再关闭
			session.closeOnFlush();
		}
		this.connectStatus = EnumConnectStatus.CONNECT_CLOSE;
	}
	
	/**
	 * 调用方法
	 * @param call
	 * @throws Exception 
	 */
	private void invoke(Call call) throws Exception{
		// Whatever roles arrived in the message are overwritten with this client's own.
		call.setEnumApp(this.serverBasicData.getEnumApp());//更新为实际的角色
		call.setEnumClient(this.serverBasicData.getEnumClient());
		// The method is looked up by class name and method name. If nothing is registered,
		// dispatch is skipped, but connectionService still receives the call below.
		Method method = SingleClient.INSTANCE.getMethod(call.getClassName(), call.getMethodName());
		if(method != null){//说明有对象注册了这个klass和方法
			//获取注册这个klass的对象
			ExecutorBean bean = SingleClient.INSTANCE.geExecutorBean(call.getClassName());
			Type[] parameterTypes_ = method.getGenericParameterTypes();
			// A method with no parameters is invoked bare. Otherwise the params array is spread as
			// the arguments, so its length and types must match the method's signature.
			if(parameterTypes_ == null || parameterTypes_.length == 0){
				method.invoke(bean.getObject());
			}else{
				method.invoke(bean.getObject(), call.getParams());
			}
		}
		this.connectionService.messageRecevied(call);
	}
	
	private void invoke(NewCall newcall) throws Exception{
		Call call = new Call(newcall);
		invoke(call);
	}
	
	/**
	 * 连接回调
	 */
	private void connectAction() {
		// This runs from sessionOpened, so the exception surfaces through MINA's handler chain.
		if(serverBasicData == null) {
			throw new RuntimeException("登录基本信息为空");
		}
		System.out.println("开始登录....");
		//尝试登陆
		switch (serverBasicData.getEnumLoginType()) {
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
	
	/**
	 * 重连服务
	 */
	private void reconnectAction() {
		// The ticket key cached in LoginProcessor is preferred, with connectionService as the
		// fallback. If both are blank, no reconnect call is written.
		String ticektKey = LoginProcessor.ticektKey;//缓存
		if(StringUtils.isBlank(ticektKey)) {
			ticektKey = connectionService.getLoginTicektKey();
		}
		if(StringUtils.isBlank(ticektKey)) {
			return;
		}
		System.out.println("开始重连....");
		// The ticket key travels twice: as the single String argument to reconnect and in the
		// call's ticketKey field.
		write(new Call.Builder()
				.className("loginAction").methodName("reconnect")
				.paramTypes(new Class[]{String.class})
				.params(new Object[]{ticektKey})
				.enumApp(serverBasicData.getEnumApp())
				.enumClient(serverBasicData.getEnumClient())
				.ticketKey(ticektKey)
				.isFinish(false)
				.build());
	}
	
	//使用用户名密码登陆
	private void loginByUP() {
		write(new Call.Builder()
				.className("loginAction").methodName("login")
				.paramTypes(new Class[]{String.class,String.class})
				.params(new Object[]{serverBasicData.getUserName(),serverBasicData.getPassword()})
				.enumApp(serverBasicData.getEnumApp())
				.enumClient(serverBasicData.getEnumClient())
				.isFinish(false)
				.build());	
	}
	
	//使用ticektKey登陆
	private void loginByTicektKey() {
		// There are no arguments here; the ticket key is carried only in the call's ticketKey
		// field.
		write(new Call.Builder()
				.className("loginAction").methodName("loginByTickKey")
				.paramTypes(new Class[]{})
				.params(new Object[]{})
				.enumApp(serverBasicData.getEnumApp())//用于服务端判断
				.enumClient(serverBasicData.getEnumClient())
				.ticketKey(serverBasicData.getTicketKey())
				.isFinish(false)
				.build());	
	}
	
	//使用第三方登陆
	private void loginByThirdParty() {
		write(new Call.Builder()
				.className("loginAction").methodName("loginByThirdParty")
				.paramTypes(new Class[]{String.class,String.class})
				.params(new Object[]{serverBasicData.getUid(),serverBasicData.getThirdparty()})
				.enumApp(serverBasicData.getEnumApp())
				.enumClient(serverBasicData.getEnumClient())
				.isFinish(false)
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
	 * Sets only connectionService and isReconnecting; serverBasicData is set afterwards through
	 * its setter.
	 */
	static class Builder{
		private ConnectionService connectionService;
		private boolean isReconnecting;
		
		public Builder connectionService(ConnectionService connectionService) {
			this.connectionService = connectionService;
			return this;
		}
		public Builder isReconnecting(boolean isReconnecting) {
			this.isReconnecting = isReconnecting;
			return this;
		}
		
		public NewAutoReconnectionMinaClientJsonAdapter build() {
			return new NewAutoReconnectionMinaClientJsonAdapter(this);
		}
	}
	
	@Override
	public boolean isConnected() {
		return this.connectStatus == EnumConnectStatus.CONNECTED;
	}


	@Override
	public boolean isConnectting() {
		return this.connectStatus == EnumConnectStatus.CONNECTTING;
	}

}
