/*
 * Extends MallBaseData with one resInfo field of type DetailStockResInfo, exposed through a plain
 * getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class DetailStockEntity extends MallBaseData {
    private DetailStockResInfo resInfo;

    public DetailStockResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(DetailStockResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
