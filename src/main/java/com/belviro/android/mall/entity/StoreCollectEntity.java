/*
 * Wraps a MallBaseData response whose resInfo is a bare int, which reads as 0 until it is set.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class StoreCollectEntity extends MallBaseData {
    private int resInfo;

    public int getResInfo() {
        return resInfo;
    }

    public void setResInfo(int resInfo) {
        this.resInfo = resInfo;
    }
}
