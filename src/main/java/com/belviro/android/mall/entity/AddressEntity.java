/*
 * Extends MallBaseData with one AddressResInfo payload in resInfo, exposed through a getter and
 * setter that do no checks.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class AddressEntity extends MallBaseData {
    private AddressResInfo resInfo;

    public AddressResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(AddressResInfo resInfo) {
        this.resInfo = resInfo;
    }


}
