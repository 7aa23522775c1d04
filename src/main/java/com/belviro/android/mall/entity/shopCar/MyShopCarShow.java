/*
 * Carries a MyShopCarInfo as the resInfo payload of a MallBaseData object, with one getter and
 * setter.
 */
package com.belviro.android.mall.entity.shopCar;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class MyShopCarShow extends MallBaseData {
    private MyShopCarInfo resInfo;
    public MyShopCarInfo getResInfo() {
        return resInfo;
    }
    public void setResInfo(MyShopCarInfo resInfo) {
        this.resInfo = resInfo;
    }
}
