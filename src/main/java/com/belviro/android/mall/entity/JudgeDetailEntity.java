/*
 * Adds one JudgeDetailResInfo named resInfo to MallBaseData, and its plain accessors pass the
 * reference through unchanged.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class JudgeDetailEntity extends MallBaseData {
    private JudgeDetailResInfo resInfo;

    public JudgeDetailResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(JudgeDetailResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
