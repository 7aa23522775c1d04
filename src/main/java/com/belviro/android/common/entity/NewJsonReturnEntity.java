package com.belviro.android.common.entity;

import java.io.Serializable;

/**
 * Reply of an upload: result "success" with resultInfo the stored path, else resultInfo is the
 * message.
 */
public class NewJsonReturnEntity implements Serializable {

	private String result;
	private Object resultInfo;

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public Object getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(Object resultInfo) {
		this.resultInfo = resultInfo;
	}
}
