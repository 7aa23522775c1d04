/*
 * Response holder pairing the inherited MallBaseData state fields with a WishResInfo payload in
 * resInfo.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class WishEntity extends MallBaseData {

	private WishResInfo resInfo;

	public WishResInfo getResInfo() {
		return resInfo;
	}

	public void setResInfo(WishResInfo resInfo) {
		this.resInfo = resInfo;
	}

}
