/*
 * Extends MallBaseData with one resInfo field of type FromSaleResInfo, read and written through a
 * plain getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class FromSaleEntity extends MallBaseData {
    private FromSaleResInfo resInfo;

    public FromSaleResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(FromSaleResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
