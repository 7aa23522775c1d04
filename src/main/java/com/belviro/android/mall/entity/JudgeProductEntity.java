/*
 * Adds one JudgeProductResInfo named resInfo to MallBaseData, stored and returned as is by its
 * accessors.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class JudgeProductEntity extends MallBaseData {

    private JudgeProductResInfo resInfo;

    public JudgeProductResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(JudgeProductResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
