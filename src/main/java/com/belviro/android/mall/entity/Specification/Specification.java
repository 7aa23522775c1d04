/*
 * Wraps a SpecificationInfo payload as the resInfo field of a MallBaseData object, with one getter
 * and setter.
 */
package com.belviro.android.mall.entity.Specification;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class Specification extends MallBaseData {

    private SpecificationInfo resInfo;
    public SpecificationInfo getResInfo() {

        return resInfo;

    }
    public void setResInfo(SpecificationInfo resInfo) {

        this.resInfo = resInfo;

    }
}
