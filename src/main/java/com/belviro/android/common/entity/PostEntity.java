package com.belviro.android.common.entity;

import android.content.Context;

import com.belviro.android.common.Interface.JsonInterface;

import org.xutils.http.RequestParams;

/**
 * One POST for HttpUtils: where the reply goes, the status it comes back with, the class it is
 * parsed into (T) and the request itself.
 */
public class PostEntity<T> {

	private JsonInterface jsonInterface;
	private int status;
	private Class<T> classObj;
	private RequestParams params;
	private Context context;

	public PostEntity(JsonInterface jsonInterface, int status, Class<T> classObj, RequestParams params) {
		this(jsonInterface, status, classObj, params, null);
	}

	public PostEntity(JsonInterface jsonInterface, int status, Class<T> classObj, RequestParams params, Context context) {
		this.jsonInterface = jsonInterface;
		this.status = status;
		this.classObj = classObj;
		this.params = params;
		this.context = context;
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

	public RequestParams getParams() {
		return params;
	}

	public Context getContext() {
		return context;
	}
}
