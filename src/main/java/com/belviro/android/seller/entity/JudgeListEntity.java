/*
 * Extends MallBaseData with one resInfo field of type JudgeListResInfo, exposed through a plain
 * getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class JudgeListEntity extends MallBaseData {
    private JudgeListResInfo resInfo;

    public JudgeListResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(JudgeListResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
