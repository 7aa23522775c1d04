/*
 * Response holder whose resInfo payload is a StateCountResInfo of counters, beside the inherited
 * MallBaseData state fields.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class StateCountEntity extends MallBaseData {

	private StateCountResInfo resInfo;

	public StateCountResInfo getResInfo() {
		return resInfo;
	}

	public void setResInfo(StateCountResInfo resInfo) {
		this.resInfo = resInfo;
	}

	
}
