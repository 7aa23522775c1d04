package com.belviro.android.common.entity;

import com.belviro.android.common.Interface.JsonInterface;

/**
 * One GET for HttpUtils: where the reply goes, the status it comes back with, the class it is
 * parsed into and the address.
 */
public class GetEntity<T> {

	private JsonInterface jsonInterface;
	private int status;
	private Class<T> classObj;
	private String url;

	public GetEntity(JsonInterface jsonInterface, int status, Class<T> classObj, String url) {
		this.jsonInterface = jsonInterface;
		this.status = status;
		this.classObj = classObj;
		this.url = url;
	}

	public JsonInterface getJsonInterface() {
		return jsonInterface;
	}

	public int getStatus() {
		return status;
	}

	public Class<T> getClassObj() {
		return classObj;
	}

	public String getUrl() {
		return url;
	}
}
