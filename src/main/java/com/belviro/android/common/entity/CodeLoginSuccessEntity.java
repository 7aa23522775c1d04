package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * Reply of a scanned-code login confirmation or cancel.
 */
public class CodeLoginSuccessEntity implements Serializable {

	private boolean result;
	private String resultInfo;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(String resultInfo) {
		this.resultInfo = resultInfo;
	}
}
