/*
 * Extends MallBaseData with a primitive int resInfo, which reads 0 until setResInfo is called.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class PayAttentionWishEntity extends MallBaseData {
    private  int resInfo;

    public int getResInfo() {
        return resInfo;
    }

    public void setResInfo(int resInfo) {
        this.resInfo = resInfo;
    }
}
