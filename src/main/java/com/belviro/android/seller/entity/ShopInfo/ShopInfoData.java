/*
 * Response holder pairing the state fields inherited from MallBaseData with a ShopInfos payload in
 * resInfo.
 */
package com.belviro.android.seller.entity.ShopInfo;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class ShopInfoData extends MallBaseData {

	private ShopInfos resInfo;

	public ShopInfos getResInfo() {
		return resInfo;
	}

	public void setResInfo(ShopInfos resInfo) {
		this.resInfo = resInfo;
	}

}
