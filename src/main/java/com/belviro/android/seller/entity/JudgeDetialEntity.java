/*
 * Extends MallBaseData with one resInfo field of type JudgeResInfo, read and written through a
 * plain getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class JudgeDetialEntity extends MallBaseData {
    private JudgeResInfo resInfo;

    public JudgeResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(JudgeResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
