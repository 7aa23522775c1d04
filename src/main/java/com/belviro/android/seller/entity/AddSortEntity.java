/*
 * Extends MallBaseData with one resInfo field of type SortResInfo, read and written through a
 * plain getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class AddSortEntity extends MallBaseData {
    private SortResInfo resInfo;

    public SortResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(SortResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
