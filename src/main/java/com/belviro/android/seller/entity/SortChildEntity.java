/*
 * Extends MallBaseData with a resInfo list of SortChildResInfo; the getter returns the stored list
 * itself, so caller edits change this entity.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class SortChildEntity extends MallBaseData {
    private List<SortChildResInfo> resInfo;

    public List<SortChildResInfo> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<SortChildResInfo> resInfo) {
        this.resInfo = resInfo;
    }
}
