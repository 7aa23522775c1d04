/*
 * Holds a list of StoreEntity as resInfo on MallBaseData. The field is public, so code can read or
 * replace it without using the accessors.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class NearStoreList extends MallBaseData {

    public List<StoreEntity> resInfo;

    public List<StoreEntity> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<StoreEntity> resInfo) {
        this.resInfo = resInfo;
    }

}
