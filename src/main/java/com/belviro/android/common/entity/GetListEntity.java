package com.belviro.android.common.entity;

import com.belviro.android.common.Interface.JsonInterface;
import com.google.gson.reflect.TypeToken;

/**
 * A GET whose reply is a JSON list; the token keeps the element type for Gson.
 */
public class GetListEntity {

	private JsonInterface jsonInterface;
	private int status;
	private TypeToken<?> token;
	private String url;

	public GetListEntity(JsonInterface jsonInterface, int status, TypeToken<?> token, String url) {
		this.jsonInterface = jsonInterface;
		this.status = status;
		this.token = token;
		this.url = url;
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

	public String getUrl() {
		return url;
	}
}
