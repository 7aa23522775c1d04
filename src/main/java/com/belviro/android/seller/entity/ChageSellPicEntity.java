/*
 * Extends MallBaseData with a single String resInfo, which stays null until setResInfo is called.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class ChageSellPicEntity extends MallBaseData {
    private String resInfo;

    public String getResInfo() {
        return resInfo;
    }

    public void setResInfo(String resInfo) {
        this.resInfo = resInfo;
    }
}
