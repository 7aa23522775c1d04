/*
 * Extends MallBaseData with a resInfo typed by DeleteChildResInfo, an empty private inner class
 * that carries no fields of its own.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class DeleteChildEntity extends MallBaseData {
    private DeleteChildResInfo resInfo;

    public DeleteChildResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(DeleteChildResInfo resInfo) {
        this.resInfo = resInfo;
    }
    private class DeleteChildResInfo {

    }
}
