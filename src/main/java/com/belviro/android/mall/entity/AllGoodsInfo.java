/*
 * Extends MallBaseData with a single GoodsDataInfo payload named resInfo, which its accessors
 * store and return unchanged.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class AllGoodsInfo extends MallBaseData {
    private GoodsDataInfo resInfo;

    public GoodsDataInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(GoodsDataInfo resInfo) {
        this.resInfo = resInfo;
    }
}
