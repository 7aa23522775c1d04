package com.belviro.android.common.entity;

import com.belviro.android.common.Interface.JsonInterface;
import com.google.gson.reflect.TypeToken;

import org.xutils.http.RequestParams;

/**
 * A POST whose reply is a JSON list; the token keeps the element type for Gson.
 */
public class PostListEntity {

	private JsonInterface jsonInterface;
	private int status;
	private TypeToken<?> token;
	private RequestParams params;

	public PostListEntity(JsonInterface jsonInterface, int status, TypeToken<?> token, RequestParams params) {
		this.jsonInterface = jsonInterface;
		this.status = status;
		this.token = token;
		this.params = params;
	}

	public JsonInterface getJsonInterface() {
		return jsonInterface;
	}

	public int getStatus() {
		return status;
	}

	public TypeToken<?> getToken() {
		return token;
	}

	public RequestParams getParams() {
		return params;
	}
}
