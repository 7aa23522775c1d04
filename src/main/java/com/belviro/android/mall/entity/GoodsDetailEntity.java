/*
 * Adds one GoodsDetailResInfo named resInfo to MallBaseData, stored and returned by reference
 * through accessors that do no checks.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class GoodsDetailEntity extends MallBaseData {
    private GoodsDetailResInfo resInfo;

    public GoodsDetailResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(GoodsDetailResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
