package com.belviro.android.common.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the head-picture list offered at registration.
 */
public class RegeistHeadPicEntity implements Serializable {

	private boolean result;
	private List<String> resultInfo;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public List<String> getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(List<String> resultInfo) {
		this.resultInfo = resultInfo;
	}
}
