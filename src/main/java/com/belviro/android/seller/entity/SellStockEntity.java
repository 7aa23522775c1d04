/*
 * Extends MallBaseData with one resInfo field of type SellStockResInfo, exposed through a plain
 * getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class SellStockEntity extends MallBaseData {
    private SellStockResInfo resInfo;

    public SellStockResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(SellStockResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
