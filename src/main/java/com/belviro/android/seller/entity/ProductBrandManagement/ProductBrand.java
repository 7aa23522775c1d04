/*
 * Response holder whose resInfo payload is a BrandResInfo, beside the state fields it inherits
 * from MallBaseData.
 */
package com.belviro.android.seller.entity.ProductBrandManagement;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class ProductBrand extends MallBaseData {

	private BrandResInfo resInfo;

	public BrandResInfo getResInfo() {
		return resInfo;
	}

	public void setResInfo(BrandResInfo resInfo) {
		this.resInfo = resInfo;
	}

}
