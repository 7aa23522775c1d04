/*
 * Extends MallBaseData with one resInfo field of type CommentResInfo, read and written through a
 * plain getter and setter.
 */
package com.belviro.android.seller.entity;

import com.belviro.collect_library.comm.entity.oa.MallBaseData;

public class CommentEntity extends MallBaseData {
    private CommentResInfo resInfo;

    public CommentResInfo getResInfo() {
        return resInfo;
    }

    public void setResInfo(CommentResInfo resInfo) {
        this.resInfo = resInfo;
    }
}
