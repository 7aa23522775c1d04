package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * Reply of a verification-code request: result 1 when the code was sent.
 */
public class VertifyCodeEntity implements Serializable {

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
