/*
 * Extends MallBaseData with one resInfo field of type SortRelations, read and written through a
 * plain getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class AddChildSortEntity extends MallBaseData {
    private SortRelations resInfo;

    public SortRelations getResInfo() {
        return resInfo;
    }

    public void setResInfo(SortRelations resInfo) {
        this.resInfo = resInfo;
    }
}
