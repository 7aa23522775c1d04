/*
 * Extends MallBaseData with one resInfo field of type FastEditStockResInfo, exposed through a
 * plain getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class FastEditStockEntity extends MallBaseData {
    private FastEditStockResInfo resInfo;

    public FastEditStockResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(FastEditStockResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
