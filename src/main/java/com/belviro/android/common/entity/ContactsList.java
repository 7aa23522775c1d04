package com.belviro.android.common.entity;

import java.io.Serializable;
import com.belviro.android.hmt.entity.UserInfoVoImp;

import java.util.List;

/**
 * Reply of the phone-book match: the users among the contacts (resultInfo), or validResult
 * telling why not.
 */
public class ContactsList implements Serializable {

	private boolean result;
	private List<UserInfoVoImp> resultInfo;
	private String validResult;

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public List<UserInfoVoImp> getResultInfo() {
		return resultInfo;
	}

	public void setResultInfo(List<UserInfoVoImp> resultInfo) {
		this.resultInfo = resultInfo;
	}

	public String getValidResult() {
		return validResult;
	}

	public void setValidResult(String validResult) {
		this.validResult = validResult;
	}
}
