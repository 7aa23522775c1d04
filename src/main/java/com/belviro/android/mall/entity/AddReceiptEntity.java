/*
 * Extends MallBaseData with one ReceiptEntityResInfo as resInfo, where ReceiptEntity carries a
 * list of the same type.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class AddReceiptEntity extends MallBaseData {
    private ReceiptEntityResInfo resInfo;

    public ReceiptEntityResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(ReceiptEntityResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
