/*
 * Response holder pairing the state fields inherited from MallBaseData with a BrandInfo payload
 * kept in resInfo.
 */
package com.belviro.android.seller.entity.ProductBrandManagement;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class AddBrand extends MallBaseData {

	private BrandInfo resInfo;

	public BrandInfo getResInfo() {
		return resInfo;
	}

	public void setResInfo(BrandInfo resInfo) {
		this.resInfo = resInfo;
	}

}
