/*
 * Extends MallBaseData with one resInfo field of type JudgeCountResInfo, exposed through a plain
 * getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class JudgeCountEntity extends MallBaseData {
    private JudgeCountResInfo resInfo;

    public JudgeCountResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(JudgeCountResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
