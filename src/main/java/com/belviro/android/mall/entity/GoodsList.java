/*
 * Wraps a CateProductList payload as resInfo alongside the inherited MallBaseData fields, and it
 * stays null until assigned.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class GoodsList extends MallBaseData {
    private CateProductList resInfo;

    public CateProductList getResInfo() {
        return resInfo;
    }

    public void setResInfo(CateProductList resInfo) {
        this.resInfo = resInfo;
    }

}
