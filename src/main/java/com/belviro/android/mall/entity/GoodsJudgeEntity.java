/*
 * Carries a GoodsJudgeResInfo as resInfo on top of the MallBaseData fields, with accessors that
 * store and return it unchanged.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class GoodsJudgeEntity extends MallBaseData  {
    private GoodsJudgeResInfo resInfo;

    public GoodsJudgeResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(GoodsJudgeResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
