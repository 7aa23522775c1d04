/*
 * Extends MallBaseData with a resInfo list of SortResInfo; the getter returns the stored list
 * itself, so caller edits change this entity.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class SortEntity extends MallBaseData {
    private List<SortResInfo> resInfo;

    public List<SortResInfo> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<SortResInfo> resInfo) {
        this.resInfo = resInfo;
    }
}
