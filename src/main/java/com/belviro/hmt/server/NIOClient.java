/*
 * Holds the per-connection state of one client: user name, client and app enums, ticket key, IP,
 * protocol version and a few flags. AbstractCallInvokeService checks the ticket key before running
 * any call not on its login and heartbeat list, copies a legacy call's version into this object,
 * and passes this object as the first argument of every action method it invokes.
 */
package com.belviro.hmt.server;

import com.belviro.enums.EnumApp;
import com.belviro.enums.EnumClient;

import java.io.Serializable;

public class NIOClient implements Serializable, Cloneable {
	
	private static final long serialVersionUID = 1L;
	private String userName;
	private EnumClient enumClient;
	private String ticketKey;// 登录认证
	private EnumApp enumApp;
	private String ip;//用户客户端IP
	/**
	 * Starts true (Boolean.TRUE unboxed), while heartBeatCheck and ifAllSelfClientSend start
	 * false.
	 */
	private boolean isCaheValidate = Boolean.TRUE;
	/**
	 * Stays null until AbstractCallInvokeService.invoke copies it from a legacy Call; the NewCall
	 * path does not set it.
	 */
	private String version;//通信协议版本
	private boolean ifAllSelfClientSend = false;//是否全部发给自己客户端
	

	public NIOClient(String userName,EnumClient enumClient,EnumApp enumApp, String ticketKey) {
		super();
		this.userName = userName;
		this.enumClient = enumClient;
		this.ticketKey = ticketKey;
		this.enumApp = enumApp;
	}
	
	public NIOClient(String userName,EnumClient enumClient,EnumApp enumApp, String ticketKey, String ip) {
		super();
		this.userName = userName;
		this.enumClient = enumClient;
		this.ticketKey = ticketKey;
		this.enumApp = enumApp;
		this.ip = ip;
	}

	/**
	 * Without an app argument the client is attributed to EnumApp.HDYAPP; ip is set only by the
	 * five-argument constructor or setIp.
	 */
	public NIOClient(String userName,EnumClient enumClient,String ticketKey) {
		super();
		this.userName = userName;
		this.enumClient = enumClient;
		this.ticketKey = ticketKey;
		this.enumApp = EnumApp.HDYAPP;
	}

	public EnumClient getEnumClient() {
		return enumClient;
	}

	public void setEnumClient(EnumClient enumClient) {
		this.enumClient = enumClient;
	}

	public String getTicketKey() {
		return ticketKey;
	}

	public void setTicketKey(String ticketKey) {
		this.ticketKey = ticketKey;
	}

	private boolean heartBeatCheck;

	public boolean isHeartBeatCheck() {
		return heartBeatCheck;
	}

	public void setHeartBeatCheck(boolean heartBeatCheck) {
		this.heartBeatCheck = heartBeatCheck;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public boolean isCaheValidate() {
		return isCaheValidate;
	}

	public void setCaheValidate(boolean isCaheValidate) {
		this.isCaheValidate = isCaheValidate;
	}

	public EnumApp getEnumApp() {
		return enumApp;
	}
	
	public void setEnumApp(EnumApp enumApp) {
		this.enumApp = enumApp;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public boolean isIfAllSelfClientSend() {
		return ifAllSelfClientSend;
	}

	public void setIfAllSelfClientSend(boolean ifAllSelfClientSend) {
		this.ifAllSelfClientSend = ifAllSelfClientSend;
	}

	/**
	 * Object.clone copies the fields one by one, so the copy shares the same String and enum
	 * references as the original.
	 */
	@Override
	public Object clone() throws CloneNotSupportedException {
		return super.clone();
	}
}
