/*
 * Extends MallBaseData with one resInfo field of type SaveFastDetailResInfo, exposed through a
 * plain getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class SaveFastDetailEntity extends MallBaseData {
    private SaveFastDetailResInfo resInfo;

    public SaveFastDetailResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(SaveFastDetailResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
