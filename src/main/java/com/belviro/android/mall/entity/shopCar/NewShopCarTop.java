/*
 * Carries a NewShopCar as the resInfo payload of a MallBaseData object, with one getter and
 * setter.
 */
package com.belviro.android.mall.entity.shopCar;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class NewShopCarTop extends MallBaseData {

    private NewShopCar resInfo;
    public NewShopCar getResInfo() {

        return resInfo;

    }
    public void setResInfo(NewShopCar resInfo) {

        this.resInfo = resInfo;

    }
}
