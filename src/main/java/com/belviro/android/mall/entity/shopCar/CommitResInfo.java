/*
 * Carries a CommitMessage as the resInfo payload of a MallBaseData object, with one getter and
 * setter.
 */
package com.belviro.android.mall.entity.shopCar;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class CommitResInfo extends MallBaseData {
    private CommitMessage resInfo;
    public CommitMessage getResInfo() {
        return resInfo;
    }
    public void setResInfo(CommitMessage resInfo) {
        this.resInfo = resInfo;
    }
}
