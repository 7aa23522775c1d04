/*
 * Wraps a MallBaseData response with a single SpecificationEntityInfo payload in resInfo, set and
 * read through plain accessors.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

/**
 * 获取详情参数
 */

public class SpecificationEntity extends MallBaseData {
    private SpecificationEntityInfo resInfo;

    public SpecificationEntityInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(SpecificationEntityInfo resInfo) {
        this.resInfo = resInfo;
    }
}
