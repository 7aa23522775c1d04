/*
 * Response holder whose resInfo payload is an AppSellerStoreDto, beside the state fields inherited
 * from MallBaseData; it is Serializable.
 */
package com.belviro.android.seller.entity.ApplyShop;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.io.Serializable;

public class AppSellerData extends MallBaseData implements Serializable {

	private  AppSellerStoreDto resInfo;

	public AppSellerStoreDto getResInfo() {
		return resInfo;
	}

	public void setResInfo(AppSellerStoreDto resInfo) {
		this.resInfo = resInfo;
	}

}
