/*
 * Holds a list of BusinessCouponDto as the resInfo payload of a MallBaseData object; the list
 * stays null until set.
 */
package com.belviro.android.mall.entity.shopCar;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class BusinessCouponList extends MallBaseData {

	List<BusinessCouponDto> resInfo;

	public List<BusinessCouponDto> getResInfo() {
		return resInfo;
	}

	public void setResInfo(List<BusinessCouponDto> resInfo) {
		this.resInfo = resInfo;
	}

}
