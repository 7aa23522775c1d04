/*
 * Adds one WishDetailEntity as resInfo to MallBaseData, with accessors that store and return it
 * without checks.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class PublishWishEntity extends MallBaseData {
    private WishDetailEntity resInfo;

    public WishDetailEntity getResInfo() {
        return resInfo;
    }

    public void setResInfo(WishDetailEntity resInfo) {
        this.resInfo = resInfo;
    }
}
