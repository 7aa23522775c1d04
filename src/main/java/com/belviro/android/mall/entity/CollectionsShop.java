/*
 * Extends MallBaseData with a package-private list of CollectionsShopEntity as resInfo, and the
 * accessors store and hand back that same list reference.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class CollectionsShop extends MallBaseData {
    List<CollectionsShopEntity> resInfo;

    public List<CollectionsShopEntity> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<CollectionsShopEntity> resInfo) {
        this.resInfo = resInfo;
    }
}
