/*
 * Wraps a MallBaseData response with a resInfo list of ProductCategoryDto entries, held by
 * reference and exposed through a plain getter and setter.
 */
package com.belviro.android.mall.entity.MarketCate;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class Cate extends MallBaseData {
    private List<ProductCategoryDto> resInfo;

    public List<ProductCategoryDto> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<ProductCategoryDto> resInfo) {
        this.resInfo = resInfo;
    }
}
