/*
 * Adds one ShopDetailEntity named resInfo to MallBaseData, and it stays null until the setter
 * assigns it.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class ShopDetail extends MallBaseData {
    private ShopDetailEntity resInfo;

    public ShopDetailEntity getResInfo() {
        return resInfo;
    }

    public void setResInfo(ShopDetailEntity resInfo) {
        this.resInfo = resInfo;
    }
}
