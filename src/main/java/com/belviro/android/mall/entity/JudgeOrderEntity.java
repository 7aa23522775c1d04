/*
 * Extends MallBaseData with a resInfo whose type is a private, empty inner class, so the payload
 * holds no data.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class JudgeOrderEntity  extends MallBaseData {
    private class JudgeOrderResInfo{

    }
    private JudgeOrderResInfo resInfo;

    public JudgeOrderResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(JudgeOrderResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
