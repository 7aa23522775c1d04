/*
 * Holds a list of ProDetail as resInfo next to the MallBaseData fields. The list may be null, and
 * callers receive the stored reference.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

import java.util.List;

public class GuessLikeEntity extends MallBaseData{
    private   List<ProDetail> resInfo;

    public List<ProDetail> getResInfo() {
        return resInfo;
    }

    public void setResInfo(List<ProDetail> resInfo) {
        this.resInfo = resInfo;
    }
}
