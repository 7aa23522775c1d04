/*
 * Extends MallBaseData with a field whose type is a private inner class with no fields, so the
 * payload holds no data and outside code cannot name its type.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class BuyGoodsNowEntity extends MallBaseData {
    private BuyGoodsNowResInfo buyGoodsNowResInfo;

    public BuyGoodsNowResInfo getBuyGoodsNowResInfo() {
        return buyGoodsNowResInfo;
    }

    public void setBuyGoodsNowResInfo(BuyGoodsNowResInfo buyGoodsNowResInfo) {
        this.buyGoodsNowResInfo = buyGoodsNowResInfo;
    }

    private class BuyGoodsNowResInfo {

    }
}
