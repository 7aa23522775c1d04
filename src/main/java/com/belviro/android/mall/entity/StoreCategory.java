/*
 * Wraps a MallBaseData response whose resInfo is a list of StoreCategoryEntity items, held by
 * reference through a plain getter and setter.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class StoreCategory extends MallBaseData {
    private List<StoreCategoryEntity> resInfo;

    public List<StoreCategoryEntity> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<StoreCategoryEntity> resInfo) {
        this.resInfo = resInfo;
    }
}
