/*
 * Holds a list of ReceiptEntityResInfo as resInfo, where AddReceiptEntity carries a single item of
 * the same type.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class ReceiptEntity extends MallBaseData {
    private List<ReceiptEntityResInfo> resInfo;

    public List<ReceiptEntityResInfo> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<ReceiptEntityResInfo> resInfo) {
        this.resInfo = resInfo;
    }

}
