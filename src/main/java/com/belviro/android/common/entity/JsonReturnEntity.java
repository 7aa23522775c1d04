package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * The old SSO reply: result "SUCCESS" or "ERROR", and errorInfo ("NO_LOGIN" when the ticket is
 * not valid).
 */
public class JsonReturnEntity implements Serializable {

	private String result;
	private String errorInfo;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
}
