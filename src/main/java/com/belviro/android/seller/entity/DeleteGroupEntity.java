/*
 * Extends MallBaseData with a resInfo typed by DeleteGroupResInfo, an empty private inner class
 * that carries no fields of its own.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class DeleteGroupEntity extends MallBaseData {
    private DeleteGroupResInfo resInfo;

    public DeleteGroupResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(DeleteGroupResInfo resInfo) {
        this.resInfo = resInfo;
    }

    private class DeleteGroupResInfo{

    }
}
