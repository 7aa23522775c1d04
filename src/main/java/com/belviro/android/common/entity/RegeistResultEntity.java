package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * Reply of the account registration: success, or errorInfo telling why not.
 */
public class RegeistResultEntity implements Serializable {

	private boolean success;
	private String errorInfo;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
}
