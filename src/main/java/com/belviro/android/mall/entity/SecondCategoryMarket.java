/*
 * Holds a list of SecondCategory as resInfo on MallBaseData, and the accessors pass that same list
 * reference in and out.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class SecondCategoryMarket extends MallBaseData {
    private List<SecondCategory> resInfo;

    public List<SecondCategory> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<SecondCategory> resInfo) {
        this.resInfo = resInfo;
    }
}
