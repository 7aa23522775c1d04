/*
 * Response whose resInfo payload is a plain String instead of a nested object, beside the
 * inherited MallBaseData fields.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class SwitchUserEntity extends MallBaseData{

	private String resInfo;

	public String getResInfo() {
		return resInfo;
	}

	public void setResInfo(String resInfo) {
		this.resInfo = resInfo;
	}
	
}
