/*
 * Wraps a MallBaseData response with a single WishListResInfo payload in resInfo, which its
 * accessors store and return unchanged.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class WishListEntity extends MallBaseData {
    private WishListResInfo resInfo;

    public WishListResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(WishListResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
