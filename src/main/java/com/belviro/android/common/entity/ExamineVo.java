package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * A business-card examination: its token and status (0 under review, 1 approved, 2 rejected).
 */
public class ExamineVo implements Serializable {

	private String token;
	private int status;

	public String getToken() {
		return token;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
