package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * Reply of the captcha check before a verification code is sent: 1 passed, 0 or 2 failed
 * (resultInfo says why).
 */
public class VertifyCode implements Serializable {

	private int result;
	private String resultInfo;

	public int getResult() {
		return result;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public String getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(String resultInfo) {
		this.resultInfo = resultInfo;
	}
}
