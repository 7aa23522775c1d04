/*
 * Bundles an NIOClient with its UserInfo, a cache key and a reconnect flag, set through the
 * three-argument constructor or the setters. The flag is a primitive boolean, so it stays false
 * unless setRecconect(true) is called; the constructor never sets it.
 */
package com.belviro.hmt.pojo;

import com.belviro.hmt.domain.UserInfo;
import com.belviro.hmt.server.NIOClient;

import java.io.Serializable;

public class NIOClientMessage implements Serializable {
	
	public NIOClientMessage() {
		super();
	}
	
	/**
	 * Arguments are client, user, then key.
	 */
	public NIOClientMessage(NIOClient nioClient, UserInfo userInfo, String cacheKey) {
		super();
		this.nioClient = nioClient;
		this.cacheKey = cacheKey;
		this.userInfo = userInfo;
	}

	private NIOClient nioClient;
	private String cacheKey;
	private UserInfo userInfo;
	private boolean isRecconect;

	public NIOClient getNioClient() {
		return nioClient;
	}
	public void setNioClient(NIOClient nioClient) {
		this.nioClient = nioClient;
	}
	public String getCacheKey() {
		return cacheKey;
	}
	public void setCacheKey(String cacheKey) {
		this.cacheKey = cacheKey;
	}
	public UserInfo getUserInfo() {
		return userInfo;
	}
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	public boolean isRecconect() {
		return isRecconect;
	}

	public void setRecconect(boolean isRecconect) {
		this.isRecconect = isRecconect;
	}
	
	
}
