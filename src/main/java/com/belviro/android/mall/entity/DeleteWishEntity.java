/*
 * Extends MallBaseData with a DeleteWishResInfo payload in resInfo, and the getter returns null
 * until something assigns it.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class DeleteWishEntity extends MallBaseData {

    private DeleteWishResInfo resInfo;

    public DeleteWishResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(DeleteWishResInfo resInfo) {
        this.resInfo = resInfo;
    }

}
