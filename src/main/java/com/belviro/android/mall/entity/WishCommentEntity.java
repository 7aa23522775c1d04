/*
 * Wraps a MallBaseData response with a single WishiCommentResInfo payload in resInfo, set and read
 * through plain accessors.
 */
package com.belviro.android.mall.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class WishCommentEntity extends MallBaseData {

    private WishiCommentResInfo resInfo;

    public WishiCommentResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(WishiCommentResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
