/*
 * Holds a list of MyShopCarGoods as resInfo on MallBaseData, the same element type
 * ConfirmOrderEntity uses for its noDeliver list.
 */
package com.belviro.android.mall.entity;

import com.belviro.android.mall.entity.Orders.MyShopCarGoods;
import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class NodeliveGoods extends MallBaseData {
    private List<MyShopCarGoods> resInfo;

    public List<MyShopCarGoods> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<MyShopCarGoods> resInfo) {
        this.resInfo = resInfo;
    }
}
