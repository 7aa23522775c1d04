/*
 * Holds a list of CategoryGoods as resInfo on MallBaseData, and the getter returns the stored
 * reference, which may be null.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class ProductCategory extends MallBaseData{
    private List<CategoryGoods> resInfo;

    public List<CategoryGoods> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<CategoryGoods> resInfo) {
        this.resInfo = resInfo;
    }


}
