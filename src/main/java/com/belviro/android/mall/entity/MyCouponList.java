/*
 * Holds a list of Coupon as resInfo on MallBaseData, and the getter hands back the stored list,
 * which may be null.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class MyCouponList extends MallBaseData {
    private List<Coupon> resInfo;

    public List<Coupon> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<Coupon> resInfo) {
        this.resInfo = resInfo;
    }

}
