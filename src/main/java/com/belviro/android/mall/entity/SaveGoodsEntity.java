/*
 * Extends MallBaseData with a resInfo whose type is a private inner class with no fields, so it
 * carries no readable data.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class SaveGoodsEntity extends MallBaseData {
    private  class SaveShopResInfo{

    }
    private SaveShopResInfo resInfo;

    public SaveShopResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(SaveShopResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
