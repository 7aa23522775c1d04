package com.belviro.enums;

/**
 * 客户端类型；clientClassPath 是服务端回调类（Call.className 不含包名时）所在的包
 */
public enum EnumClient {
	ANDRIOD("com.belviro.android.hmt.network.");

	private final String clientClassPath;

	EnumClient(String clientClassPath) {
		this.clientClassPath = clientClassPath;
	}

	public String getClientClassPath() {
		return clientClassPath;
	}
}
