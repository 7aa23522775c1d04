/*
 * Response holder whose resInfo payload is a CouponResinfo, beside the state fields it inherits
 * from MallBaseData.
 */
package com.belviro.android.seller.entity.ShopBackstageCoupon;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class CouponData extends MallBaseData {

	private CouponResinfo resInfo;

	public CouponResinfo getResInfo() {
		return resInfo;
	}

	public void setResInfo(CouponResinfo resInfo) {
		this.resInfo = resInfo;
	}

}
