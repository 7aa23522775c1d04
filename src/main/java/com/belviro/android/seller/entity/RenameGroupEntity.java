/*
 * Extends MallBaseData with a resInfo typed by RenameGroupResInfo, an empty private inner class
 * that carries no fields of its own.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class RenameGroupEntity extends MallBaseData {
    private RenameGroupResInfo resInfo;

    public RenameGroupResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(RenameGroupResInfo resInfo) {
        this.resInfo = resInfo;
    }

    private class RenameGroupResInfo {

    }
}
